/*
 * Fills the input fields of a members query by writing strings straight into a caller-supplied JCO
 * parameter list, addressing each field by position instead of by name. Each setter maps to one
 * fixed index from 0 to 13, so the list's field order must match these indices or a value lands in
 * the wrong field.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetMembersImport {

    /**
     * Held by reference and never copied, so every setter changes the list the caller passed in.
     */
    private JCO.ParameterList parameterList = null;

    /**
     * A null list is not checked here; the first setter call would then fail with a
     * NullPointerException.
     */
    public BapiMdproviderGetMembersImport(JCO.ParameterList aParameterList) {
        this.parameterList = aParameterList;
    }


    public void setAllProperties(String aAllProperties) {
        parameterList.setValue(aAllProperties, 0);
    }

    public void setCatNam(String aCatNam) {
        parameterList.setValue(aCatNam, 1);
    }

    public void setCubeNam(String aCubeNam) {
        parameterList.setValue(aCubeNam, 2);
    }

    public void setDimUnam(String aDimUnam) {
        parameterList.setValue(aDimUnam, 3);
    }

    public void setEndRow(String aEndRow) {
        parameterList.setValue(aEndRow, 4);
    }

    public void setHryUnam(String aHryUnam) {
        parameterList.setValue(aHryUnam, 5);
    }

    public void setLvlNumber(String aLvlNumber) {
        parameterList.setValue(aLvlNumber, 6);
    }

    public void setLvlUnam(String aLvlUnam) {
        parameterList.setValue(aLvlUnam, 7);
    }

    public void setMemCap(String aMemCap) {
        parameterList.setValue(aMemCap, 8);
    }

    public void setMemNam(String aMemNam) {
        parameterList.setValue(aMemNam, 9);
    }

    public void setMemType(String aMemType) {
        parameterList.setValue(aMemType, 10);
    }

    public void setMemUnam(String aMemUnam) {
        parameterList.setValue(aMemUnam, 11);
    }

    public void setStartRow(String aStartRow) {
        parameterList.setValue(aStartRow, 12);
    }

    public void setTreeop(String aTreeop) {
        parameterList.setValue(aTreeop, 13);

    }


}
