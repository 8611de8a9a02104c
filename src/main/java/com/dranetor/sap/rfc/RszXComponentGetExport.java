/*
 * Reads two export values by position from the list it wraps: a string at index 0 and an int at
 * index 1.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RszXComponentGetExport {
    private JCO.ParameterList parameterList = null;
    

    public RszXComponentGetExport(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
       
    }

    public String getECompuid() {
        return parameterList.getString(0);
    }

    public int getESubrc() {
        return parameterList.getInt(1);
    }
}
