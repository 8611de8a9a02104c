package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

/**
 * Defines the import and export layout locally, with fixed lengths and per-character-size offsets.
 */
public class BapiMdproviderGetStreamcube extends FunctionBase {

    private BapiMdproviderGetStreamcubeImport importParameters = null;
    private BapiMdproviderGetStreamcubeExport exportParameters = null;

    /**
     * These constructors leave in() and out() returning null; only the connection constructor
     * creates the wrappers.
     */
    private BapiMdproviderGetStreamcube(String aFunctionName) {
        super(aFunctionName);
    }

    private BapiMdproviderGetStreamcube(String aFunctionName, JCO.ParameterList aImportParameterList, JCO.ParameterList aExportParameterList, JCO.ParameterList aExceptionList) {
        super(aFunctionName, aImportParameterList, aExportParameterList, aExceptionList);
    }

    private BapiMdproviderGetStreamcube(IFunctionTemplate aFunctionTemplate) {
        super(aFunctionTemplate);
    }

    public BapiMdproviderGetStreamcube(JCO.Client aConnection) throws ConnectionException {
        super(aConnection, "BAPI_MDPROVIDER_GET_STREAMCUBE");

        // Only 1 and 2 are handled. charSizeMinus1 picks a row of each offset table, and any other
        // size indexes past it.
        int charSize = getCharSize();
        int charSizeMinus1 = charSize - 1;

        // field offsets, one row per character size (1 and 2 bytes)
        int[][] offset1 = {
            {0, 32, 102, 122, 147, 162, 177, 189, 204, 216},
            {0, 64, 204, 244, 294, 324, 354, 378, 408, 432}
        };



        // Offsets are running sums of field lengths, except ROW. PARAMETER ends at 502, so the
        // 4-byte INT starts at 504, aligned to 4; with 2-byte chars PARAMETER ends at 1004, which
        // is already aligned.
        int[][] offset2 = {
            {0, 1, 21, 24, 244, 264, 270, 320, 370, 420, 470, 504, 508, 538},
            {0, 2, 42, 48, 488, 528, 540, 640, 740, 840, 940, 1004, 1008, 1068}
        };

        // CUBE_NAM starts at 4 and RETURN follows its 70 chars: 4 + 70 = 74, or 4 + 140 = 144.
        int[][] offset3 = {
            {0, 4, 74},
            {0, 4, 144}
        };

        // The single import field starts at 0 for both character sizes.
        int[][] offset4 = {
            {0},
            {0}
        };

        //STRUCTURE: OUTPUT
        JCO.MetaData parentExport = null;
        parentExport = new JCO.MetaData("OUTPUT");

        String tempName = null;
        
        // The fields sit back to back. For example, CUBE_NAM starts at 32 because CAT_NAM is 32
        // chars long, or at 64 with 2-byte chars.
        JCO.MetaData metaData74 = null;
        tempName = "BAPI6110CUB";
        metaData74 = new JCO.MetaData(tempName);

        // Fields are added in the order the export wrapper reads them by index; inserting or
        // reordering calls shifts those indexes.
        tempName = "CAT_NAM";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 32 * charSize, offset1[charSizeMinus1][0], 0, 0, null);

        tempName = "CUBE_NAM";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 70 * charSize, offset1[charSizeMinus1][1], 0, 0, null);

        tempName = "CUBE_TYPE";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 20 * charSize, offset1[charSizeMinus1][2], 0, 0, null);

        tempName = "CUBE_UID";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 25 * charSize, offset1[charSizeMinus1][3], 0, 0, null);

        tempName = "CREATED_ON";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 15 * charSize, offset1[charSizeMinus1][4], 0, 0, null);

        tempName = "LST_SCHEMA_UPD";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 15 * charSize, offset1[charSizeMinus1][5], 0, 0, null);

        tempName = "SCHEMA_UPD_BY";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 12 * charSize, offset1[charSizeMinus1][6], 0, 0, null);

        tempName = "LST_DATA_UPD";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 15 * charSize, offset1[charSizeMinus1][7], 0, 0, null);

        tempName = "DATA_UPD_BY";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 12 * charSize, offset1[charSizeMinus1][8], 0, 0, null);

        tempName = "DSCRPTN";
        metaData74.addInfo(tempName, JCO.TYPE_CHAR, 60 * charSize, offset1[charSizeMinus1][9], 0, 0, null);


        // Export parameters are added as CUBE, CUBE_NAM and RETURN, which gives the indexes 0, 1
        // and 2 used by BapiMdproviderGetStreamcubeExport.
        tempName = "CUBE";
        parentExport.addInfo(tempName, JCO.TYPE_STRUCTURE, 4, offset3[charSizeMinus1][0], 0, 2, metaData74);
        
        
        tempName = "CUBE_NAM";
        parentExport.addInfo(tempName, JCO.TYPE_CHAR, 70 * charSize, offset3[charSizeMinus1][1], 0, 2, null);


        //STRUCTURE: BAPIRET2
        JCO.MetaData metaData82 = null;
        tempName = "BAPIRET2";
        metaData82 = new JCO.MetaData(tempName);

        tempName = "TYPE";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 1 * charSize, offset2[charSizeMinus1][0], 0, 0, null);

        tempName = "ID";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 20 * charSize, offset2[charSizeMinus1][1], 0, 0, null);

        tempName = "NUMBER";
        // NUMBER and LOG_MSG_NO are numeric text, which the export getters trim.
        metaData82.addInfo(tempName, JCO.TYPE_NUM, 3 * charSize, offset2[charSizeMinus1][2], 0, 0, null);

        tempName = "MESSAGE";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 220 * charSize, offset2[charSizeMinus1][3], 0, 0, null);

        tempName = "LOG_NO";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 20 * charSize, offset2[charSizeMinus1][4], 0, 0, null);

        tempName = "LOG_MSG_NO";
        metaData82.addInfo(tempName, JCO.TYPE_NUM, 6 * charSize, offset2[charSizeMinus1][5], 0, 0, null);

        tempName = "MESSAGE_V1";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 50 * charSize, offset2[charSizeMinus1][6], 0, 0, null);

        tempName = "MESSAGE_V2";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 50 * charSize, offset2[charSizeMinus1][7], 0, 0, null);

        tempName = "MESSAGE_V3";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 50 * charSize, offset2[charSizeMinus1][8], 0, 0, null);

        tempName = "MESSAGE_V4";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 50 * charSize, offset2[charSizeMinus1][9], 0, 0, null);

        tempName = "PARAMETER";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 32 * charSize, offset2[charSizeMinus1][10], 0, 0, null);

        tempName = "ROW";
        // The INT length stays 4 bytes whatever the character size.
        metaData82.addInfo(tempName, JCO.TYPE_INT, 4, offset2[charSizeMinus1][11], 0, 0, null);

        tempName = "FIELD";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 30 * charSize, offset2[charSizeMinus1][12], 0, 0, null);

        tempName = "SYSTEM";
        metaData82.addInfo(tempName, JCO.TYPE_CHAR, 10 * charSize, offset2[charSizeMinus1][13], 0, 0, null);


        tempName = "RETURN";
        parentExport.addInfo(tempName, JCO.TYPE_STRUCTURE, 6, offset3[charSizeMinus1][2], 0, 2, metaData82);


        //get a new METADATA object for the description of the input structure
        JCO.MetaData parentImport = null;
        parentImport = new JCO.MetaData("INPUT");


        tempName = "CUBE_UID";
        parentImport.addInfo(tempName, JCO.TYPE_CHAR, 25 * charSize, offset4[charSizeMinus1][0], 0, 1, null);

        //no exception list
        setExceptionList((JCO.ParameterList) null);

        // set and create input parameters
        setImportParameterList(new JCO.ParameterList(parentImport));
        
        // The wrapper is created after setImportParameterList so that it holds this list; swapping
        // the two steps would bind it to a different one.
        importParameters = new BapiMdproviderGetStreamcubeImport(getImportParameterList());

        // set and create export parameters
        setExportParameterList(new JCO.ParameterList(parentExport));
        // The same ordering applies here: the export list is set before the wrapper reads it.
        exportParameters = new BapiMdproviderGetStreamcubeExport(getExportParameterList());
    }

    public BapiMdproviderGetStreamcubeImport in() {
        return importParameters;
    }

    public BapiMdproviderGetStreamcubeExport out() {
        return exportParameters;
    }

}
