package com.dranetor.sap.rfc;

public class BapiMdproviderGetStreaminfoImport {

    private com.sap.mw.jco.JCO.ParameterList list = null;

    public BapiMdproviderGetStreaminfoImport(com.sap.mw.jco.JCO.ParameterList list) {
        this.list = list;
    }

    /**
     * Writes import field 0, CUBE_NAM, declared 70 characters long.
     */
    public void setCubeNam(String inputString) {
        list.setValue(inputString, 0);
    }

}
