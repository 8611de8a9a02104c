/*
 * Describes the /CRYSTAL/PERS_VAR_WRITE remote function to JCo by hand. The client constructor
 * gets the partner's character size from FunctionBase and picks ASCII or Unicode byte offsets. It
 * then builds a BAPIRET2 RETURN export structure and a /CRYSTAL/PERS_VALUE table layout, and
 * installs them as the export and table parameter lists. The wrappers returned by out() and
 * tables() sit over those same lists, so rows written through tables() and the return read through
 * out() go straight into and out of this function's JCo data. Only the public constructor creates
 * the wrappers; the private constructors leave them null.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public class CrystalPersVarWrite extends FunctionBase {
    private CrystalPersVarWriteExport exportParams = null;
    private CrystalPersVarWriteTable tableParams = null;

    private CrystalPersVarWrite(String functionName) {
        super(functionName);
    }

    private CrystalPersVarWrite(String functionName, JCO.ParameterList importParameterList, JCO.ParameterList tableParameterList, JCO.ParameterList exportParameterList)
    {super(functionName, importParameterList, tableParameterList, exportParameterList);

    }

    private CrystalPersVarWrite(IFunctionTemplate functionTemplate) { super(functionTemplate);
    }

    /**
     * If the client is null, invalid or not alive, FunctionBase throws ConnectionException before
     * any metadata is built here.
     */
    public CrystalPersVarWrite(JCO.Client sapSystem) throws FunctionBase.ConnectionException {
        super(sapSystem, "/CRYSTAL/PERS_VAR_WRITE");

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

        //PERS VALUE structure field offset
        int[][] iPERS_VALUEStructOffset = new int[][] {
            {0, 8, 9, 11 , 71 , 132  , 136   , 140  , 141    , 142   }
            ,
            {0, 16, 18, 22, 142, 264 , 268   , 272  , 274    , 276   }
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
        // the earlier lengths: in ASCII, TYPE is at 0 (1 char), ID at 1 (20) and NUMBER at 21; in
        // Unicode every figure doubles, giving 0, 2 and 42.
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
        // PARAMETER ends, so FIELD sits at 508 and SYSTEM at 508 + 30 = 538; in Unicode FIELD is
        // at 1008 and SYSTEM at 1068.
        returnMeta.addInfo("ROW", JCO.TYPE_INT, 4, iBAPIRET2StructOffset[charOffsetIndex][11], 0, 0, null);
        returnMeta.addInfo("FIELD", JCO.TYPE_CHAR, 30 * charSize, iBAPIRET2StructOffset[charOffsetIndex][12], 0, 0, null);
        returnMeta.addInfo("SYSTEM", JCO.TYPE_CHAR, 10 * charSize, iBAPIRET2StructOffset[charOffsetIndex][13], 0, 0, null);

        // RETURN is the only entry of the export list, so CrystalPersVarWriteExport reads it as
        // structure 0.
        outputStructMeta.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, iOUTPUTStructOffset[charOffsetIndex][0], 0, 2, returnMeta);

        //TABLES
        JCO.MetaData tablesMeta = new JCO.MetaData("TABLES");
        JCO.MetaData persValueMeta = new JCO.MetaData("/CRYSTAL/PERS_VALUE");
        
        // This order fixes the column indexes used by CrystalPersVarWriteTable.IValues, from VNAM
        // at 0 to KEYFL at 9; inserting or reordering a field here shifts every accessor after it.
        persValueMeta.addInfo("VNAM", JCO.TYPE_CHAR, 8 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][0], 0, 0, null);
        persValueMeta.addInfo("SIGN", JCO.TYPE_CHAR, 1 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][1], 0, 0, null);
        persValueMeta.addInfo("OPT", JCO.TYPE_CHAR, 2 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][2], 0, 0, null);
        persValueMeta.addInfo("LOW", JCO.TYPE_CHAR, 60 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][3], 0, 0, null);
        persValueMeta.addInfo("HIGH", JCO.TYPE_CHAR, 60 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][4], 0, 0, null);
        // In ASCII, HIGH ends at 71 + 60 = 131, but SIDLOW starts at 132; in Unicode, HIGH ends at
        // 262 and SIDLOW starts at 264. The one-character flags follow SIDHIGH at 140, or at 272
        // in Unicode.
        persValueMeta.addInfo("SIDLOW",JCO.TYPE_INT, 4, iPERS_VALUEStructOffset[charOffsetIndex][5], 0, 0, null);
        persValueMeta.addInfo("SIDHIGH",JCO.TYPE_INT, 4, iPERS_VALUEStructOffset[charOffsetIndex][6], 0, 0, null);
        persValueMeta.addInfo("LOWFLAG", JCO.TYPE_NUM, 1 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][7], 0, 0, null);
        persValueMeta.addInfo("HIGHFLAG", JCO.TYPE_NUM, 1 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][8], 0, 0, null);
        persValueMeta.addInfo("KEYFL", JCO.TYPE_CHAR, 1 * charSize, iPERS_VALUEStructOffset[charOffsetIndex][9], 0, 0, null); 

        // I_VALUES is the only table, so CrystalPersVarWriteTable fetches it as table 0.
        tablesMeta.addInfo("I_VALUES", JCO.TYPE_TABLE, 8 , iTABLESOffset[charOffsetIndex][0], 0, 0, persValueMeta);
 
        setExceptionList(null);
        // The wrapper is built from getExportParameterList(), so the list must be set first or the
        // wrapper would wrap whatever list was there before.
        setExportParameterList(new JCO.ParameterList(outputStructMeta));
        exportParams = new CrystalPersVarWriteExport(getExportParameterList());


        setTableParameterList(new JCO.ParameterList(tablesMeta));
        tableParams = new CrystalPersVarWriteTable(getTableParameterList());
    }


    
    public CrystalPersVarWriteExport out() {
        return exportParams;
    }

    public CrystalPersVarWriteTable tables() {
        return tableParams;
    }
}
