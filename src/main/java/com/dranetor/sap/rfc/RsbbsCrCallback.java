/*
 * Describes the RSBBS_CR_CALLBACK remote function to JCo. After FunctionBase checks the client and
 * reports the character size, the constructor builds three parameter lists with ASCII or Unicode
 * offsets: an INPUT import list (CUBE_UID, HANDLE), a BAPIRET2 RETURN export structure, and a
 * VAR_VALUES table of RSBBS_VAR_VALUES rows. in(), out() and tables() return wrappers over those
 * same lists, so the caller sets inputs and table rows through them and reads RETURN back through
 * out(). Only the public constructor creates the wrappers; the private constructors leave them
 * null.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public class RsbbsCrCallback extends FunctionBase {
    private RsbbsCrCallbackImport importParams = null;
    private RsbbsCrCallbackExport exportParams = null;
    private RsbbsCrCallbackTable tableParams = null;

    private RsbbsCrCallback(String functionName) {
        super(functionName);
    }

    private RsbbsCrCallback(String functionName, JCO.ParameterList importParameterList, JCO.ParameterList tableParameterList, JCO.ParameterList exportParameterList)
    {super(functionName, importParameterList, tableParameterList, exportParameterList);

    }

    private RsbbsCrCallback(IFunctionTemplate functionTemplate) { super(functionTemplate);
    }

    public RsbbsCrCallback(JCO.Client sapSystem) throws FunctionBase.ConnectionException {
        // If the client is null, invalid or not alive, FunctionBase throws ConnectionException
        // before any metadata is built here.
        super(sapSystem, "RSBBS_CR_CALLBACK");

        int charSize = this.getCharSize();
        // Only a char size of 1 or 2 selects a row of the offset tables; any other value makes the
        // first offset lookup throw ArrayIndexOutOfBoundsException.
        int charOffsetIndex = charSize - 1; //0 - ASCII ; 1 - UNICODE

        //Structure fields offsets for BAPIRET2 which can be either ASCII(table index 0) or UNICODE (table index 1)
        int[][] iBAPIRET2StructOffset = new int[][] {  //Type    Id  Number Message LogNo  LogMsgNo MessageV1 MessageV2 MessageV3 MessageV4 Parameter, Row    Field   System
            {0,     1, 21,        24,     244,    264,     270,       320,       370,       420,       470,       504,     508,    538}
            ,
            {0,     2, 42,        48,     488,    528,     540,       640,       740,       840,       940,       1004,    1008,   1068}
        };

        //OUTPUT structure offset
        int[][] iOUTPUTStructOffset = new int[][] {
            {0},
            {0}
        };

        //INPUT structure offsets
        int[][] iINPUTStructOffset = new int[][] {
            {0,     25},
            {0,     50}
        };

        //RSBBS_VAR_VALUES structure field offset
        int[][] iRSBBS_VAR_VALUESStructOffset = new int[][] {
            {0, 10, 11 , 13, 156}
            ,
            {0, 20, 22, 26, 312}
        };

        //Metada for TABLES
        int[][] iTABLESOffset = new int[][] {
            {0},
            {0}
        };

        //OUTPUT structure
        JCO.MetaData outputStructMeta = new JCO.MetaData("OUTPUT");
        JCO.MetaData returnMeta = new JCO.MetaData("BAPIRET2");

        // Each length is the field's character count times charSize, and each offset is the sum of
        // the earlier lengths: in ASCII, MESSAGE is at 24 (220 chars), so LOG_NO is at 244; in
        // Unicode these become 48 and 488.
        returnMeta.addInfo("TYPE", JCO.TYPE_CHAR, 1 * charSize, iBAPIRET2StructOffset[charOffsetIndex][0], 0, 0, null);
        returnMeta.addInfo("ID", JCO.TYPE_CHAR, 20 * charSize, iBAPIRET2StructOffset[charOffsetIndex][1], 0, 0, null);
        returnMeta.addInfo("NUMBER", JCO.TYPE_NUM, 3 * charSize, iBAPIRET2StructOffset[charOffsetIndex][2], 0, 0, null);
        returnMeta.addInfo("MESSAGE", JCO.TYPE_CHAR, 220 * charSize, iBAPIRET2StructOffset[charOffsetIndex][3], 0, 0, null);
        returnMeta.addInfo("LOG_NO", JCO.TYPE_CHAR, 20 * charSize, iBAPIRET2StructOffset[charOffsetIndex][4], 0, 0, null);
        returnMeta.addInfo("LOG_MSG_NO", JCO.TYPE_NUM, 6 * charSize, iBAPIRET2StructOffset[charOffsetIndex][5], 0, 0, null);
        returnMeta.addInfo("MESSAGE_V1", JCO.TYPE_CHAR, 50 * charSize, iBAPIRET2StructOffset[charOffsetIndex][6], 0, 0, null);
        returnMeta.addInfo("MESSAGE_V2", JCO.TYPE_CHAR, 50 * charSize, iBAPIRET2StructOffset[charOffsetIndex][7], 0, 0, null);
        returnMeta.addInfo("MESSAGE_V3", JCO.TYPE_CHAR, 50 * charSize, iBAPIRET2StructOffset[charOffsetIndex][8], 0, 0, null);
        returnMeta.addInfo("MESSAGE_V4", JCO.TYPE_CHAR, 50 * charSize, iBAPIRET2StructOffset[charOffsetIndex][9], 0, 0, null);
        returnMeta.addInfo("PARAMETER", JCO.TYPE_CHAR, 32 * charSize, iBAPIRET2StructOffset[charOffsetIndex][10], 0, 0, null);
        // ROW is a 4-byte int whatever the char size. In ASCII it starts at 504, not at 502 where
        // the 32-character PARAMETER ends; in Unicode PARAMETER ends exactly at 1004.
        returnMeta.addInfo("ROW", JCO.TYPE_INT, 4, iBAPIRET2StructOffset[charOffsetIndex][11], 0, 0, null);
        returnMeta.addInfo("FIELD", JCO.TYPE_CHAR, 30 * charSize, iBAPIRET2StructOffset[charOffsetIndex][12], 0, 0, null);
        returnMeta.addInfo("SYSTEM", JCO.TYPE_CHAR, 10 * charSize, iBAPIRET2StructOffset[charOffsetIndex][13], 0, 0, null);

        // RETURN is the only export entry, so RsbbsCrCallbackExport reads it as structure 0.
        outputStructMeta.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, iOUTPUTStructOffset[charOffsetIndex][0], 0, 2, returnMeta);

        JCO.MetaData inputStructMeta = new JCO.MetaData("INPUT");
        // CUBE_UID is 25 characters long, so HANDLE starts at 25, or at 50 in Unicode.
        // RsbbsCrCallbackImport writes these two fields as indexes 0 and 1.
        inputStructMeta.addInfo("CUBE_UID", JCO.TYPE_CHAR, 25 * charSize, iINPUTStructOffset[charOffsetIndex][0], 0, 1, null);
        inputStructMeta.addInfo("HANDLE", JCO.TYPE_CHAR, 32 * charSize, iINPUTStructOffset[charOffsetIndex][1], 0, 1, null);

        //TABLES
        JCO.MetaData tablesMeta = new JCO.MetaData("TABLES");
        JCO.MetaData rsbbsVarValuesMeta = new JCO.MetaData("RSBBS_VAR_VALUES");
        
        // Offsets add up from the lengths: VAR_NAM (10), SIGN (1) and OPT (2) put LOW at 13, and
        // LOW's 143 characters put HIGH at 156. In Unicode these become 20, 22, 26 and 312. This
        // order gives the column indexes 0 to 4 that VarValues uses.
        rsbbsVarValuesMeta.addInfo("VAR_NAM", JCO.TYPE_CHAR, 10 * charSize, iRSBBS_VAR_VALUESStructOffset[charOffsetIndex][0], 0, 0, null);
        rsbbsVarValuesMeta.addInfo("SIGN", JCO.TYPE_CHAR, 1 * charSize, iRSBBS_VAR_VALUESStructOffset[charOffsetIndex][1], 0, 0, null);
        rsbbsVarValuesMeta.addInfo("OPT", JCO.TYPE_CHAR, 2 * charSize, iRSBBS_VAR_VALUESStructOffset[charOffsetIndex][2], 0, 0, null);
        rsbbsVarValuesMeta.addInfo("LOW", JCO.TYPE_CHAR, 143 * charSize, iRSBBS_VAR_VALUESStructOffset[charOffsetIndex][3], 0, 0, null);
        rsbbsVarValuesMeta.addInfo("HIGH", JCO.TYPE_CHAR, 143 * charSize, iRSBBS_VAR_VALUESStructOffset[charOffsetIndex][4], 0, 0, null);

        // VAR_VALUES is the only table, so RsbbsCrCallbackTable fetches it as table 0.
        tablesMeta.addInfo("VAR_VALUES", JCO.TYPE_TABLE, 10 , iTABLESOffset[charOffsetIndex][0], 0, 0, rsbbsVarValuesMeta);
 
        setExceptionList(null);
        // Unlike CrystalPersVarWrite, this function also has an import list, and its wrapper is
        // built from the list just set.
        setImportParameterList(new JCO.ParameterList(inputStructMeta));
        importParams = new RsbbsCrCallbackImport(getImportParameterList());

        setExportParameterList(new JCO.ParameterList(outputStructMeta));
        exportParams = new RsbbsCrCallbackExport(getExportParameterList());


        setTableParameterList(new JCO.ParameterList(tablesMeta));
        tableParams = new RsbbsCrCallbackTable(getTableParameterList());
    }


    public RsbbsCrCallbackImport in() {
        return importParams;
    }

    public RsbbsCrCallbackExport out() {
        return exportParams;
    }

    public RsbbsCrCallbackTable tables() {
        return tableParams;
    }
}
