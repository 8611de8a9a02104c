/*
 * Builds, when constructed, the full parameter layout for the remote function
 * BAPI_MDPROVIDER_GET_STREAMINFO and wraps the resulting lists in typed accessors. The public
 * constructor asks FunctionBase for the character width, picks the matching row of hard-coded byte
 * offsets and scales each field length by that width. It describes one character input field, one
 * BAPIRET2 output structure and three tables of group, subgroup and variable rows. Each finished
 * list is handed to FunctionBase and then read back to build its wrapper, so the wrappers and
 * FunctionBase share the same list objects.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreaminfo extends FunctionBase {

    private BapiMdproviderGetStreaminfoImport importData = null;
    private BapiMdproviderGetStreaminfoExport exportData = null;
    private BapiMdproviderGetStreaminfoTable tableData = null;

    /**
     * Passes only the name to FunctionBase and builds no parameter lists, so in(), out() and
     * tables() return null for an object made through this or the other two private constructors.
     */
    private BapiMdproviderGetStreaminfo(String name) {
        super(name);
    }

    private BapiMdproviderGetStreaminfo(String name, JCO.ParameterList imp, JCO.ParameterList exp, JCO.ParameterList tables) {
        super(name, imp, exp, tables);
    }

    private BapiMdproviderGetStreaminfo(IFunctionTemplate ft) {
        super(ft);
    }

    /**
     * FunctionBase binds the name to the client and may throw ConnectionException before any
     * metadata is built; everything after that describes the parameters by hand.
     */
    public BapiMdproviderGetStreaminfo (JCO.Client client) throws FunctionBase.ConnectionException {
        super(client, "BAPI_MDPROVIDER_GET_STREAMINFO");
        // sizeIndex selects the row of every offset table below: row 0 when charSize is 1, row 1
        // when it is 2. Any other charSize makes the first returnOffsets[sizeIndex] lookup throw
        // ArrayIndexOutOfBoundsException.
        int charSize = getCharSize();
        int sizeIndex = charSize - 1;
        // Each offset is the previous offset plus the previous field length: TYPE 0 plus 1 gives
        // ID 1, plus 20 gives NUMBER 21, plus 3 gives MESSAGE 24, plus 220 gives LOG_NO 244. In
        // row 0, PARAMETER ends at 470+32=502 but ROW starts at 504, leaving two bytes before the
        // 4-byte integer; in row 1, 940+64=1004 leaves no gap.
        int[][] returnOffsets = {{0,1,21,24,244,264,270,320,370,420,470,504,508,538},{0,2,42,48,488,528,540,640,740,840,940,1004,1008,1068}};
        int[][] inputOffsets = {{0},{0}};
        int[][] outputOffsets = {{0},{0}};
        // Row 1 is row 0 doubled because every group field is character-based: ORDINAL at 0 (6),
        // DIMENSION at 6 (32), HIERARCHY at 38 (65), PROPERTY at 103 (30), MEASURE at 133 (143),
        // DSCRPTN at 276.
        int[][] groupsStruct = {{0,6,38,103,133,276},{0,12,76,206,266,552}};
        int[][] subgroupsStruct = {{0,6,12,13,121,123,124,128,131},{0,12,24,26,242,246,248,256,262}};
        // The same summing holds here: the one-character NUM fields VAR_PROC_TYPE, VAR_SELC_TYPE
        // and VAR_ENTRY_TYPE sit at 211, 212 and 213 in row 0, and DFLT_LOW at 311 plus 143 puts
        // DFLT_HIGH at 454 and DFLT_LOW_CAP at 597.
        int[][] variablesStruct = {{0,32,102,112,172,197,203,204,208,211,212,213,214,246,311,454,597,657,717},{0,64,204,224,344,394,406,408,416,422,424,426,428,492,622,908,1194,1314,1434}};
        // Offsets inside the TABLES list are the same in both rows: GROUPS at 0 has length 6, so
        // SUBGROUPS starts at 6, and its length 9 puts VARIABLES at 15.
        int[][] tableOffsets = {{0,6,15},{0,6,15}};

        JCO.MetaData outputMetaData = new JCO.MetaData("OUTPUT");

        JCO.MetaData returnMetaData = new JCO.MetaData("BAPIRET2");
        // Character and numeric-text lengths are the character count times charSize, so with
        // charSize 2 TYPE takes 2 bytes and ID takes 40.
        returnMetaData.addInfo("TYPE", JCO.TYPE_CHAR, 1 * charSize, returnOffsets[sizeIndex][0], 0, 0, null);
        returnMetaData.addInfo("ID", JCO.TYPE_CHAR, 20 * charSize, returnOffsets[sizeIndex][1], 0, 0, null);
        returnMetaData.addInfo("NUMBER", JCO.TYPE_NUM, 3 * charSize, returnOffsets[sizeIndex][2], 0, 0, null);
        returnMetaData.addInfo("MESSAGE", JCO.TYPE_CHAR, 220 * charSize, returnOffsets[sizeIndex][3], 0, 0, null);
        returnMetaData.addInfo("LOG_NO", JCO.TYPE_CHAR, 20 * charSize, returnOffsets[sizeIndex][4], 0, 0, null);
        returnMetaData.addInfo("LOG_MSG_NO", JCO.TYPE_NUM, 6 * charSize, returnOffsets[sizeIndex][5], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V1", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[sizeIndex][6], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V2", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[sizeIndex][7], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V3", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[sizeIndex][8], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V4", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[sizeIndex][9], 0, 0, null);
        returnMetaData.addInfo("PARAMETER", JCO.TYPE_CHAR, 32 * charSize, returnOffsets[sizeIndex][10], 0, 0, null);
        // ROW is a 4-byte integer in both layouts and is not scaled by charSize; together with the
        // two-byte gap in row 0, this is why row 1 is not simply row 0 doubled from ROW onward.
        returnMetaData.addInfo("ROW", JCO.TYPE_INT, 4, returnOffsets[sizeIndex][11], 0, 0, null);
        returnMetaData.addInfo("FIELD", JCO.TYPE_CHAR, 30 * charSize, returnOffsets[sizeIndex][12], 0, 0, null);
        returnMetaData.addInfo("SYSTEM", JCO.TYPE_CHAR, 10 * charSize, returnOffsets[sizeIndex][13], 0, 0, null);

        // RETURN is the only export entry, so it is index 0, the index the export wrapper reads
        // with getStructure(0).
        outputMetaData.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, outputOffsets[sizeIndex][0], 0, 2, returnMetaData);

        JCO.MetaData inputMetaData = new JCO.MetaData("INPUT");
        // CUBE_NAM is the only import field, index 0, which setCubeNam writes; it is 70
        // characters, or 140 bytes when charSize is 2.
        inputMetaData.addInfo("CUBE_NAM", JCO.TYPE_CHAR, 70 * charSize, inputOffsets[sizeIndex][0], 0, 1, null);

        JCO.MetaData tablesMetaData = new JCO.MetaData("TABLES");

        JCO.MetaData groupsMetaData = new JCO.MetaData("BAPI6111SI1");
        groupsMetaData.addInfo("ORDINAL", JCO.TYPE_NUM, 6 * charSize, groupsStruct[sizeIndex][0], 0, 0, null);
        groupsMetaData.addInfo("DIMENSION", JCO.TYPE_CHAR, 32 * charSize, groupsStruct[sizeIndex][1], 0, 0, null);
        groupsMetaData.addInfo("HIERARCHY", JCO.TYPE_CHAR, 65 * charSize, groupsStruct[sizeIndex][2], 0, 0, null);
        groupsMetaData.addInfo("PROPERTY", JCO.TYPE_CHAR, 30 * charSize, groupsStruct[sizeIndex][3], 0, 0, null);
        groupsMetaData.addInfo("MEASURE", JCO.TYPE_CHAR, 143 * charSize, groupsStruct[sizeIndex][4], 0, 0, null);
        groupsMetaData.addInfo("DSCRPTN", JCO.TYPE_CHAR, 60 * charSize, groupsStruct[sizeIndex][5], 0, 0, null);

        // The order of the three addInfo calls on tablesMetaData fixes the indexes 0, 1 and 2 that
        // the table wrapper passes to getTable, so reordering them would change which wrapper sees
        // which table.
        tablesMetaData.addInfo("GROUPS", JCO.TYPE_TABLE, 6, tableOffsets[sizeIndex][0], 0, 4, groupsMetaData);


        JCO.MetaData subgroupsMetaData = new JCO.MetaData("BAPI6111SI2");
        subgroupsMetaData.addInfo("ORDINAL", JCO.TYPE_NUM, 6 * charSize, subgroupsStruct[sizeIndex][0], 0, 0, null);
        subgroupsMetaData.addInfo("SUB_ORDINAL", JCO.TYPE_NUM, 6 * charSize, subgroupsStruct[sizeIndex][1], 0, 0, null);
        subgroupsMetaData.addInfo("SUBTYPE", JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[sizeIndex][2], 0, 0, null);
        subgroupsMetaData.addInfo("LVL_UNAM", JCO.TYPE_CHAR, 108 * charSize, subgroupsStruct[sizeIndex][3], 0, 0, null);
        subgroupsMetaData.addInfo("LVL_NUMBER", JCO.TYPE_NUM, 2 * charSize, subgroupsStruct[sizeIndex][4], 0, 0, null);
        subgroupsMetaData.addInfo("MWKZ", JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[sizeIndex][5], 0, 0, null);
        subgroupsMetaData.addInfo("DATA_TYPE", JCO.TYPE_CHAR, 4 * charSize, subgroupsStruct[sizeIndex][6], 0, 0, null);
        subgroupsMetaData.addInfo("MAX_LENGTH", JCO.TYPE_NUM, 3 * charSize, subgroupsStruct[sizeIndex][7], 0, 0, null);
        subgroupsMetaData.addInfo("IS_JUMP_KEY", JCO.TYPE_CHAR, 1 * charSize, subgroupsStruct[sizeIndex][8], 0, 0, null);

        tablesMetaData.addInfo("SUBGROUPS", JCO.TYPE_TABLE, 9, tableOffsets[sizeIndex][1], 0, 4, subgroupsMetaData);


        // CHR_MAX_LEN is declared TYPE_CHAR, not TYPE_NUM, so its getter in the table wrapper
        // returns it untrimmed while the five NUM fields are trimmed.
        JCO.MetaData variablesMetaData = new JCO.MetaData("BAPI6110VAR");
        variablesMetaData.addInfo("CAT_NAM", JCO.TYPE_CHAR, 32 * charSize, variablesStruct[sizeIndex][0], 0, 0, null);
        variablesMetaData.addInfo("CUBE_NAM", JCO.TYPE_CHAR, 70 * charSize, variablesStruct[sizeIndex][1], 0, 0, null);
        variablesMetaData.addInfo("VAR_NAM", JCO.TYPE_CHAR, 10 * charSize, variablesStruct[sizeIndex][2], 0, 0, null);
        variablesMetaData.addInfo("VAR_CAP", JCO.TYPE_CHAR, 60 * charSize, variablesStruct[sizeIndex][3], 0, 0, null);
        variablesMetaData.addInfo("VAR_UID", JCO.TYPE_CHAR, 25 * charSize, variablesStruct[sizeIndex][4], 0, 0, null);
        variablesMetaData.addInfo("VAR_ORDINAL", JCO.TYPE_NUM, 6 * charSize, variablesStruct[sizeIndex][5], 0, 0, null);
        variablesMetaData.addInfo("VAR_TYPE", JCO.TYPE_NUM, 1 * charSize, variablesStruct[sizeIndex][6], 0, 0, null);
        variablesMetaData.addInfo("DATA_TYPE", JCO.TYPE_CHAR, 4 * charSize, variablesStruct[sizeIndex][7], 0, 0, null);
        variablesMetaData.addInfo("CHR_MAX_LEN", JCO.TYPE_CHAR, 3 * charSize, variablesStruct[sizeIndex][8], 0, 0, null);
        variablesMetaData.addInfo("VAR_PROC_TYPE", JCO.TYPE_NUM, 1 * charSize, variablesStruct[sizeIndex][9], 0, 0, null);
        variablesMetaData.addInfo("VAR_SELC_TYPE", JCO.TYPE_NUM, 1 * charSize, variablesStruct[sizeIndex][10], 0, 0, null);
        variablesMetaData.addInfo("VAR_ENTRY_TYPE", JCO.TYPE_NUM, 1 * charSize, variablesStruct[sizeIndex][11], 0, 0, null);
        variablesMetaData.addInfo("REF_DIM", JCO.TYPE_CHAR, 32 * charSize, variablesStruct[sizeIndex][12], 0, 0, null);
        variablesMetaData.addInfo("REF_HRY", JCO.TYPE_CHAR, 65 * charSize, variablesStruct[sizeIndex][13], 0, 0, null);
        variablesMetaData.addInfo("DFLT_LOW", JCO.TYPE_CHAR, 143 * charSize, variablesStruct[sizeIndex][14], 0, 0, null);
        variablesMetaData.addInfo("DFLT_HIGH", JCO.TYPE_CHAR, 143 * charSize, variablesStruct[sizeIndex][15], 0, 0, null);
        variablesMetaData.addInfo("DFLT_LOW_CAP", JCO.TYPE_CHAR, 60 * charSize, variablesStruct[sizeIndex][16], 0, 0, null);
        variablesMetaData.addInfo("DFLT_HIGH_CAP", JCO.TYPE_CHAR, 60 * charSize, variablesStruct[sizeIndex][17], 0, 0, null);
        variablesMetaData.addInfo("DSCRPTN", JCO.TYPE_CHAR, 60 * charSize, variablesStruct[sizeIndex][18], 0, 0, null);

        tablesMetaData.addInfo("VARIABLES", JCO.TYPE_TABLE, 9, tableOffsets[sizeIndex][2], 0, 4, variablesMetaData);


        setExceptionList(null);

        // Each list is set on FunctionBase before its wrapper is built from the getter, so the
        // wrapper holds the very list FunctionBase holds.
        setImportParameterList(new JCO.ParameterList(inputMetaData));
        importData = new BapiMdproviderGetStreaminfoImport(getImportParameterList());

        setExportParameterList(new JCO.ParameterList(outputMetaData));
        exportData = new BapiMdproviderGetStreaminfoExport(getExportParameterList());

        setTableParameterList(new JCO.ParameterList(tablesMetaData));
        tableData = new BapiMdproviderGetStreaminfoTable(getTableParameterList());

    }

    /**
     * Returns the same import wrapper on every call; values set through it go into the import list
     * held by FunctionBase.
     */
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
