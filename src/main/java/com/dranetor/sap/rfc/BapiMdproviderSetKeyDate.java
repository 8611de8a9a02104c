package com.dranetor.sap.rfc;

/**
 * Wrapper for BAPI_MDPROVIDER_SET_KEY_DATE: one import field, the BAPIRET2 return structure, and
 * no tables.
 */
public class BapiMdproviderSetKeyDate extends FunctionBase {

    private BapiMdproviderSetKeyDateImport importData = null;
    private BapiMdproviderSetKeyDateExport exportData = null;

    /**
     * These constructors only forward to FunctionBase, so in() and out() return null on an
     * instance made through them.
     */
    private BapiMdproviderSetKeyDate(java.lang.String name) {
        super(name);
    }
    private BapiMdproviderSetKeyDate(java.lang.String name, com.sap.mw.jco.JCO.ParameterList imp, com.sap.mw.jco.JCO.ParameterList exp, com.sap.mw.jco.JCO.ParameterList tables) {
        super(name, imp, exp, tables);
    }
    private BapiMdproviderSetKeyDate(com.sap.mw.jco.IFunctionTemplate ft) {
        super(ft);
    }
    public BapiMdproviderSetKeyDate(com.sap.mw.jco.JCO.Client client) throws com.dranetor.sap.rfc.FunctionBase.ConnectionException {
        super(client, "BAPI_MDPROVIDER_SET_KEY_DATE");
        int charSize = getCharSize();
        // Row 0 of the offset table applies when charSize is 1 and row 1 when it is 2. Any other
        // value makes the lookups throw.
        int v = charSize - 1;
        // In row 1 each character field takes twice its length; for example, MESSAGE spans 48 to
        // 488 (220 × 2). ROW at 1004 keeps its 4 bytes, which puts FIELD at 1008.
        int[][] struct = {{0,1,21,24,244,264,270,320,370,420,470,504,508,538},{0,2,42,48,488,528,540,640,740,840,940,1004,1008,1068}};
        int[][] impread = {{0},{0}};
        int[][] expread = {{0},{0}};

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
        out_0_0.addInfo("ROW", 8, 4, struct[v][11], 0, 0, null);
        out_0_0.addInfo("FIELD", com.sap.mw.jco.JCO.TYPE_CHAR, 30 * charSize, struct[v][12], 0, 0, null);
        out_0_0.addInfo("SYSTEM", com.sap.mw.jco.JCO.TYPE_CHAR, 10 * charSize, struct[v][13], 0, 0, null);
        out_0.addInfo("RETURN", 17, 6, expread[v][0], 0, 2, out_0_0);

        com.sap.mw.jco.JCO.MetaData in_0 = new com.sap.mw.jco.JCO.MetaData("INPUT");
        // The only import field, 8 characters wide, each taking charSize bytes.
        in_0.addInfo("KEY_DATE", 1, 8 * charSize, impread[v][0], 0, 1, null);

        setExceptionList(null);

        // Each wrapper takes the list the getter returns right after the set call, so the set must
        // come before building the wrapper.
        setImportParameterList(new com.sap.mw.jco.JCO.ParameterList(in_0));
        importData = new BapiMdproviderSetKeyDateImport(getImportParameterList());

        setExportParameterList(new com.sap.mw.jco.JCO.ParameterList(out_0));
        exportData = new BapiMdproviderSetKeyDateExport(getExportParameterList());

    }
    public BapiMdproviderSetKeyDateImport in() {
        return importData;
    }
    public BapiMdproviderSetKeyDateExport out() {
        return exportData;
    }
}
