/*
 * Wraps the import list so callers set CUBE_NAM, entry 0, by name instead of by index.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreaminfoImport {

    private JCO.ParameterList list = null;

    public BapiMdproviderGetStreaminfoImport(JCO.ParameterList list) {
        this.list = list;
    }

    public void setCubeNam(String inputString) {
        list.setValue(inputString, 0);
    }

}
