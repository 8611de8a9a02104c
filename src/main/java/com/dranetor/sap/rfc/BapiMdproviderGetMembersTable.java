/*
 * Exposes the four tables of a members query's parameter list through typed column accessors. The
 * constructor looks up tables 0 to 3 once and wraps each in an inner class, and the getters below
 * return those same wrapper objects on every call. Each wrapper reads and writes its table by
 * fixed column index, so each table's column order must match the indices used here. Some getters
 * trim their result while others return the field as stored, padding included.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetMembersTable {

    /**
     * Used only by the constructor; after that the wrappers work on the table objects they were
     * given.
     */
    private JCO.ParameterList parameterList = null;

    private Members members = null;
    private OptionalProperties optionalProperties = null;
    private Restrictions restrictions = null;
    private SelectedProperties selectedProperties = null;

    public BapiMdproviderGetMembersTable(JCO.ParameterList aParameterList) {
        this.parameterList = aParameterList;

        // Tables are looked up by position and resolved once here, so the wrappers keep pointing
        // at these table objects; being inner classes, they can only be created through an
        // instance of this class.
        members = new Members(parameterList.getTable(0));
        optionalProperties = new OptionalProperties(parameterList.getTable(1));
        restrictions = new Restrictions(parameterList.getTable(2));
        selectedProperties = new SelectedProperties(parameterList.getTable(3));
    }


    public Members getMembers() {
        return members;
    }

    public OptionalProperties getOptionalProperties() {
        return optionalProperties;
    }

    public Restrictions getRestrictions() {
        return restrictions;
    }

    public SelectedProperties getSelectedProperties() {
        return selectedProperties;
    }

    /**
     * Wraps table 0 with eleven columns, indices 0 to 10; each getter reads one column of the
     * table returned by getTable(), at the row that table is currently on.
     */
    public class Members extends BaseTableAccess {


        public Members(JCO.Table aTable) {
            super(aTable);
        }


        public String getLvlNumber() {
            // Trimmed, so surrounding blanks are dropped and an all-blank field comes back as an
            // empty string; the name fields at indices 1 and 2 are returned untrimmed.
            return getTable().getString(0).trim();
        }

        public void setLvlNumber(String aLvlNumber) {
            getTable().setValue(aLvlNumber, 0);
        }

        public String getMemNam() {
            return getTable().getString(1);
        }

        public void setMemNam(String aMemNam) {
            getTable().setValue(aMemNam, 1);
        }

        public String getMemUnam() {
            return getTable().getString(2);
        }

        public void setMemUnam(String aMemUnam) {
            getTable().setValue(aMemUnam, 2);
        }

        public String getMemType() {
            return getTable().getString(3).trim();
        }

        public void setMemType(String aMemType) {
            getTable().setValue(aMemType, 3);
        }

        public String getMemUid() {
            return getTable().getString(4);
        }

        public void setMemUid(String aMemUid) {
            getTable().setValue(aMemUid, 4);
        }

        public String getMemCap() {
            return getTable().getString(5);
        }

        public void setMemCap(String aMemCap) {
            getTable().setValue(aMemCap, 5);
        }

        public String getMemOrdinal() {
            // Indices 6, 7 and 8 are all trimmed on read, while 9 and 10 keep their padding.
            return getTable().getString(6).trim();
        }

        public void setMemOrdinal(String aMemOrdinal) {
            getTable().setValue(aMemOrdinal, 6);
        }

        public String getChildren() {
            return getTable().getString(7).trim();
        }

        public void setChildren(String aChildren) {
            getTable().setValue(aChildren, 7);
        }

        public String getParentLvl() {
            return getTable().getString(8).trim();
        }

        public void setParentLvl(String aParentLvl) {
            getTable().setValue(aParentLvl, 8);
        }

        public String getParentUnam() {
            return getTable().getString(9);
        }

        public void setParentUnam(String aParentUnam) {
            getTable().setValue(aParentUnam, 9);
        }

        public String getDscrptn() {
            return getTable().getString(10);
        }

        public void setDscrptn(String aDscrptn) {
            getTable().setValue(aDscrptn, 10);
        }
    }

    /**
     * Wraps table 1 with three columns; the ordinal at index 0 is trimmed like the one in Members,
     * while name and value keep their padding.
     */
    public class OptionalProperties extends BaseTableAccess {

        public OptionalProperties(JCO.Table aTable) {
            super(aTable);
        }

        public String getMemOrdinal() {
            return getTable().getString(0).trim();
        }

        public void setMemOrdinal(String aMemOrdinal) {
            getTable().setValue(aMemOrdinal, 0);
        }

        public String getPrptyNam() {
            return getTable().getString(1);
        }

        public void setPrptyNam(String aPrptyNam) {
            getTable().setValue(aPrptyNam, 1);
        }

        public String getPrptyVal() {
            return getTable().getString(2);
        }

        public void setPrptyVal(String aPrptyVal) {
            getTable().setValue(aPrptyVal, 2);
        }
    }

    /**
     * Wraps table 2 with five columns, indices 0 to 4, none of them trimmed on read.
     */
    public class Restrictions extends BaseTableAccess {

        public Restrictions(JCO.Table aTable) {
            super(aTable);
        }

        public String getPrptyNam() {
            return getTable().getString(0);
        }

        public void setPrptyNam(String aPrptyNam) {
            getTable().setValue(aPrptyNam, 0);
        }

        public String getSign() {
            return getTable().getString(1);
        }

        public void setSign(String aSign) {
            getTable().setValue(aSign, 1);
        }

        public String getOption() {
            return getTable().getString(2);
        }

        public void setOption(String aOption) {
            getTable().setValue(aOption, 2);
        }

        public String getLow() {
            return getTable().getString(3);
        }

        public void setLow(String aLow) {
            getTable().setValue(aLow, 3);
        }

        public String getHigh() {
            return getTable().getString(4);
        }

        public void setHigh(String aHigh) {
            getTable().setValue(aHigh, 4);
        }
    }

    /**
     * Wraps table 3, which this class reads and writes as a single name column at index 0.
     */
    public class SelectedProperties extends BaseTableAccess {

        public SelectedProperties(JCO.Table aTable) {
            super(aTable);
        }

        public String getPrptyNam() {
            return getTable().getString(0);
        }

        public void setPrptyNam(String aPrptyNam) {
            getTable().setValue(aPrptyNam, 0);
        }

    }


}
