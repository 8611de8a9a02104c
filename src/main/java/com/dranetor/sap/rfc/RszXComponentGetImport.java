/*
 * Sets ten import values as strings by position, indexes 0 to 9, directly in the list it wraps.
 * The list's parameter order must match these indexes. Setting a value twice keeps the last write.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RszXComponentGetImport {
    private JCO.ParameterList parameterList = null;

    public RszXComponentGetImport(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
    }

    public void setIByInfocube(String value) {
        // Like every setter here, this writes immediately into parameterList; no copy is held by
        // this class.
        parameterList.setValue(value, 0);
    }

    public void setICompid(String value) {
        parameterList.setValue(value, 1);
    }

    public void setICompuid(String value) {
        parameterList.setValue(value, 2);
    }

    public void setIGenuniid(String value) {
        parameterList.setValue(value, 3);
    }

    public void setILanguage(String value) {
        parameterList.setValue(value, 4);
    }

    public void setIObjvers(String value) {
        parameterList.setValue(value, 5);
    }

    public void setITemplateType(String value) {
        parameterList.setValue(value, 6);
    }

    public void setIVariableInfoobject(String value) {
        parameterList.setValue(value, 7);
    }

    public void setIVariableTypes(String value) {
        parameterList.setValue(value, 8);
    }

    public void setIWithTemplates(String value) {
        parameterList.setValue(value, 9);
    }
}
