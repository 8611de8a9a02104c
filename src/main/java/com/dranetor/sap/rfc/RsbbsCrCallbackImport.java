/*
 * Writes the two INPUT fields into the wrapped import list by position, CUBE_UID at 0 and HANDLE
 * at 1.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RsbbsCrCallbackImport {
    private JCO.ParameterList parameterList = null;

    public RsbbsCrCallbackImport(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
    }

    public void setCubeUid(String value) {
        parameterList.setValue(value, 0);
    }

    public void setHandle(String value) {
        parameterList.setValue(value, 1);
    }
}
