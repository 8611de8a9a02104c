package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

/**
 * Wrapper for "/CRYSTAL/PERS_VAR_READ". Only export and table lists are set, and there is no
 * import list. Each list is set before its wrapper is built, because the wrappers keep the list
 * they are handed.
 */
public class CrystalPersVarRead extends FunctionBase
{
    // The "out" parameters (i.e. these are returned to the caller by the function)
    private CrystalPersVarReadExport exportParameters = null;

    // The table parameters
    private CrystalPersVarReadTable  tableParameters = null;

    /**
     * Private constructor to prevent uninitialized objects from being created.
     * @param name
     */
    private CrystalPersVarRead(String name)
    {
        super(name);
    }

    /**
     * Private constructor to prevent uninitialized objects from being created.
     * @param name
     */
    private CrystalPersVarRead( String name,
                                JCO.ParameterList importParameterList,
                                JCO.ParameterList exportParameterList,
                                JCO.ParameterList tableParameterList)
    {
        super(name, importParameterList, exportParameterList, tableParameterList);
    }

    private CrystalPersVarRead(IFunctionTemplate functionTemplate)
    {
        super(functionTemplate);
    }


    /**
     * Creates a new function wrapper that can be used to invoke
     * the function f/m "/CRYSTAL/PERS_VAR_READ"
     * @param client
     * @throws ConnectionException
     */
    public CrystalPersVarRead(JCO.Client client) throws ConnectionException
    {
        // In order for the superclass to know the name of the function we're wrapping
        // we must call one of its constructors
        super(client, "/CRYSTAL/PERS_VAR_READ");


        // Determine if we're dealing with a unicode or non-unicode system since the layout
        // of the meta-data is different. Cache the full offset/length information
        // based on the platform or encoding style we're dealing with.
        int     charSize = getCharSize();
	    // Only charSize 1 or 2 works here. Any other value indexes past the two rows of each
	    // offset table and throws ArrayIndexOutOfBoundsException.
	    int     encodingStyle = charSize - 1;

        // charSize - 1 selects the row of each offset table below
        // (row 0 for non-unicode, row 1 for unicode).

        // The non-unicode to unicode offsets.
        final int ENCODED_OFFSETS_BAPIRET2[][] =
        {
            { 0, 1, 21,  24, 244,  264,  270, 320,  370,  420,  470, 504,  508, 538  },
            { 0, 2, 42,  48, 488,  528,  540,  640, 740,  840,  940, 1004, 1008, 1068 }
        };

        // The offset of the return structure is the same in both encodings.
        final int ENCODED_OFFSETS_RETURN[][] =
        {
            { 0 },
            { 0 }
        };


        // The non-unicode to unicode offsets.
        final int ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[][] =
        {
            { 0, 8, 9, 11, 71, 132, 136, 140, 141, 142 },
            { 0, 16, 18, 22, 142, 264, 268, 272, 274, 276 }
        };

        // Same layout as the VARIABLE structure in CrystalPersVarDelete: all CHAR, and unicode
        // offsets exactly double.
        final int ENCODED_OFFSETS_CRYSTAL_PERS_VAR[][] =
        {
            { 0, 8, 9, 69, 77, 107 },
            { 0, 16, 18, 138, 154, 214 }
        };

        // Both rows are identical, so table parameter offsets do not depend on charSize.
        final int ENCODED_OFFSETS_TABLE[][] =
        {
            { 0, 8 },
            { 0, 8 }
        };

        // Create and populate the output parameters
        JCO.MetaData    exportMetaData = new JCO.MetaData("OUTPUT");
        // Same BAPIRET2 layout as in CrystalPersVarDelete. The call order fixes the indexes used
        // by CrystalPersVarReadExport.Return.
        JCO.MetaData    returnMetaData = new JCO.MetaData(  "BAPIRET2");
        returnMetaData.addInfo("TYPE", JCO.TYPE_CHAR,       1 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][0], 0, 0, null);
        returnMetaData.addInfo("ID", JCO.TYPE_CHAR,         20 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][1], 0, 0, null);
        returnMetaData.addInfo("NUMBER", JCO.TYPE_NUM,      3 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][2], 0, 0, null);
        returnMetaData.addInfo("MESSAGE", JCO.TYPE_CHAR,    220 * charSize, ENCODED_OFFSETS_BAPIRET2[encodingStyle][3], 0, 0, null);
        returnMetaData.addInfo("LOG_NO", JCO.TYPE_CHAR,     20 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][4], 0, 0, null);
        returnMetaData.addInfo("LOG_MSG_NO", JCO.TYPE_NUM,  6 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][5], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V1", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][6], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V2", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][7], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V3", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][8], 0, 0, null);
        returnMetaData.addInfo("MESSAGE_V4", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][9], 0, 0, null);
        returnMetaData.addInfo("PARAMETER", JCO.TYPE_CHAR,  32 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][10],0, 0, null);
        // ROW is a 4-byte int on a 4-byte boundary. PARAMETER ends at 502, so ROW is padded to
        // 504. In unicode it ends at 1004, which is already aligned.
        returnMetaData.addInfo("ROW", JCO.TYPE_INT,         4,              ENCODED_OFFSETS_BAPIRET2[encodingStyle][11],0, 0, null);
        returnMetaData.addInfo("FIELD", JCO.TYPE_CHAR,      30 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][12],0, 0, null);
        returnMetaData.addInfo("SYSTEM", JCO.TYPE_CHAR,     10 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][13],0, 0, null);
        exportMetaData.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, ENCODED_OFFSETS_RETURN[encodingStyle][0], 0, 2, returnMetaData);


        // Tables are numbered in the order they are added: E_VALUES is table 0 and I_VARIABLES is
        // table 1. CrystalPersVarReadTable depends on this order.
        JCO.MetaData    tablesMetaData = new JCO.MetaData("TABLES");
        JCO.MetaData    persValueMetaData = new JCO.MetaData("/CRYSTAL/PERS_VALUE");
        // VNAM at 0 plus 8 gives SIGN at 8, plus 1 gives OPT at 9, plus 2 gives LOW at 11, and
        // plus 60 gives HIGH at 71.
        persValueMetaData.addInfo("VNAM", JCO.TYPE_CHAR,    8 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][0], 0, 0, null);
        persValueMetaData.addInfo("SIGN", JCO.TYPE_CHAR,    1 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][1], 0, 0, null);
        persValueMetaData.addInfo("OPT", JCO.TYPE_CHAR,     2 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][2], 0, 0, null);
        persValueMetaData.addInfo("LOW", JCO.TYPE_CHAR,    60 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][3], 0, 0, null);
        persValueMetaData.addInfo("HIGH", JCO.TYPE_CHAR,   60 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][4], 0, 0, null);
        // HIGH ends at 71 + 60 = 131, so SIDLOW is padded to 132. In unicode, 142 + 120 = 262 is
        // padded to 264. SIDLOW and SIDHIGH stay 4 bytes in both encodings.
        persValueMetaData.addInfo("SIDLOW", JCO.TYPE_INT,           4,     ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][5], 0, 0, null);
        persValueMetaData.addInfo("SIDHIGH", JCO.TYPE_INT,          4,     ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][6], 0, 0, null);
        // After SIDHIGH ends at 140 (unicode 272), the one-character fields follow without
        // padding: 140, 141, 142 (unicode 272, 274, 276).
        persValueMetaData.addInfo("LOWFLAG", JCO.TYPE_NUM,  1 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][7], 0, 0, null);
        persValueMetaData.addInfo("HIGHFLAG", JCO.TYPE_NUM, 1 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][8], 0, 0, null);
        persValueMetaData.addInfo("KEYFL", JCO.TYPE_CHAR,   1 * charSize, ENCODED_OFFSETS_CRYSTAL_PERS_VALUE[encodingStyle][9], 0, 0, null);
        tablesMetaData.addInfo("E_VALUES", JCO.TYPE_TABLE, 8, ENCODED_OFFSETS_TABLE[encodingStyle][0], 0, 0, persValueMetaData);

        JCO.MetaData    persVarMetaData = new JCO.MetaData("/CRYSTAL/PERS_VAR");
        persVarMetaData.addInfo("VNAM", JCO.TYPE_CHAR,        8 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][0],   0, 0, null);
        persVarMetaData.addInfo("PERSTYPE", JCO.TYPE_CHAR,    1 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][1],   0, 0, null);
        persVarMetaData.addInfo("OBJNM", JCO.TYPE_CHAR,       60 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][2],   0, 0, null);
        persVarMetaData.addInfo("PERSON", JCO.TYPE_CHAR,      8 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][3],   0, 0, null);
        persVarMetaData.addInfo("IOBJNM", JCO.TYPE_CHAR,      30 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][4],   0, 0, null);
        persVarMetaData.addInfo("QUERY", JCO.TYPE_CHAR,       25 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][5],   0, 0, null);
        // I_VARIABLES rows use the /CRYSTAL/PERS_VAR layout built above.
        tablesMetaData.addInfo("I_VARIABLES", JCO.TYPE_TABLE, 11, ENCODED_OFFSETS_TABLE[encodingStyle][1], 0, 0, persVarMetaData);


        // There are no exceptions
        setExceptionList(null);

        // Fully connect the "out" parameters from the meta-data
        setExportParameterList(new JCO.ParameterList(exportMetaData));

        // Create the wrapper object to easily access the export parameters
        exportParameters = new CrystalPersVarReadExport(getExportParameterList());


        // Fully connect the "table" parameters from the meta-data
        setTableParameterList(new JCO.ParameterList(tablesMetaData));

        // Create the wrapper object to easily access the table parameters
        tableParameters = new CrystalPersVarReadTable(getTableParameterList());
    }

    /**
     * Returns the same export wrapper on every call.
     */
    public CrystalPersVarReadExport out()
    {
        return exportParameters;
    }

    /**
     * Returns the same table wrapper on every call. Its row cursors persist between calls.
     */
    public CrystalPersVarReadTable tables()
    {
        return tableParameters;
    }

}
