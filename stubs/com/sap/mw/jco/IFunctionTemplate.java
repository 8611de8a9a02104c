// Stand-in for the SAP Java connector, which can't be had: the template a function is made from.
package com.sap.mw.jco;

public interface IFunctionTemplate
{
    String getName();
}
