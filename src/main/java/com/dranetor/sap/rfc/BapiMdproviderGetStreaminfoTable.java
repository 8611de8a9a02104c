/*
 * Gives named, per-field access to the three table parameters of the streaminfo call: groups,
 * subgroups and variables. The constructor fetches tables 0, 1 and 2 from the TABLES list once and
 * wraps each in an inner class built on BaseTableAccess; the outer getters then just return those
 * wrappers. Every inner getter and setter goes through getTable() and addresses a field by its
 * position, so the indexes here must match the order of the addInfo calls that define each row.
 * Getters for TYPE_NUM fields trim the value, and the rest return it untrimmed.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreaminfoTable {

    private JCO.ParameterList list = null;
    private Groups groups = null;
    private Subgroups subgroups = null;
    private Variables variables = null;

    /**
     * Tables are fetched by position, so index 0 is GROUPS, 1 is SUBGROUPS and 2 is VARIABLES only
     * as long as the TABLES metadata adds them in that order.
     */
    public BapiMdproviderGetStreaminfoTable(JCO.ParameterList list) {
        this.list = list;
        groups = new Groups(list.getTable(0));
        subgroups = new Subgroups(list.getTable(1));
        variables = new Variables(list.getTable(2));
    }

    /**
     * Returns the one Groups wrapper, so every caller works on the same underlying JCo table and
     * its current row.
     */
    public Groups getGroups() {
       return groups;
    }

    public Subgroups getSubgroups() {
        return subgroups;
    }

    public Variables getVariables() {
        return variables;
    }

    /**
     * Six fields, indexes 0 to 5, in the order of BAPI6111SI1; JCo getString and setValue act on
     * the table's current row.
     */
    public class Groups extends BaseTableAccess {
        public Groups(JCO.Table table){
            super(table);
        }
        /**
         * ORDINAL is the only TYPE_NUM field in a group row, so it is the only getter here that
         * trims.
         */
        public String getOrdinal(){
            return super.getTable().getString(0).trim();
        }

        /**
         * Setters pass the string to JCo unchanged, even for the numeric-text ORDINAL.
         */
        public void setOrdinal(String inputString){
            super.getTable().setValue(inputString, 0);
        }

        public String getDimension(){
            return super.getTable().getString(1);
        }

        public void setDimension(String inputString){
            super.getTable().setValue(inputString, 1);
        }

        public String getHierarchy(){
            return super.getTable().getString(2);
        }

        public void setHierarchy(String inputString){
            super.getTable().setValue(inputString, 2);
        }

        public String getProperty(){
            return super.getTable().getString(3);
        }

        public void setProperty(String inputString){
            super.getTable().setValue(inputString, 3);
        }

        public String getMeasure(){
            return super.getTable().getString(4);
        }

        public void setMeasure(String inputString){
            super.getTable().setValue(inputString, 4);
        }

        public String getDscrptn(){
            return super.getTable().getString(5);
        }

        public void setDscrptn(String inputString){
            super.getTable().setValue(inputString, 5);
        }

    }

    /**
     * Nine fields, indexes 0 to 8, in the order of BAPI6111SI2.
     */
    public class Subgroups extends BaseTableAccess {

        public Subgroups(JCO.Table table){
            super(table);
        }

        /**
         * ORDINAL, SUB_ORDINAL, LVL_NUMBER and MAX_LENGTH are declared TYPE_NUM, so these four
         * getters trim; the single-character SUBTYPE, MWKZ and IS_JUMP_KEY are returned as read.
         */
        public String getOrdinal(){
            return super.getTable().getString(0).trim();
        }

        public void setOrdinal(String inputString){
            super.getTable().setValue(inputString, 0);
        }

        public String getSubOrdinal(){
            return super.getTable().getString(1).trim();
        }

        public void setSubOrdinal(String inputString){
            super.getTable().setValue(inputString, 1);
        }

        public String getSubtype(){
            return super.getTable().getString(2);
        }

        public void setSubtype(String inputString){
            super.getTable().setValue(inputString, 2);
        }

        public String getLvlUnam(){
            return super.getTable().getString(3);
        }

        public void setLvlUnam(String inputString){
            super.getTable().setValue(inputString, 3);
        }

        public String getLvlNumber(){
            return super.getTable().getString(4).trim();
        }

        public void setLvlNumber(String inputString){
            super.getTable().setValue(inputString, 4);
        }

        public String getMwkz(){
            return super.getTable().getString(5);
        }

        public void setMwkz(String inputString){
            super.getTable().setValue(inputString, 5);
        }

        public String getDataType(){
            return super.getTable().getString(6);
        }

        public void setDataType(String inputString){
            super.getTable().setValue(inputString, 6);
        }

        public String getMaxLength(){
            return super.getTable().getString(7).trim();
        }

        public void setMaxLength(String inputString){
            super.getTable().setValue(inputString, 7);
        }

        public String getIsJumpKey(){
            return super.getTable().getString(8);
        }

        public void setIsJumpKey(String inputString){
            super.getTable().setValue(inputString, 8);
        }

    }

    /**
     * Nineteen fields, indexes 0 to 18, in the order of BAPI6110VAR.
     */
    public class Variables extends BaseTableAccess {

        public Variables(JCO.Table table){
            super(table);
        }

        public String getCatNam(){
            return super.getTable().getString(0);
        }

        public void setCatNam(String inputString){
            super.getTable().setValue(inputString, 0);
        }

        /**
         * CUBE_NAM at index 1 of a variable row is 70 characters, the same width as the import
         * field of that name.
         */
        public String getCubeNam(){
            return super.getTable().getString(1);
        }

        public void setCubeNam(String inputString){
            super.getTable().setValue(inputString, 1);
        }

        public String getVarNam(){
            return super.getTable().getString(2);
        }

        public void setVarNam(String inputString){
            super.getTable().setValue(inputString, 2);
        }

        public String getVarCap(){
            return super.getTable().getString(3);
        }

        public void setVarCap(String inputString){
            super.getTable().setValue(inputString, 3);
        }

        public String getVarUid(){
            return super.getTable().getString(4);
        }

        public void setVarUid(String inputString){
            super.getTable().setValue(inputString, 4);
        }

        /**
         * VAR_ORDINAL and the one-character VAR_TYPE, VAR_PROC_TYPE, VAR_SELC_TYPE and
         * VAR_ENTRY_TYPE are TYPE_NUM, so their getters trim.
         */
        public String getVarOrdinal(){
            return super.getTable().getString(5).trim();
        }

        public void setVarOrdinal(String inputString){
            super.getTable().setValue(inputString, 5);
        }

        public String getVarType(){
            return super.getTable().getString(6).trim();
        }

        public void setVarType(String inputString){
            super.getTable().setValue(inputString, 6);
        }

        public String getDataType(){
            return super.getTable().getString(7);
        }

        public void setDataType(String inputString){
            super.getTable().setValue(inputString, 7);
        }

        /**
         * CHR_MAX_LEN is declared TYPE_CHAR, so unlike MAX_LENGTH in Subgroups it is returned
         * without trimming.
         */
        public String getChrMaxLen(){
            return super.getTable().getString(8);
        }

        public void setChrMaxLen(String inputString){
            super.getTable().setValue(inputString, 8);
        }

        public String getVarProcType(){
            return super.getTable().getString(9).trim();
        }

        public void setVarProcType(String inputString){
            super.getTable().setValue(inputString, 9);
        }

        public String getVarSelcType(){
            return super.getTable().getString(10).trim();
        }

        public void setVarSelcType(String inputString){
            super.getTable().setValue(inputString, 10);
        }

        public String getVarEntryType(){
            return super.getTable().getString(11).trim();
        }

        public void setVarEntryType(String inputString){
            super.getTable().setValue(inputString, 11);
        }

        public String getRefDim(){
            return super.getTable().getString(12);
        }

        public void setRefDim(String inputString){
            super.getTable().setValue(inputString, 12);
        }

        public String getRefHry(){
            return super.getTable().getString(13);
        }

        public void setRefHry(String inputString){
            super.getTable().setValue(inputString, 13);
        }

        /**
         * DFLT_LOW and DFLT_HIGH are 143 characters each and come back untrimmed, like every other
         * TYPE_CHAR field here.
         */
        public String getDfltLow(){
            return super.getTable().getString(14);
        }

        public void setDfltLow(String inputString){
            super.getTable().setValue(inputString, 14);
        }

        public String getDfltHigh(){
            return super.getTable().getString(15);
        }

        public void setDfltHigh(String inputString){
            super.getTable().setValue(inputString, 15);
        }

        public String getDfltLowCap(){
            return super.getTable().getString(16);
        }

        public void setDfltLowCap(String inputString){
            super.getTable().setValue(inputString, 16);
        }

        public String getDfltHighCap(){
            return super.getTable().getString(17);
        }

        public void setDfltHighCap(String inputString){
            super.getTable().setValue(inputString, 17);
        }

        public String getDscrptn(){
            return super.getTable().getString(18);
        }

        /**
         * DSCRPTN is index 18 here but index 5 in Groups, since each inner class counts from its
         * own row layout.
         */
        public void setDscrptn(String inputString){
            super.getTable().setValue(inputString, 18);
        }

    }

}
