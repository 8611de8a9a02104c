package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

/**
 * Wrapper for the function "/CRYSTAL/PERS_VAR_DELETE". Its parameter metadata is built locally
 * from fixed offset tables. Each parameter list is set before its wrapper is created, because the
 * wrappers keep the list they are handed.
 */
public class CrystalPersVarDelete extends FunctionBase
{
    // The "in" parameteres (i.e. these are set by the caller and consumed by the function)
    private CrystalPersVarDeleteImport importParameters = null;

    // The "out" parameters (i.e. these are returned to the caller by the function)
    private CrystalPersVarDeleteExport exportParameters = null;

    /**
     * Private constructor to prevent uninitialized objects from being created.
     * @param name
     */
    private CrystalPersVarDelete(String name)
    {
        super(name);
    }

    /**
     * Private constructor to prevent uninitialized objects from being created.
     * @param name
     */
    private CrystalPersVarDelete(   String name,
                                    JCO.ParameterList importParameterList,
                                    JCO.ParameterList exportParameterList,
                                    JCO.ParameterList tableParameterList)
    {
        super(name, importParameterList, exportParameterList, tableParameterList);
    }

    private CrystalPersVarDelete(IFunctionTemplate functionTemplate)
    {
        super(functionTemplate);
    }


    /**
     * Creates a new function wrapper that can be used to invoke
     * the function f/m "/CRYSTAL/PERS_VAR_DELETE"
     * @param client
     * @throws ConnectionException
     */
    public CrystalPersVarDelete(JCO.Client client) throws ConnectionException
    {
        // In order for the superclass to know the name of the function we're wrapping
        // we must call one of its constructors
        super(client, "/CRYSTAL/PERS_VAR_DELETE");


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
        final int ENCODED_OFFSETS_CRYSTAL_PERS_VAR[][] =
        {
            { 0, 8, 9, 69, 77, 107 },
            { 0, 16, 18, 138, 154, 214 }
        };

        // The offset of the VARIABLE structure is the same in both encodings.
        final int ENCODED_OFFSETS_VARIABLE[][] =
        {
            { 0 },
            { 0 }
        };

        // Create and populate the output parameters
        JCO.MetaData    exportMetaData = new JCO.MetaData("OUTPUT");
        // CHAR offsets accumulate the preceding lengths. TYPE at 0 plus 1 gives ID at 1, and plus
        // 20 gives NUMBER at 21. The unicode row doubles these to 0, 2, 42.
        JCO.MetaData    returnMetaData = new JCO.MetaData(  "BAPIRET2");
        // The order of these calls fixes the field indexes used by
        // CrystalPersVarDeleteExport.Return, from TYPE at 0 to SYSTEM at 13. Reordering them
        // shifts every accessor.
        returnMetaData.addInfo("TYPE", JCO.TYPE_CHAR,       1 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][0],  0, 0, null);
        returnMetaData.addInfo("ID", JCO.TYPE_CHAR,         20 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][1],  0, 0, null);
        returnMetaData.addInfo("NUMBER", JCO.TYPE_NUM,      3 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][2],  0, 0, null);
        returnMetaData.addInfo("MESSAGE", JCO.TYPE_CHAR,    220 * charSize, ENCODED_OFFSETS_BAPIRET2[encodingStyle][3],  0, 0, null);
        returnMetaData.addInfo("LOG_NO", JCO.TYPE_CHAR,     20 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][4],  0, 0, null);
        returnMetaData.addInfo("LOG_MSG_NO", JCO.TYPE_NUM,  6 * charSize,   ENCODED_OFFSETS_BAPIRET2[encodingStyle][5],  0, 0, null);
        returnMetaData.addInfo("MESSAGE_V1", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][6],  0, 0, null);
        returnMetaData.addInfo("MESSAGE_V2", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][7],  0, 0, null);
        returnMetaData.addInfo("MESSAGE_V3", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][8],  0, 0, null);
        returnMetaData.addInfo("MESSAGE_V4", JCO.TYPE_CHAR, 50 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][9],  0, 0, null);
        returnMetaData.addInfo("PARAMETER", JCO.TYPE_CHAR,  32 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][10], 0, 0, null);
        // ROW is a 4-byte int, not scaled by charSize, and starts on a 4-byte boundary. PARAMETER
        // ends at 470 + 32 = 502, so ROW sits at 504. In unicode, 940 + 64 = 1004 needs no
        // padding, so the unicode row is not simply double the other.
        returnMetaData.addInfo("ROW", JCO.TYPE_INT,         4,              ENCODED_OFFSETS_BAPIRET2[encodingStyle][11], 0, 0, null);
        returnMetaData.addInfo("FIELD", JCO.TYPE_CHAR,      30 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][12], 0, 0, null);
        returnMetaData.addInfo("SYSTEM", JCO.TYPE_CHAR,     10 * charSize,  ENCODED_OFFSETS_BAPIRET2[encodingStyle][13], 0, 0, null);
        // RETURN is the only export parameter, so it is structure 0 for the Return accessors.
        exportMetaData.addInfo("RETURN", JCO.TYPE_STRUCTURE, 6, ENCODED_OFFSETS_RETURN[encodingStyle][0], 0, 2, returnMetaData);

        // Create the meta-data for importing parameter data
        JCO.MetaData inputMetaData = new JCO.MetaData("INPUT");
        JCO.MetaData persVarMetaData = new JCO.MetaData("/CRYSTAL/PERS_VAR");
        // All six fields are CHAR, so there is no padding. VNAM takes 0 to 8, PERSTYPE sits at 8,
        // OBJNM at 9, PERSON at 9 + 60 = 69. The unicode offsets are exactly double. Field indexes
        // 0 to 5 match the setters of CrystalPersVarDeleteImport.
        persVarMetaData.addInfo("VNAM", JCO.TYPE_CHAR,        8 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][0],   0, 0, null);
        persVarMetaData.addInfo("PERSTYPE", JCO.TYPE_CHAR,    1 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][1],   0, 0, null);
        persVarMetaData.addInfo("OBJNM", JCO.TYPE_CHAR,       60 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][2],   0, 0, null);
        persVarMetaData.addInfo("PERSON", JCO.TYPE_CHAR,      8 * charSize,     ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][3],   0, 0, null);
        persVarMetaData.addInfo("IOBJNM", JCO.TYPE_CHAR,      30 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][4],   0, 0, null);
        persVarMetaData.addInfo("QUERY", JCO.TYPE_CHAR,       25 * charSize,    ENCODED_OFFSETS_CRYSTAL_PERS_VAR[encodingStyle][5],   0, 0, null);
        // VARIABLE is the only import parameter, so it is structure 0 in the import list.
        inputMetaData.addInfo("VARIABLE", JCO.TYPE_STRUCTURE, 8, ENCODED_OFFSETS_VARIABLE[encodingStyle][0], 0, 1, persVarMetaData);

        // There are no exceptions
        setExceptionList(null);

        // Fully connect the "in" parameters from the meta-data
        setImportParameterList(new JCO.ParameterList(inputMetaData));

        // Create the wrapper object to easily access the input parameters
        importParameters = new CrystalPersVarDeleteImport(getImportParameterList());

        // Fully connect the "out" parameters from the meta-data
        setExportParameterList(new JCO.ParameterList(exportMetaData));

        // Create the wrapper object to easily access the export parameters
        exportParameters = new CrystalPersVarDeleteExport(getExportParameterList());
    }

    /**
     * Returns the same import wrapper on every call. Values set through it land in this function's
     * import parameter list.
     */
    public CrystalPersVarDeleteImport in()
    {
        return importParameters;
    }

    /**
     * Returns the same export wrapper on every call. Its getters read the export list at the time
     * they are called.
     */
    public CrystalPersVarDeleteExport out()
    {
        return exportParameters;
    }

}
