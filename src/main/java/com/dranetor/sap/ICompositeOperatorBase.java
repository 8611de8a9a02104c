package com.dranetor.sap;

/**
 * Base interface for composite operators.
 */
public interface ICompositeOperatorBase
{
  /**
   * Implementations in this package compute their result here and keep it in a field that their
   * getters return.
   */
  public void run();
}
