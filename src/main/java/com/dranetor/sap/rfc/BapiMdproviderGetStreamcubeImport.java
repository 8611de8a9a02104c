/*
 * Writes the cube identifier into field 0 of the call's import parameter list, its only declared
 * input field.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreamcubeImport {

    private JCO.ParameterList parameterList = null;

    public BapiMdproviderGetStreamcubeImport(JCO.ParameterList aParameterList) {
        this.parameterList = aParameterList;
    }


    public void setCubeUid(String aCubeUid) {
        parameterList.setValue(aCubeUid, 0);
    }
}
