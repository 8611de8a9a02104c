/*
 * Wraps a JCO parameter list so a caller can write a key date into it.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

import java.util.Date;

public class BapiMdproviderSetKeyDateImport
{
    private JCO.ParameterList parameterList = null;

    public BapiMdproviderSetKeyDateImport(JCO.ParameterList parameterList)
    {
        this.parameterList = parameterList;
    }

    public void setKeyDate(Date keyDate)
    {
        // The date goes into the list's first parameter, at position 0.
        parameterList.setValue(keyDate, 0);
    }
}
