package com.dranetor.sap.rfc;

/**
 * Wrapper for BAPI_MDPROVIDER_GET_STREAMINFO. The public constructor describes the single import
 * field, the BAPIRET2 return structure and three tables. It then exposes them through in(), out()
 * and tables().
 */
public class BapiMdproviderGetStreaminfo extends FunctionBase {

    private BapiMdproviderGetStreaminfoImport importData = null;
    private BapiMdproviderGetStreaminfoExport exportData = null;
    private BapiMdproviderGetStreaminfoTable tableData = null;

    /**
     * The private constructors only forward to FunctionBase and build no metadata. On an instance
     * made through them, in(), out() and tables() return null.
     */
    private BapiMdproviderGetStreaminfo(java.lang.String name) {
        super(name);
    }

    private BapiMdproviderGetStreaminfo(java.lang.String name, com.sap.mw.jco.JCO.ParameterList imp, com.sap.mw.jco.JCO.ParameterList exp, com.sap.mw.jco.JCO.ParameterList tables) {
        super(name, imp, exp, tables);
    }

    private BapiMdproviderGetStreaminfo(com.sap.mw.jco.IFunctionTemplate ft) {
        super(ft);
    }

    public BapiMdproviderGetStreaminfo (com.sap.mw.jco.JCO.Client client) throws com.dranetor.sap.rfc.FunctionBase.ConnectionException {
        super(client, "BAPI_MDPROVIDER_GET_STREAMINFO");
        // v selects the row of every offset table below: row 0 when charSize is 1, row 1 when it
        // is 2. Any other charSize makes the first struct[v] lookup throw
        // ArrayIndexOutOfBoundsException.
        int charSize = getCharSize();
        int v = charSize - 1;
        // Byte offsets of the BAPIRET2 fields, in addInfo order. Each offset is the previous one
        // plus that field's length. For example, MESSAGE at 24 plus 220 puts LOG_NO at 244, or at
        // 488 in row 1, where every character takes 2 bytes. ROW starts at 504, not 502, leaving a
        // 2-byte gap so that it begins on a multiple of 4. Row 1 needs no gap because 1004 already
        // is one.
        int[][] struct = {{0,1,21,24,244,264,270,320,370,420,470,504,508,538},{0,2,42,48,488,528,540,640,740,840,940,1004,1008,1068}};
        int[][] impread = {{0},{0}};
        int[][] expread = {{0},{0}};
        // The three table layouts follow the same running-sum rule. For example, in GROUPS,
        // ORDINAL 6, DIMENSION 32 and HIERARCHY 65 put PROPERTY at 103, or 206 in row 1. Changing
        // one field length means shifting every later offset, in both rows.
        int[][] groupsStruct = {{0,6,38,103,133,276},{0,12,76,206,266,552}};
        int[][] subgroupsStruct = {{0,6,12,13,121,123,124,128,131},{0,12,24,26,242,246,248,256,262}};
        int[][] variablesStruct = {{0,32,102,112,172,197,203,204,208,211,212,213,214,246,311,454,597,657,717},{0,64,204,224,344,394,406,408,416,422,424,426,428,492,622,908,1194,1314,1434}};
        int[][] tbread = {{0,6,15},{0,6,15}};

        com.sap.mw.jco.JCO.MetaData out_0 = new com.sap.mw.jco.JCO.MetaData("OUTPUT");

        com.sap.mw.jco.JCO.MetaData out_0_0 = new com.sap.mw.jco.JCO.MetaData("BAPIRET2");
        out_0_0.addInfo("TYPE", com.sap.mw.jco.JCO.TYPE_CHAR, 1 * charSize, struct[v][0], 0, 0, null);
        out_0_0.addInfo("ID", com.sap.mw.jco.JCO.TYPE_CHAR, 20 * charSize, struct[v][1], 0, 0, null);
        out_0_0.addInfo("NUMBER", com.sap.mw.jco.JCO.TYPE_NUM, 3 * charSize, struct[v][2], 0, 0, null);
        out_0_0.addInfo("MESSAGE", com.sap.mw.jco.JCO.TYPE_CHAR, 220 * charSize, struct[v][3], 0, 0, null);
        out_0_0.addInfo("LOG_NO", com.sap.mw.jco.JCO.TYPE_CHAR, 20 * charSize, struct[v][4], 0, 0, null);
        out_0_0.addInfo("LOG_MSG_NO", com.sap.mw.jco.JCO.TYPE_NUM, 6 * charSize, struct[v][5], 0, 0, null);
        out_0_0.addInfo("MESSAGE_V1", com.sap.mw.jco.JCO.TYPE_CHAR, 50 * charSize, struct[v][6], 0, 0, null);
        out_0_0.addInfo("MESSAGE_V2", com.sap.mw.jco.JCO.TYPE_CHAR, 50 * charSize, struct[v][7], 0, 0, null);
        out_0_0.addInfo("MESSAGE_V3", com.sap.mw.jco.JCO.TYPE_CHAR, 50 * charSize, struct[v][8], 0, 0, null);
        out_0_0.addInfo("MESSAGE_V4", com.sap.mw.jco.JCO.TYPE_CHAR, 50 * charSize, struct[v][9], 0, 0, null);
        out_0_0.addInfo("PARAMETER", com.sap.mw.jco.JCO.TYPE_CHAR, 32 * charSize, struct[v][10], 0, 0, null);
        // ROW is the only field whose length is not scaled by charSize. It stays 4 bytes in both
        // layouts and is read back with getInt.
        out_0_0.addInfo("ROW", 8, 4, struct[v][11], 0, 0, null);
        out_0_0.addInfo("FIELD", com.sap.mw.jco.JCO.TYPE_CHAR, 30 * charSize, struct[v][12], 0, 0, null);
        out_0_0.addInfo("SYSTEM", com.sap.mw.jco.JCO.TYPE_CHAR, 10 * charSize, struct[v][13], 0, 0, null);

        // RETURN is the only export parameter, so the Return getters read it as getStructure(0).
        out_0.addInfo("RETURN", 17, 6, expread[v][0], 0, 2, out_0_0);

        com.sap.mw.jco.JCO.MetaData in_0 = new com.sap.mw.jco.JCO.MetaData("INPUT");
        // CUBE_NAM is import field 0, the index that setCubeNam writes.
        in_0.addInfo("CUBE_NAM", 0, 70 * charSize, impread[v][0], 0, 1, null);

        com.sap.mw.jco.JCO.MetaData tb_0 = new com.sap.mw.jco.JCO.MetaData("TABLES");

        com.sap.mw.jco.JCO.MetaData tb_0_0 = new com.sap.mw.jco.JCO.MetaData("BAPI6111SI1");
        tb_0_0.addInfo("ORDINAL", com.sap.mw.jco.JCO.TYPE_NUM, 6 * charSize, groupsStruct[v][0], 0, 0, null);
        tb_0_0.addInfo("DIMENSION", com.sap.mw.jco.JCO.TYPE_CHAR, 32 * charSize, groupsStruct[v][1], 0, 0, null);
        tb_0_0.addInfo("HIERARCHY", com.sap.mw.jco.JCO.TYPE_CHAR, 65 * charSize, groupsStruct[v][2], 0, 0, null);
        tb_0_0.addInfo("PROPERTY", com.sap.mw.jco.JCO.TYPE_CHAR, 30 * charSize, groupsStruct[v][3], 0, 0, null);
        tb_0_0.addInfo("MEASURE", com.sap.mw.jco.JCO.TYPE_CHAR, 143 * charSize, groupsStruct[v][4], 0, 0, null);
        tb_0_0.addInfo("DSCRPTN", com.sap.mw.jco.JCO.TYPE_CHAR, 60 * charSize, groupsStruct[v][5], 0, 0, null);

        // Tables are added in the order GROUPS, SUBGROUPS, VARIABLES. The table wrapper fetches
        // them by index 0, 1 and 2, so this order must be kept.
        tb_0.addInfo("GROUPS", 99, 6, tbread[v][0], 0, 4, tb_0_0);


        com.sap.mw.jco.JCO.MetaData tb_0_1 = new com.sap.mw.jco.JCO.MetaData("BAPI6111SI2");
        tb_0_1.addInfo("ORDINAL", com.sap.mw.jco.JCO.TYPE_NUM, 6 * charSize, subgroupsStruct[v][0], 0, 0, null);
        tb_0_1.addInfo("SUB_ORDINAL", com.sap.mw.jco.JCO.TYPE_NUM, 6 * charSize, subgroupsStruct[v][1], 0, 0, null);
        tb_0_1.addInfo("SUBTYPE", com.sap.mw.jco.JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[v][2], 0, 0, null);
        tb_0_1.addInfo("LVL_UNAM", com.sap.mw.jco.JCO.TYPE_CHAR, 108 * charSize, subgroupsStruct[v][3], 0, 0, null);
        tb_0_1.addInfo("LVL_NUMBER", com.sap.mw.jco.JCO.TYPE_NUM, 2 * charSize, subgroupsStruct[v][4], 0, 0, null);
        tb_0_1.addInfo("MWKZ", com.sap.mw.jco.JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[v][5], 0, 0, null);
        tb_0_1.addInfo("DATA_TYPE", com.sap.mw.jco.JCO.TYPE_CHAR, 4 * charSize, subgroupsStruct[v][6], 0, 0, null);
        tb_0_1.addInfo("MAX_LENGTH", com.sap.mw.jco.JCO.TYPE_NUM, 3 * charSize, subgroupsStruct[v][7], 0, 0, null);
        tb_0_1.addInfo("IS_JUMP_KEY", com.sap.mw.jco.JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[v][8], 0, 0, null);

        tb_0.addInfo("SUBGROUPS", 99, 9, tbread[v][1], 0, 4, tb_0_1);


        com.sap.mw.jco.JCO.MetaData tb_0_2 = new com.sap.mw.jco.JCO.MetaData("BAPI6110VAR");
        tb_0_2.addInfo("CAT_NAM", com.sap.mw.jco.JCO.TYPE_CHAR, 32 * charSize, variablesStruct[v][0], 0, 0, null);
        tb_0_2.addInfo("CUBE_NAM", com.sap.mw.jco.JCO.TYPE_CHAR, 70 * charSize, variablesStruct[v][1], 0, 0, null);
        tb_0_2.addInfo("VAR_NAM", com.sap.mw.jco.JCO.TYPE_CHAR, 10 * charSize, variablesStruct[v][2], 0, 0, null);
        tb_0_2.addInfo("VAR_CAP", com.sap.mw.jco.JCO.TYPE_CHAR, 60 * charSize, variablesStruct[v][3], 0, 0, null);
        tb_0_2.addInfo("VAR_UID", com.sap.mw.jco.JCO.TYPE_CHAR, 25 * charSize, variablesStruct[v][4], 0, 0, null);
        tb_0_2.addInfo("VAR_ORDINAL", com.sap.mw.jco.JCO.TYPE_NUM, 6 * charSize, variablesStruct[v][5], 0, 0, null);
        tb_0_2.addInfo("VAR_TYPE", com.sap.mw.jco.JCO.TYPE_NUM, 1 * charSize, variablesStruct[v][6], 0, 0, null);
        tb_0_2.addInfo("DATA_TYPE", com.sap.mw.jco.JCO.TYPE_CHAR, 4 * charSize, variablesStruct[v][7], 0, 0, null);
        tb_0_2.addInfo("CHR_MAX_LEN", com.sap.mw.jco.JCO.TYPE_CHAR, 3 * charSize, variablesStruct[v][8], 0, 0, null);
        tb_0_2.addInfo("VAR_PROC_TYPE", com.sap.mw.jco.JCO.TYPE_NUM, 1 * charSize, variablesStruct[v][9], 0, 0, null);
        tb_0_2.addInfo("VAR_SELC_TYPE", com.sap.mw.jco.JCO.TYPE_NUM, 1 * charSize, variablesStruct[v][10], 0, 0, null);
        tb_0_2.addInfo("VAR_ENTRY_TYPE", com.sap.mw.jco.JCO.TYPE_NUM, 1 * charSize, variablesStruct[v][11], 0, 0, null);
        tb_0_2.addInfo("REF_DIM", com.sap.mw.jco.JCO.TYPE_CHAR, 32 * charSize, variablesStruct[v][12], 0, 0, null);
        tb_0_2.addInfo("REF_HRY", com.sap.mw.jco.JCO.TYPE_CHAR, 65 * charSize, variablesStruct[v][13], 0, 0, null);
        tb_0_2.addInfo("DFLT_LOW", com.sap.mw.jco.JCO.TYPE_CHAR, 143 * charSize, variablesStruct[v][14], 0, 0, null);
        tb_0_2.addInfo("DFLT_HIGH", com.sap.mw.jco.JCO.TYPE_CHAR, 143 * charSize, variablesStruct[v][15], 0, 0, null);
        tb_0_2.addInfo("DFLT_LOW_CAP", com.sap.mw.jco.JCO.TYPE_CHAR, 60 * charSize, variablesStruct[v][16], 0, 0, null);
        tb_0_2.addInfo("DFLT_HIGH_CAP", com.sap.mw.jco.JCO.TYPE_CHAR, 60 * charSize, variablesStruct[v][17], 0, 0, null);
        tb_0_2.addInfo("DSCRPTN", com.sap.mw.jco.JCO.TYPE_CHAR, 60 * charSize, variablesStruct[v][18], 0, 0, null);

        tb_0.addInfo("VARIABLES", 99, 9, tbread[v][2], 0, 4, tb_0_2);


        setExceptionList(null);

        // Each wrapper keeps whatever list the getter returns at that moment, so the set call has
        // to come first.
        setImportParameterList(new com.sap.mw.jco.JCO.ParameterList(in_0));
        importData = new BapiMdproviderGetStreaminfoImport(getImportParameterList());

        setExportParameterList(new com.sap.mw.jco.JCO.ParameterList(out_0));
        exportData = new BapiMdproviderGetStreaminfoExport(getExportParameterList());

        setTableParameterList(new com.sap.mw.jco.JCO.ParameterList(tb_0));
        tableData = new BapiMdproviderGetStreaminfoTable(getTableParameterList());

    }

    public BapiMdproviderGetStreaminfoImport in() {
        return importData;
    }

    public BapiMdproviderGetStreaminfoExport out() {
        return exportData;
    }

    public BapiMdproviderGetStreaminfoTable tables() {
        return tableData;
    }


}
