package com.dranetor.sap.web.parameter;

/**
 * getChildrenCount and isChildrenAvailable can answer before any children are loaded. getParent is
 * null for a top-level entry.
 */
public interface ITreeNode 
{
    /**
     * Whether the node has children.
     * @return true if the node has children
     */
    boolean isChildrenAvailable();

    /**
     * Get array of child-nodes.
     * @return array of the nodes children
     */
    ITreeNode[] getChildren();

    /**
     * Get number of children.
     * @return child count
     */
    int getChildrenCount();

    /**
     * Get child at index.
     * @param index specified index
     * @return child node
     */
    ITreeNode getChildAt(int index) throws ArrayIndexOutOfBoundsException;

    /**
     * Get parent
     * @return the parent node
     */
    ITreeNode getParent();

}
