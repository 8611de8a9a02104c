/*
 * Builds, in its public constructor, the JCO metadata for the BAPI_MDPROVIDER_GET_STREAMCUBE call:
 * one input field, and an output list holding a cube structure, a cube name and a return
 * structure. Byte lengths scale with the character size from the base class, and offsets come from
 * one table row per size. The resulting lists are wrapped by the Import and Export classes, whose
 * fixed indices depend on the order of the addInfo calls here; callers then set input through in()
 * and read results through out().
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreamcube extends FunctionBase {

    private BapiMdproviderGetStreamcubeImport importParameters = null;
    private BapiMdproviderGetStreamcubeExport exportParameters = null;

    /**
     * Only the connection-taking constructor is public, so outside code can only obtain an
     * instance with the metadata built below.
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

        // charSizeMinus1 picks row 0 or row 1 of each offset table, so only sizes 1 and 2 work;
        // any other value indexes outside the two rows and throws.
        int charSize = getCharSize();
        int charSizeMinus1 = charSize - 1;

        // field offsets, one row per character size (1 and 2 bytes)
        int[][] cubeOffsets = {
            {0, 32, 102, 122, 147, 162, 177, 189, 204, 216},
            {0, 64, 204, 244, 294, 324, 354, 378, 408, 432}
        };



        // Offsets are running sums of field lengths, with ROW aligned to 4 bytes: at size 1
        // PARAMETER ends at 470+32=502, rounded up to 504; at size 2 it ends at 940+64=1004,
        // already aligned, so this row is not simply double the first.
        int[][] returnOffsets = {
            {0, 1, 21, 24, 244, 264, 270, 320, 370, 420, 470, 504, 508, 538},
            {0, 2, 42, 48, 488, 528, 540, 640, 740, 840, 940, 1004, 1008, 1068}
        };

        // CUBE_NAM starts 4 bytes after the CUBE entry and RETURN follows its 70 characters:
        // 4+70=74 at size 1, 4+140=144 at size 2.
        int[][] outputOffsets = {
            {0, 4, 74},
            {0, 4, 144}
        };

        int[][] inputOffsets = {
            {0},
            {0}
        };

        //STRUCTURE: OUTPUT
        JCO.MetaData parentExport = new JCO.MetaData("OUTPUT");

        
        // Ten fields declared in the order the Export Cube getters read them; each offset is the
        // previous offset plus its length, for example CUBE_NAM at 0+32=32, or 64 at size 2.
        JCO.MetaData cubeMetaData = new JCO.MetaData("BAPI6110CUB");

        cubeMetaData.addInfo("CAT_NAM", JCO.TYPE_CHAR, 32 * charSize, cubeOffsets[charSizeMinus1][0], 0, 0, null);

        cubeMetaData.addInfo("CUBE_NAM", JCO.TYPE_CHAR, 70 * charSize, cubeOffsets[charSizeMinus1][1], 0, 0, null);

        cubeMetaData.addInfo("CUBE_TYPE", JCO.TYPE_CHAR, 20 * charSize, cubeOffsets[charSizeMinus1][2], 0, 0, null);

        cubeMetaData.addInfo("CUBE_UID", JCO.TYPE_CHAR, 25 * charSize, cubeOffsets[charSizeMinus1][3], 0, 0, null);

        cubeMetaData.addInfo("CREATED_ON", JCO.TYPE_CHAR, 15 * charSize, cubeOffsets[charSizeMinus1][4], 0, 0, null);

        cubeMetaData.addInfo("LST_SCHEMA_UPD", JCO.TYPE_CHAR, 15 * charSize, cubeOffsets[charSizeMinus1][5], 0, 0, null);

        cubeMetaData.addInfo("SCHEMA_UPD_BY", JCO.TYPE_CHAR, 12 * charSize, cubeOffsets[charSizeMinus1][6], 0, 0, null);

        cubeMetaData.addInfo("LST_DATA_UPD", JCO.TYPE_CHAR, 15 * charSize, cubeOffsets[charSizeMinus1][7], 0, 0, null);

        cubeMetaData.addInfo("DATA_UPD_BY", JCO.TYPE_CHAR, 12 * charSize, cubeOffsets[charSizeMinus1][8], 0, 0, null);

        cubeMetaData.addInfo("DSCRPTN", JCO.TYPE_CHAR, 60 * charSize, cubeOffsets[charSizeMinus1][9], 0, 0, null);


        // The order of the three parentExport addInfo calls fixes the output indices CUBE 0,
        // CUBE_NAM 1 and RETURN 2 that the Export class reads by position.
        parentExport.addInfo("CUBE", JCO.TYPE_STRUCTURE, 4, outputOffsets[charSizeMinus1][0], 0, 2, cubeMetaData);
        
        
        parentExport.addInfo("CUBE_NAM", JCO.TYPE_CHAR, 70 * charSize, outputOffsets[charSizeMinus1][1], 0, 2, null);


        //STRUCTURE: BAPIRET2
        JCO.MetaData returnMetaData = new JCO.MetaData("BAPIRET2");

        returnMetaData.addInfo("TYPE", JCO.TYPE_CHAR, 1 * charSize, returnOffsets[charSizeMinus1][0], 0, 0, null);

        returnMetaData.addInfo("ID", JCO.TYPE_CHAR, 20 * charSize, returnOffsets[charSizeMinus1][1], 0, 0, null);

        returnMetaData.addInfo("NUMBER", JCO.TYPE_NUM, 3 * charSize, returnOffsets[charSizeMinus1][2], 0, 0, null);

        returnMetaData.addInfo("MESSAGE", JCO.TYPE_CHAR, 220 * charSize, returnOffsets[charSizeMinus1][3], 0, 0, null);

        returnMetaData.addInfo("LOG_NO", JCO.TYPE_CHAR, 20 * charSize, returnOffsets[charSizeMinus1][4], 0, 0, null);

        returnMetaData.addInfo("LOG_MSG_NO", JCO.TYPE_NUM, 6 * charSize, returnOffsets[charSizeMinus1][5], 0, 0, null);

        returnMetaData.addInfo("MESSAGE_V1", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[charSizeMinus1][6], 0, 0, null);

        returnMetaData.addInfo("MESSAGE_V2", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[charSizeMinus1][7], 0, 0, null);

        returnMetaData.addInfo("MESSAGE_V3", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[charSizeMinus1][8], 0, 0, null);

        returnMetaData.addInfo("MESSAGE_V4", JCO.TYPE_CHAR, 50 * charSize, returnOffsets[charSizeMinus1][9], 0, 0, null);

        returnMetaData.addInfo("PARAMETER", JCO.TYPE_CHAR, 32 * charSize, returnOffsets[charSizeMinus1][10], 0, 0, null);

        // ROW is a 4-byte integer, so its length does not scale with charSize.
        returnMetaData.addInfo("ROW", JCO.TYPE_INT, 4, returnOffsets[charSizeMinus1][11], 0, 0, null);

        returnMetaData.addInfo("FIELD", JCO.TYPE_CHAR, 30 * charSize, returnOffsets[charSizeMinus1][12], 0, 0, null);

        returnMetaData.addInfo("SYSTEM", JCO.TYPE_CHAR, 10 * charSize, returnOffsets[charSizeMinus1][13], 0, 0, null);


        parentExport.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, outputOffsets[charSizeMinus1][2], 0, 2, returnMetaData);


        //get a new METADATA object for the description of the input structure
        JCO.MetaData parentImport = new JCO.MetaData("INPUT");


        // CUBE_UID is the only input field, at index 0, which is where the Import class's setter
        // writes.
        parentImport.addInfo("CUBE_UID", JCO.TYPE_CHAR, 25 * charSize, inputOffsets[charSizeMinus1][0], 0, 1, null);

        //no exception list
        setExceptionList(null);

        // set and create input parameters
        setImportParameterList(new JCO.ParameterList(parentImport));
        
        // Created after setImportParameterList so the wrapper captures the newly set list; the
        // export wrapper below relies on the same order.
        importParameters = new BapiMdproviderGetStreamcubeImport(getImportParameterList());

        // set and create export parameters
        setExportParameterList(new JCO.ParameterList(parentExport));
        exportParameters = new BapiMdproviderGetStreamcubeExport(getExportParameterList());
    }

    public BapiMdproviderGetStreamcubeImport in() {
        return importParameters;
    }

    public BapiMdproviderGetStreamcubeExport out() {
        return exportParameters;
    }

}
