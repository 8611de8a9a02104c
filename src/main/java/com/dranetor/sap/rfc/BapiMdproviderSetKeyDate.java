/*
 * Describes by hand the parameters of the remote function BAPI_MDPROVIDER_SET_KEY_DATE: one date
 * input and the BAPIRET2 RETURN output, with no tables. The public constructor reads the character
 * width from FunctionBase, uses it to pick a row of byte offsets and to scale field lengths, then
 * registers the import and export lists with FunctionBase and wraps each. Callers set the date
 * through in() and read the result message through out().
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public class BapiMdproviderSetKeyDate extends FunctionBase {

    private BapiMdproviderSetKeyDateImport importData = null;
    private BapiMdproviderSetKeyDateExport exportData = null;

    /**
     * Passes only the name to FunctionBase; the wrapper fields stay null, so in() and out() return
     * null for an object made through any of the private constructors.
     */
    private BapiMdproviderSetKeyDate(String name) {
        super(name);
    }
    private BapiMdproviderSetKeyDate(String name, JCO.ParameterList imp, JCO.ParameterList exp, JCO.ParameterList tables) {
        super(name, imp, exp, tables);
    }
    private BapiMdproviderSetKeyDate(IFunctionTemplate ft) {
        super(ft);
    }
    public BapiMdproviderSetKeyDate(JCO.Client client) throws FunctionBase.ConnectionException {
        super(client, "BAPI_MDPROVIDER_SET_KEY_DATE");
        int charSize = getCharSize();
        int sizeIndex = charSize - 1;
        // The same BAPIRET2 offsets as the streaminfo call; row 0 serves charSize 1 and row 1
        // serves charSize 2, and any other width puts sizeIndex outside both rows.
        int[][] returnOffsets = {{0,1,21,24,244,264,270,320,370,420,470,504,508,538},{0,2,42,48,488,528,540,640,740,840,940,1004,1008,1068}};
        int[][] inputOffsets = {{0},{0}};
        int[][] outputOffsets = {{0},{0}};

        JCO.MetaData outputMetaData = new JCO.MetaData("OUTPUT");
        JCO.MetaData returnMetaData = new JCO.MetaData("BAPIRET2");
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
        returnMetaData.addInfo("ROW", JCO.TYPE_INT, 4, returnOffsets[sizeIndex][11], 0, 0, null);
        returnMetaData.addInfo("FIELD", JCO.TYPE_CHAR, 30 * charSize, returnOffsets[sizeIndex][12], 0, 0, null);
        returnMetaData.addInfo("SYSTEM", JCO.TYPE_CHAR, 10 * charSize, returnOffsets[sizeIndex][13], 0, 0, null);
        outputMetaData.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, outputOffsets[sizeIndex][0], 0, 2, returnMetaData);

        JCO.MetaData inputMetaData = new JCO.MetaData("INPUT");
        // KEY_DATE is sized 8 * charSize: 8 bytes with charSize 1, 16 with charSize 2.
        inputMetaData.addInfo("KEY_DATE", JCO.TYPE_DATE, 8 * charSize, inputOffsets[sizeIndex][0], 0, 1, null);

        setExceptionList(null);

        // The import list is set on FunctionBase before the wrapper reads it back, so both share
        // one list; no table list is set for this function.
        setImportParameterList(new JCO.ParameterList(inputMetaData));
        importData = new BapiMdproviderSetKeyDateImport(getImportParameterList());

        setExportParameterList(new JCO.ParameterList(outputMetaData));
        exportData = new BapiMdproviderSetKeyDateExport(getExportParameterList());

    }
    public BapiMdproviderSetKeyDateImport in() {
        return importData;
    }
    public BapiMdproviderSetKeyDateExport out() {
        return exportData;
    }
}
