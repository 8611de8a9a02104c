/*
 * Declares to SAP JCo the parameter layout of the remote function /CRYSTAL/RSZ_X_COMPONENT_GET and
 * exposes typed wrappers for its inputs, outputs and tables. The public constructor asks the base
 * class for the backend character size and uses it to pick one of two rows in every offset table.
 * It then builds JCO.MetaData for ten import fields, two export fields and fourteen table
 * parameters, each table with its own row structure. Finally it hands the resulting parameter
 * lists to the base class and wraps them in RszXComponentGetImport, RszXComponentGetExport and
 * RszXComponentGetTable, which callers reach through in(), out() and tables(). Field widths are
 * counted in characters and scaled by the character size, so every structure offset in row 1 is
 * exactly twice the one in row 0; the table-parameter offsets are the same in both rows.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

//------------------------------------------------------------------------------
//                        C L A S S    D E F I N I T I O N
//------------------------------------------------------------------------------
public class CrystalRszXComponentGet extends FunctionBase
{
    //--------------------------------------------------------------------------
    //                         P R I V A T E    D A T A
    //--------------------------------------------------------------------------
    private RszXComponentGetImport  importParams  = null;
    /**
     * Wrapper over the export parameter list; only the public constructor assigns it, so on an
     * instance made through any private constructor it keeps its null initializer and out()
     * returns null.
     */
    private RszXComponentGetExport  exportParams  = null;
    /**
     * Wrapper over the table parameter list; like the other two wrapper fields it is set only at
     * the end of the public constructor, after the list has been registered with the base class.
     */
    private RszXComponentGetTable   tableParams   = null;

    //--------------------------------------------------------------------------
    //                   P R I V A T E    C O N S T R U C T O R S
    //--------------------------------------------------------------------------
    private CrystalRszXComponentGet (final String functionName)
    {
        // Passes only the function name to the base class; no metadata is built, so all three
        // wrapper fields stay null.
        super(functionName);
    }

    /**
     * Hands ready-made import, export and table lists to the base class as they are, without
     * comparing them to the layout the public constructor builds; the wrapper fields stay null
     * here too.
     */
    private CrystalRszXComponentGet (final String functionName,
            final JCO.ParameterList imports, final JCO.ParameterList exports,
            final JCO.ParameterList tables)
    {
        super(functionName, imports, exports, tables);
    }

    /**
     * Builds the function from a JCo function template through the base class; no offset tables
     * are consulted and the wrapper fields remain null.
     */
    private CrystalRszXComponentGet (final IFunctionTemplate functionTemplate)
    {
        super(functionTemplate);
    }

    //--------------------------------------------------------------------------
    //                       P U B L I C    C O N S T R U C T O R S
    //--------------------------------------------------------------------------
    public CrystalRszXComponentGet (final JCO.Client client)
                    throws FunctionBase.ConnectionException
    {
        // The client and the fixed function name go to the base class first; everything after this
        // call builds local metadata and only touches the base class again through getCharSize()
        // and the final set calls.
        super(client, "/CRYSTAL/RSZ_X_COMPONENT_GET");
        //----------------------------------------------------------------------
        // Based on the charsize of R/3, we may need to adjust the sizes of
        // the fields in the structures.
        //----------------------------------------------------------------------
        final int charSize = getCharSize();
        // sizeIndex is the row used in every offset table below. The tables have exactly two rows,
        // so a charsize other than 1 or 2 gives an index of -1 or 2 or more, and the first lookup,
        // outputOffsets[sizeIndex] in the E_COMPUID entry, throws ArrayIndexOutOfBoundsException
        // before any metadata is registered.
        final int sizeIndex = charSize - 1;

        // Field offsets: row 0 is used for a charsize of 1, row 1 for a
        // charsize of 2.
        final int[][] outputOffsets = {{0, 25}, {0, 50}};
        // Each column is the running sum of the widths of the import fields before it. Row 0:
        // I_BY_INFOCUBE 30 and I_COMPID 30 give 60, I_COMPUID 25 gives 85, I_GENUNIID 25 gives
        // 110, two 1-char flags give 111 and 112, I_TEMPLATE_TYPE 3 gives 115, and
        // I_VARIABLE_INFOOBJECT 30 gives 145 for I_VARIABLE_TYPES. Row 1 doubles every value,
        // ending at 310.
        final int[][] inputOffsets =
            {{0, 30, 60, 85, 110, 111, 112, 115, 145, 155},
             {0, 60, 120, 170, 220, 222, 224, 230, 290, 310}};
        // Offsets for the RSZ_X_CALC row, built the same way. ELTUID 25, STEPNR 3 and OPERA 5
        // reach 33. The 1-char O1FLG takes the value to 34, the 32-char OPER1 to 66, O2FLG to 67,
        // and OPER2 to 99. After that come CALLATE, SIMPL, AGGRGEN 3 and AGGREXC 3, reaching 107;
        // AGGRCHA 30 reaches 137, then WHFAC 10 and MEFAC 10 put EXOT at 157 (314 in row 1).
        final int[][] calcOffsets =
            {{0, 25, 28, 33, 34, 66, 67, 99, 100, 101, 104, 107, 137, 147, 157},
             {0, 50, 56, 66, 68, 132, 134, 198, 200, 202, 208, 214, 274, 294, 314}};
        // RSZ_X_CEL holds three 25-char identifiers back to back, so CELLTP starts at 75, or 150
        // when each character takes two positions.
        final int[][] cellOffsets = {{0, 25, 50, 75}, {0, 50, 100, 150}};
        // Offsets for RSZ_X_COMPDIR. COMPUID 25, COMPID 30 and VERSION 10 reach 65; OBJSTAT 3
        // reaches 68, CONTREL 6 reaches 74, OWNER 12 reaches 86, and CONTTIMESTMP 19 reaches 105.
        // The 1-char COMPDIM takes the value to 106, TSTPNM 12 to 118, TSTPDAT 8 to 126, TSTPTIM 6
        // to 132, TIMESTMP 19 to 151, and NOT_CHANGED to 152 for CHANGED_WITH.
        final int[][] compDirOffsets =
            {{0, 25, 55, 65, 68, 74, 86, 105, 106, 118, 126, 132, 151, 152},
             {0, 50, 110, 130, 136, 148, 172, 210, 212, 236, 252, 264, 302, 304}};
        // Two 25-char identifiers and then INFOCUBE at 50 (100 in row 1).
        final int[][] compIcOffsets = {{0, 25, 50}, {0, 50, 100}};
        // ELTUID 25, IOBJNM 30 and ATTRINM 30 give 85. The 1-char IOBJPRSNT gives 86, the 4-char
        // numeric POSIT gives 90, and HIDDEN gives 91 for ATTRUID.
        final int[][] eltAttrOffsets =
            {{0, 25, 55, 85, 86, 90, 91},
             {0, 50, 110, 170, 172, 180, 182}};
        // ELTUID 25 is followed by DELETED 1 (26), DEFTP 3 (29) and REUSABLE 1 (30). TRKORR 20 and
        // TXTSH 20 reach 70, TXTLG 60 reaches 130, INSTANCE_ORDER 6 reaches 136, and ISCELL 1 puts
        // MAPNAME at 137 (274 in row 1).
        final int[][] eltDirOffsets =
            {{0, 25, 26, 29, 30, 50, 70, 130, 136, 137},
             {0, 50, 52, 58, 60, 100, 140, 260, 272, 274}};
        // Two 25-char identifiers end at 50; the ten counter fields that follow are each 10
        // characters wide, so the offsets step by 10 up to 140 (280 in row 1).
        final int[][] eltPrioOffsets =
            {{0, 25, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140},
             {0, 50, 100, 120, 140, 160, 180, 200, 220, 240, 260, 280}};
        // Sixty-two offsets, one per RSZ_X_ELTPROP field in registration order. PARENT is 26
        // characters, one more than ELTUID, so the run of 1-char flags starts at 51 rather than
        // 50. The wide fields make the bigger jumps: KEYDATE 60 from 58 to 118, ZEROSTRING 60 from
        // 121 to 181, CHAVL 60 from 189 to 249, and HIETXTLG 60 from 317 to 377. The last field,
        // STRMEM_NOZERO, sits at 547, or 1094 in row 1.
        final int[][] eltPropOffsets =
            {{0, 25, 51, 52, 53, 54, 55, 56, 57, 58, 118, 119, 120, 121, 181, 182, 183, 184, 185, 187, 189,
              249, 279, 280, 281, 282, 283, 285, 286, 287, 317, 377, 378, 403, 404, 429, 430, 431, 432, 433, 458, 468,
              469, 470, 471, 472, 474, 475, 476, 477, 478, 508, 509, 510, 540, 541, 542, 543, 544, 545, 546, 547},
             {0, 50, 102, 104, 106, 108, 110, 112, 114, 116, 236, 238, 240, 242, 362, 364, 366, 368, 370, 374, 378,
              498, 558, 560, 562, 564, 566, 570, 572, 574, 634, 754, 756, 806, 808, 858, 860, 862, 864, 866, 916, 936,
              938, 940, 942, 944, 948, 950, 952, 954, 956, 1016, 1018, 1020, 1080, 1082, 1084, 1086, 1088, 1090, 1092,
              1094}};
        // ELTUID 25, then the 1-char OBJVERS and LANGU at 25 and 26, TXTSH 20 at 27, and TXTLG at
        // 47.
        final int[][] eltTxtOffsets = {{0, 25, 26, 27, 47}, {0, 50, 52, 54, 94}};
        // SELTUID and TELTUID take 25 each, LAYTP 3 ends at 53, and the two 10-digit numeric
        // positions sit at 53 and 63, leaving OPTIONAL at 73.
        final int[][] eltXRefOffsets =
            {{0, 25, 50, 53, 63, 73},
             {0, 50, 100, 106, 126, 146}};
        // Thirty offsets for RSZ_X_RANGE. The two 70-char bounds dominate: OPT ends at 132, LOW
        // runs to 202, and HIGH runs to 272. Later, LOWTXTLG 60 and HIGHTXTLG 60 go from 294 to
        // 414, and HIETXTLG 60 from 445 to 505. ALERTLEVEL closes the row at 566, or 1132 in row
        // 1.
        final int[][] rangeOffsets =
            {{0, 25, 55, 59, 89, 119, 123, 127, 128, 129, 130, 132, 202, 272, 273, 283, 284, 294, 354, 414,
              444, 445, 505, 530, 531, 556, 557, 562, 565, 566},
             {0, 50, 110, 118, 178, 238, 246, 254, 256, 258, 260, 264, 404, 544, 546, 566, 568, 588, 708, 828, 888,
              890, 1010, 1060, 1062, 1112, 1114, 1124, 1130, 1132}};
        // ELTUID 25, IOBJNM 30 to 55, SORT 10 to 65, CONIOBJNM 30 to 95, then four 1-char fields
        // at 95 through 98.
        final int[][] selectOffsets =
            {{0, 25, 55, 65, 95, 96, 97, 98},
             {0, 50, 110, 130, 190, 192, 194, 196}};
        // VIRTUAL and ACTUAL are both 25 characters, so ACTUAL starts at 25 (50 in row 1).
        final int[][] uidServerOffsets = {{0, 25}, {0, 50}};
        // Thirty-six offsets for RSZ_X_VAR. The three 4-digit length fields FOFFSET, FLENGTH and
        // FTLENGTH sit at 92, 96 and 100. LOW 70 runs from 136 to 206, LOWTXTLG 60 to 266, HIGH 70
        // to 336, and HIGHTXTLG 60 to 396. VERSION is only 3 here, so DATETO starts at 429. The
        // row ends with PERSON 30 at 584 and AS_BOOLEAN at 614 (1228 in row 1).
        final int[][] varOffsets =
            {{0, 25, 55, 56, 57, 87, 88, 89, 90, 91, 92, 96, 100, 104, 114, 124, 125, 130, 133, 134, 136,
              206, 266, 336, 396, 426, 429, 437, 467, 497, 527, 552, 553, 572, 584, 614},
             {0, 50, 110, 112, 114, 174, 176, 178, 180, 182, 184, 192, 200, 208, 228, 248, 250, 260, 266, 268, 272,
              412, 532, 672, 792, 852, 858, 874, 934, 994, 1054, 1104, 1106, 1144, 1168, 1228}};
        // Offsets of the table parameters.
        final int[][] tableOffsets =
            {{0, 8, 16, 27, 37, 48, 58, 69, 80, 90, 101, 110, 120, 134},
             {0, 8, 16, 27, 37, 48, 58, 69, 80, 90, 101, 110, 120, 134}};

        //----------------------------------------------------------------------
        // Create meta data for export parameters.
        //----------------------------------------------------------------------
        final JCO.MetaData exportMetaData = new JCO.MetaData("OUTPUT");
        // E_COMPUID starts the export list at 0 and is 25 characters wide, which is why E_SUBRC
        // sits at 25 in row 0 and 50 in row 1.
        exportMetaData.addInfo("E_COMPUID", JCO.TYPE_CHAR, 25 * charSize,
            outputOffsets[sizeIndex][0], 0, 2, null);
        // E_SUBRC is TYPE_INT with a fixed length of 4 that is not multiplied by charSize; only
        // its offset moves with the character size.
        exportMetaData.addInfo("E_SUBRC", JCO.TYPE_INT, 4,
            outputOffsets[sizeIndex][1], 0, 2, null);

        //----------------------------------------------------------------------
        // Create meta data for import parameters.
        //----------------------------------------------------------------------
        final JCO.MetaData importMetaData = new JCO.MetaData("INPUT");
        // Each import entry reads its offset from the inputOffsets column matching its
        // registration order, and its width must equal the gap to the next column. Reordering,
        // inserting or resizing a field therefore means rewriting both rows of inputOffsets.
        importMetaData.addInfo("I_BY_INFOCUBE", JCO.TYPE_CHAR, 30 * charSize,
            inputOffsets[sizeIndex][0], 0, 5, null);
        importMetaData.addInfo("I_COMPID", JCO.TYPE_CHAR, 30 * charSize,
            inputOffsets[sizeIndex][1], 0, 5, null);
        importMetaData.addInfo("I_COMPUID", JCO.TYPE_CHAR, 25 * charSize,
            inputOffsets[sizeIndex][2], 0, 5, null);
        importMetaData.addInfo("I_GENUNIID", JCO.TYPE_CHAR, 25 * charSize,
            inputOffsets[sizeIndex][3], 0, 5, null);
        // I_LANGUAGE is a single character at 110 (220 in row 1). With I_OBJVERS right after it,
        // two consecutive offsets differ by one charSize.
        importMetaData.addInfo("I_LANGUAGE", JCO.TYPE_CHAR, 1 * charSize,
            inputOffsets[sizeIndex][4], 0, 5, null);
        importMetaData.addInfo("I_OBJVERS", JCO.TYPE_CHAR, 1 * charSize,
            inputOffsets[sizeIndex][5], 0, 5, null);
        // I_TEMPLATE_TYPE takes 3 characters starting at 112, which is why the next offset is 115
        // (224 and 230 in row 1).
        importMetaData.addInfo("I_TEMPLATE_TYPE", JCO.TYPE_CHAR, 3 * charSize,
            inputOffsets[sizeIndex][6], 0, 5, null);
        importMetaData.addInfo("I_VARIABLE_INFOOBJECT", JCO.TYPE_CHAR, 30 * charSize,
            inputOffsets[sizeIndex][7], 0, 5, null);
        importMetaData.addInfo("I_VARIABLE_TYPES", JCO.TYPE_CHAR, 10 * charSize,
            inputOffsets[sizeIndex][8], 0, 5, null);
        // I_WITH_TEMPLATES is the last import field. Starting at 155 with one character, it brings
        // the list to 156 positions in row 0 and 312 in row 1.
        importMetaData.addInfo("I_WITH_TEMPLATES", JCO.TYPE_CHAR, 1 * charSize,
            inputOffsets[sizeIndex][9], 0, 5, null);

        //----------------------------------------------------------------------
        // Create meta data for table parameters.
        //----------------------------------------------------------------------
        final JCO.MetaData table = new JCO.MetaData("TABLES");
        // Row structure for the C_T_CALC table. Unlike the parameter entries, its fields pass 0
        // for both the decimals and the following int argument, as do the fields of every
        // structure below.
        final JCO.MetaData rszXCalcT = new JCO.MetaData("RSZ_X_CALC");
        rszXCalcT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            calcOffsets[sizeIndex][0], 0, 0, null);
        // TYPE_NUM fields, like this one, are still multiplied by charSize, the same as the
        // TYPE_CHAR fields. So STEPNR takes 3 chars, and OPERA starts at 28 (56 on row 1).
        rszXCalcT.addInfo("STEPNR", JCO.TYPE_NUM, 3 * charSize,
            calcOffsets[sizeIndex][1], 0, 0, null);
        rszXCalcT.addInfo("OPERA", JCO.TYPE_CHAR, 5 * charSize,
            calcOffsets[sizeIndex][2], 0, 0, null);
        rszXCalcT.addInfo("O1FLG", JCO.TYPE_CHAR, 1 * charSize,
            calcOffsets[sizeIndex][3], 0, 0, null);
        // OPER1 and OPER2 are 32 characters each, and each is preceded by a 1-char flag, so OPER2
        // starts 33 characters after OPER1: 34 to 67, or 68 to 134 in row 1.
        rszXCalcT.addInfo("OPER1", JCO.TYPE_CHAR, 32 * charSize,
            calcOffsets[sizeIndex][4], 0, 0, null);
        rszXCalcT.addInfo("O2FLG", JCO.TYPE_CHAR, 1 * charSize,
            calcOffsets[sizeIndex][5], 0, 0, null);
        rszXCalcT.addInfo("OPER2", JCO.TYPE_CHAR, 32 * charSize,
            calcOffsets[sizeIndex][6], 0, 0, null);
        rszXCalcT.addInfo("CALLATE", JCO.TYPE_CHAR, 1 * charSize,
            calcOffsets[sizeIndex][7], 0, 0, null);
        rszXCalcT.addInfo("SIMPL", JCO.TYPE_CHAR, 1 * charSize,
            calcOffsets[sizeIndex][8], 0, 0, null);
        rszXCalcT.addInfo("AGGRGEN", JCO.TYPE_CHAR, 3 * charSize,
            calcOffsets[sizeIndex][9], 0, 0, null);
        rszXCalcT.addInfo("AGGREXC", JCO.TYPE_CHAR, 3 * charSize,
            calcOffsets[sizeIndex][10], 0, 0, null);
        // AGGRCHA is 30 characters starting at 107, so WHFAC begins at 137 (214 plus 60 equals 274
        // in row 1).
        rszXCalcT.addInfo("AGGRCHA", JCO.TYPE_CHAR, 30 * charSize,
            calcOffsets[sizeIndex][11], 0, 0, null);
        rszXCalcT.addInfo("WHFAC", JCO.TYPE_CHAR, 10 * charSize,
            calcOffsets[sizeIndex][12], 0, 0, null);
        rszXCalcT.addInfo("MEFAC", JCO.TYPE_CHAR, 10 * charSize,
            calcOffsets[sizeIndex][13], 0, 0, null);
        // EXOT is the last CALC field, at 157 in row 0 and 314 in row 1.
        rszXCalcT.addInfo("EXOT", JCO.TYPE_CHAR, 1 * charSize,
            calcOffsets[sizeIndex][14], 0, 0, null);
        // Table entries do not scale with charSize: both rows of tableOffsets are identical. Each
        // length argument equals the character count of the table's name (8 for "C_T_CALC"), and
        // each offset is the running sum of the lengths before it: 0, then 8, 16, 27 and so on.
        // Renaming, adding or removing a table means recomputing every later offset.
        table.addInfo("C_T_CALC", JCO.TYPE_TABLE, 8, tableOffsets[sizeIndex][0], 0, 4, rszXCalcT);

        // Row structure for C_T_CELL: three identifiers followed by a 1-digit numeric type.
        final JCO.MetaData rszXCellT = new JCO.MetaData("RSZ_X_CEL");
        rszXCellT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            cellOffsets[sizeIndex][0], 0, 0, null);
        rszXCellT.addInfo("MEMUID1", JCO.TYPE_CHAR, 25 * charSize,
            cellOffsets[sizeIndex][1], 0, 0, null);
        rszXCellT.addInfo("MEMUID2", JCO.TYPE_CHAR, 25 * charSize,
            cellOffsets[sizeIndex][2], 0, 0, null);
        // CELLTP is TYPE_NUM of one character, at 75 in row 0 and 150 in row 1.
        rszXCellT.addInfo("CELLTP", JCO.TYPE_NUM, 1 * charSize,
            cellOffsets[sizeIndex][3], 0, 0, null);
        // C_T_CELL has length 8 and offset 8, which is 0 plus the length 8 of C_T_CALC.
        table.addInfo("C_T_CELL", JCO.TYPE_TABLE, 8, tableOffsets[sizeIndex][1], 0, 4, rszXCellT);

        // Row structure for C_T_COMPDIR; its fourteen fields use the fourteen columns of
        // compDirOffsets in order.
        final JCO.MetaData rszXCompDirT = new JCO.MetaData("RSZ_X_COMPDIR");
        rszXCompDirT.addInfo("COMPUID", JCO.TYPE_CHAR, 25 * charSize,
            compDirOffsets[sizeIndex][0], 0, 0, null);
        rszXCompDirT.addInfo("COMPID", JCO.TYPE_CHAR, 30 * charSize,
            compDirOffsets[sizeIndex][1], 0, 0, null);
        rszXCompDirT.addInfo("VERSION", JCO.TYPE_CHAR, 10 * charSize,
            compDirOffsets[sizeIndex][2], 0, 0, null);
        rszXCompDirT.addInfo("OBJSTAT", JCO.TYPE_CHAR, 3 * charSize,
            compDirOffsets[sizeIndex][3], 0, 0, null);
        rszXCompDirT.addInfo("CONTREL", JCO.TYPE_CHAR, 6 * charSize,
            compDirOffsets[sizeIndex][4], 0, 0, null);
        rszXCompDirT.addInfo("OWNER", JCO.TYPE_CHAR, 12 * charSize,
            compDirOffsets[sizeIndex][5], 0, 0, null);
        // CONTTIMESTMP is 19 characters starting at 86, ending at 105, where the 1-digit COMPDIM
        // begins.
        rszXCompDirT.addInfo("CONTTIMESTMP", JCO.TYPE_CHAR, 19 * charSize,
            compDirOffsets[sizeIndex][6], 0, 0, null);
        rszXCompDirT.addInfo("COMPDIM", JCO.TYPE_NUM, 1 * charSize,
            compDirOffsets[sizeIndex][7], 0, 0, null);
        rszXCompDirT.addInfo("TSTPNM", JCO.TYPE_CHAR, 12 * charSize,
            compDirOffsets[sizeIndex][8], 0, 0, null);
        rszXCompDirT.addInfo("TSTPDAT", JCO.TYPE_CHAR, 8 * charSize,
            compDirOffsets[sizeIndex][9], 0, 0, null);
        rszXCompDirT.addInfo("TSTPTIM", JCO.TYPE_CHAR, 6 * charSize,
            compDirOffsets[sizeIndex][10], 0, 0, null);
        rszXCompDirT.addInfo("TIMESTMP", JCO.TYPE_CHAR, 19 * charSize,
            compDirOffsets[sizeIndex][11], 0, 0, null);
        rszXCompDirT.addInfo("NOT_CHANGED", JCO.TYPE_CHAR, 1 * charSize,
            compDirOffsets[sizeIndex][12], 0, 0, null);
        rszXCompDirT.addInfo("CHANGED_WITH", JCO.TYPE_CHAR, 1 * charSize,
            compDirOffsets[sizeIndex][13], 0, 0, null);
        // The length 11 matches "C_T_COMPDIR"; the offset 16 is 8 plus 8 from the two tables
        // before it.
        table.addInfo("C_T_COMPDIR", JCO.TYPE_TABLE, 11, tableOffsets[sizeIndex][2], 0, 4, rszXCompDirT);

        // Row structure for C_T_COMPIC: a component id, a second 25-char id and a 30-char
        // INFOCUBE.
        final JCO.MetaData rszXCompIcT = new JCO.MetaData("RSZ_X_COMPIC");
        rszXCompIcT.addInfo("COMPUID", JCO.TYPE_CHAR, 25 * charSize,
            compIcOffsets[sizeIndex][0], 0, 0, null);
        rszXCompIcT.addInfo("GENUNIID", JCO.TYPE_CHAR, 25 * charSize,
            compIcOffsets[sizeIndex][1], 0, 0, null);
        rszXCompIcT.addInfo("INFOCUBE", JCO.TYPE_CHAR, 30 * charSize,
            compIcOffsets[sizeIndex][2], 0, 0, null);
        // The offset 27 is 16 plus the length 11 of C_T_COMPDIR.
        table.addInfo("C_T_COMPIC", JCO.TYPE_TABLE, 10, tableOffsets[sizeIndex][3], 0, 4, rszXCompIcT);

        // Row structure for C_T_ELTATTR, mixing three name fields with flags and a 4-digit
        // position.
        final JCO.MetaData rszXEltAttrT = new JCO.MetaData("RSZ_X_ELTATTR");
        rszXEltAttrT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltAttrOffsets[sizeIndex][0], 0, 0, null);
        rszXEltAttrT.addInfo("IOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            eltAttrOffsets[sizeIndex][1], 0, 0, null);
        rszXEltAttrT.addInfo("ATTRINM", JCO.TYPE_CHAR, 30 * charSize,
            eltAttrOffsets[sizeIndex][2], 0, 0, null);
        rszXEltAttrT.addInfo("IOBJPRSNT", JCO.TYPE_CHAR, 1 * charSize,
            eltAttrOffsets[sizeIndex][3], 0, 0, null);
        // POSIT is a 4-digit TYPE_NUM at 86, which moves HIDDEN to 90 (180 in row 1).
        rszXEltAttrT.addInfo("POSIT", JCO.TYPE_NUM, 4 * charSize,
            eltAttrOffsets[sizeIndex][4], 0, 0, null);
        rszXEltAttrT.addInfo("HIDDEN", JCO.TYPE_CHAR, 1 * charSize,
            eltAttrOffsets[sizeIndex][5], 0, 0, null);
        rszXEltAttrT.addInfo("ATTRUID", JCO.TYPE_CHAR, 25 * charSize,
            eltAttrOffsets[sizeIndex][6], 0, 0, null);
        // The offset 37 is 27 plus the length 10 of C_T_COMPIC.
        table.addInfo("C_T_ELTATTR", JCO.TYPE_TABLE, 11, tableOffsets[sizeIndex][4], 0, 4, rszXEltAttrT);

        // Row structure for C_T_ELTDIR with ten fields, one per eltDirOffsets column.
        final JCO.MetaData rszXEltDirT = new JCO.MetaData("RSZ_X_ELTDIR");
        rszXEltDirT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltDirOffsets[sizeIndex][0], 0, 0, null);
        rszXEltDirT.addInfo("DELETED", JCO.TYPE_CHAR, 1 * charSize,
            eltDirOffsets[sizeIndex][1], 0, 0, null);
        rszXEltDirT.addInfo("DEFTP", JCO.TYPE_CHAR, 3 * charSize,
            eltDirOffsets[sizeIndex][2], 0, 0, null);
        rszXEltDirT.addInfo("REUSABLE", JCO.TYPE_CHAR, 1 * charSize,
            eltDirOffsets[sizeIndex][3], 0, 0, null);
        rszXEltDirT.addInfo("TRKORR", JCO.TYPE_CHAR, 20 * charSize,
            eltDirOffsets[sizeIndex][4], 0, 0, null);
        rszXEltDirT.addInfo("TXTSH", JCO.TYPE_CHAR, 20 * charSize,
            eltDirOffsets[sizeIndex][5], 0, 0, null);
        // TXTLG is 60 characters from 70 to 130, the widest field in this structure.
        rszXEltDirT.addInfo("TXTLG", JCO.TYPE_CHAR, 60 * charSize,
            eltDirOffsets[sizeIndex][6], 0, 0, null);
        // INSTANCE_ORDER is a 6-digit TYPE_NUM from 130 to 136, or 260 to 272 in row 1.
        rszXEltDirT.addInfo("INSTANCE_ORDER", JCO.TYPE_NUM, 6 * charSize,
            eltDirOffsets[sizeIndex][7], 0, 0, null);
        rszXEltDirT.addInfo("ISCELL", JCO.TYPE_CHAR, 1 * charSize,
            eltDirOffsets[sizeIndex][8], 0, 0, null);
        rszXEltDirT.addInfo("MAPNAME", JCO.TYPE_CHAR, 30 * charSize,
            eltDirOffsets[sizeIndex][9], 0, 0, null);
        // The offset 48 is 37 plus the length 11 of C_T_ELTATTR.
        table.addInfo("C_T_ELTDIR", JCO.TYPE_TABLE, 10, tableOffsets[sizeIndex][5], 0, 4, rszXEltDirT);

        // Row structure for C_T_ELTPRIO: two identifiers followed by ten counters, all declared as
        // 10-char TYPE_CHAR fields.
        final JCO.MetaData rszXEltPrioT = new JCO.MetaData("RSZ_X_ELTPRIO");
        rszXEltPrioT.addInfo("COMPUID", JCO.TYPE_CHAR, 25 * charSize,
            eltPrioOffsets[sizeIndex][0], 0, 0, null);
        rszXEltPrioT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltPrioOffsets[sizeIndex][1], 0, 0, null);
        rszXEltPrioT.addInfo("NUM_SCALE_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][2], 0, 0, null);
        rszXEltPrioT.addInfo("NUM_PREC_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][3], 0, 0, null);
        rszXEltPrioT.addInfo("TCUR_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][4], 0, 0, null);
        rszXEltPrioT.addInfo("CTTNM_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][5], 0, 0, null);
        rszXEltPrioT.addInfo("SIGNINV_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][6], 0, 0, null);
        rszXEltPrioT.addInfo("EMPHASIS_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][7], 0, 0, null);
        rszXEltPrioT.addInfo("FML_COLLSN_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][8], 0, 0, null);
        rszXEltPrioT.addInfo("PLEVEL_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][9], 0, 0, null);
        rszXEltPrioT.addInfo("CUMUL_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][10], 0, 0, null);
        rszXEltPrioT.addInfo("LAGGR_CNT", JCO.TYPE_CHAR, 10 * charSize,
            eltPrioOffsets[sizeIndex][11], 0, 0, null);
        // The offset 58 is 48 plus the length 10 of C_T_ELTDIR.
        table.addInfo("C_T_ELTPRIO", JCO.TYPE_TABLE, 11, tableOffsets[sizeIndex][6], 0, 4, rszXEltPrioT);

        // Row structure for C_T_ELTPROP. Its 62 entries read eltPropOffsets indices 0 through 61
        // in order, so the index in each entry must stay in step with its position.
        final JCO.MetaData rszXEltPropT = new JCO.MetaData("RSZ_X_ELTPROP");
        rszXEltPropT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltPropOffsets[sizeIndex][0], 0, 0, null);
        // PARENT is 26 characters, not 25, so every following offset in this structure is shifted
        // by one character compared with a plain 25-char start.
        rszXEltPropT.addInfo("PARENT", JCO.TYPE_CHAR, 26 * charSize,
            eltPropOffsets[sizeIndex][1], 0, 0, null);
        rszXEltPropT.addInfo("NOMULTTXT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][2], 0, 0, null);
        rszXEltPropT.addInfo("SHOWFORMATS", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][3], 0, 0, null);
        rszXEltPropT.addInfo("SUMPOSIT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][4], 0, 0, null);
        rszXEltPropT.addInfo("NOSTYLES", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][5], 0, 0, null);
        rszXEltPropT.addInfo("SIGNPRSNT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][6], 0, 0, null);
        rszXEltPropT.addInfo("NOZERO", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][7], 0, 0, null);
        rszXEltPropT.addInfo("KEYDATEFLAG", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][8], 0, 0, null);
        // KEYDATE is 60 characters from 58 to 118, followed by three 1-char fields at 118, 119 and
        // 120.
        rszXEltPropT.addInfo("KEYDATE", JCO.TYPE_CHAR, 60 * charSize,
            eltPropOffsets[sizeIndex][9], 0, 0, null);
        rszXEltPropT.addInfo("RFCSUPPORT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][10], 0, 0, null);
        rszXEltPropT.addInfo("FLAT_LIST", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][11], 0, 0, null);
        rszXEltPropT.addInfo("ZEROPRSNT", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][12], 0, 0, null);
        rszXEltPropT.addInfo("ZEROSTRING", JCO.TYPE_CHAR, 60 * charSize,
            eltPropOffsets[sizeIndex][13], 0, 0, null);
        rszXEltPropT.addInfo("DOKUURL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][14], 0, 0, null);
        rszXEltPropT.addInfo("BORURL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][15], 0, 0, null);
        rszXEltPropT.addInfo("HIERROWS", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][16], 0, 0, null);
        rszXEltPropT.addInfo("HIERCOLS", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][17], 0, 0, null);
        // HIERROWSLEVEL and HIERCOLSLEVEL are 2-digit numbers at 185 and 187, which is why CHAVL
        // starts at 189.
        rszXEltPropT.addInfo("HIERROWSLEVEL", JCO.TYPE_NUM, 2 * charSize,
            eltPropOffsets[sizeIndex][18], 0, 0, null);
        rszXEltPropT.addInfo("HIERCOLSLEVEL", JCO.TYPE_NUM, 2 * charSize,
            eltPropOffsets[sizeIndex][19], 0, 0, null);
        // CHAVL occupies 60 characters from 189 to 249, then NODE_IOBJNM 30 runs to 279.
        rszXEltPropT.addInfo("CHAVL", JCO.TYPE_CHAR, 60 * charSize,
            eltPropOffsets[sizeIndex][20], 0, 0, null);
        rszXEltPropT.addInfo("NODE_IOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            eltPropOffsets[sizeIndex][21], 0, 0, null);
        rszXEltPropT.addInfo("CUMUL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][22], 0, 0, null);
        rszXEltPropT.addInfo("PLEVEL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][23], 0, 0, null);
        rszXEltPropT.addInfo("NOSUMS", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][24], 0, 0, null);
        rszXEltPropT.addInfo("IOBJPRSNT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][25], 0, 0, null);
        rszXEltPropT.addInfo("STRT_LVL", JCO.TYPE_NUM, 2 * charSize,
            eltPropOffsets[sizeIndex][26], 0, 0, null);
        rszXEltPropT.addInfo("HRY_ACTIVE", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][27], 0, 0, null);
        rszXEltPropT.addInfo("HIENMFLAG", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][28], 0, 0, null);
        rszXEltPropT.addInfo("HIENM", JCO.TYPE_CHAR, 30 * charSize,
            eltPropOffsets[sizeIndex][29], 0, 0, null);
        rszXEltPropT.addInfo("HIETXTLG", JCO.TYPE_CHAR, 60 * charSize,
            eltPropOffsets[sizeIndex][30], 0, 0, null);
        rszXEltPropT.addInfo("VERSIONFLAG", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][31], 0, 0, null);
        // VERSION and the later DATETO are 25 characters each, with a 1-digit flag before each,
        // giving offsets 378, 403, 404 and 429.
        rszXEltPropT.addInfo("VERSION", JCO.TYPE_CHAR, 25 * charSize,
            eltPropOffsets[sizeIndex][32], 0, 0, null);
        rszXEltPropT.addInfo("DATETOFLAG", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][33], 0, 0, null);
        rszXEltPropT.addInfo("DATETO", JCO.TYPE_CHAR, 25 * charSize,
            eltPropOffsets[sizeIndex][34], 0, 0, null);
        rszXEltPropT.addInfo("NUM_SCALE", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][35], 0, 0, null);
        rszXEltPropT.addInfo("NUM_PREC", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][36], 0, 0, null);
        rszXEltPropT.addInfo("EMPHASIS", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][37], 0, 0, null);
        rszXEltPropT.addInfo("TCURFLAG", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][38], 0, 0, null);
        rszXEltPropT.addInfo("TCUR", JCO.TYPE_CHAR, 25 * charSize,
            eltPropOffsets[sizeIndex][39], 0, 0, null);
        // CTTNM is 10 characters at 458, so the run of 1-char flags from SIGNINV onward starts at
        // 468.
        rszXEltPropT.addInfo("CTTNM", JCO.TYPE_CHAR, 10 * charSize,
            eltPropOffsets[sizeIndex][40], 0, 0, null);
        rszXEltPropT.addInfo("SIGNINV", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][41], 0, 0, null);
        rszXEltPropT.addInfo("FORMULACOLLSN", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][42], 0, 0, null);
        rszXEltPropT.addInfo("HIDDEN", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][43], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_CUMUL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][44], 0, 0, null);
        // STRMEM_LAGGR is the only 2-digit field in this run, from 472 to 474.
        rszXEltPropT.addInfo("STRMEM_LAGGR", JCO.TYPE_NUM, 2 * charSize,
            eltPropOffsets[sizeIndex][45], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_PLEVEL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][46], 0, 0, null);
        rszXEltPropT.addInfo("NSUBR", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][47], 0, 0, null);
        rszXEltPropT.addInfo("DRILLSTATE", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][48], 0, 0, null);
        rszXEltPropT.addInfo("S_TYP", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][49], 0, 0, null);
        // S_OBJ and HS_OBJ are 30 characters each, bracketed by 1-char type and direction fields:
        // 477, 478, 508, 509, 510, 540 and 541.
        rszXEltPropT.addInfo("S_OBJ", JCO.TYPE_CHAR, 30 * charSize,
            eltPropOffsets[sizeIndex][50], 0, 0, null);
        rszXEltPropT.addInfo("S_DIR", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][51], 0, 0, null);
        rszXEltPropT.addInfo("HS_TYP", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][52], 0, 0, null);
        rszXEltPropT.addInfo("HS_OBJ", JCO.TYPE_CHAR, 30 * charSize,
            eltPropOffsets[sizeIndex][53], 0, 0, null);
        rszXEltPropT.addInfo("HS_DIR", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][54], 0, 0, null);
        rszXEltPropT.addInfo("SPOC", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][55], 0, 0, null);
        rszXEltPropT.addInfo("HRY_NODE_POSIT", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][56], 0, 0, null);
        rszXEltPropT.addInfo("ALEAFNODSP", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][57], 0, 0, null);
        rszXEltPropT.addInfo("WEBQDENABLED", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][58], 0, 0, null);
        rszXEltPropT.addInfo("CONSTSEL", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][59], 0, 0, null);
        rszXEltPropT.addInfo("LAGGR_DIR", JCO.TYPE_NUM, 1 * charSize,
            eltPropOffsets[sizeIndex][60], 0, 0, null);
        // STRMEM_NOZERO is the last ELTPROP field, at 547 in row 0 and 1094 in row 1.
        rszXEltPropT.addInfo("STRMEM_NOZERO", JCO.TYPE_CHAR, 1 * charSize,
            eltPropOffsets[sizeIndex][61], 0, 0, null);
        // The offset 69 is 58 plus the length 11 of C_T_ELTPRIO.
        table.addInfo("C_T_ELTPROP", JCO.TYPE_TABLE, 11, tableOffsets[sizeIndex][7], 0, 4, rszXEltPropT);

        // Row structure for C_T_ELTTXT: an identifier, two 1-char codes and the short and long
        // texts.
        final JCO.MetaData rszEltTxtT = new JCO.MetaData("RSZELTTXT");
        rszEltTxtT.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltTxtOffsets[sizeIndex][0], 0, 0, null);
        rszEltTxtT.addInfo("OBJVERS", JCO.TYPE_CHAR, 1 * charSize,
            eltTxtOffsets[sizeIndex][1], 0, 0, null);
        rszEltTxtT.addInfo("LANGU", JCO.TYPE_CHAR, 1 * charSize,
            eltTxtOffsets[sizeIndex][2], 0, 0, null);
        rszEltTxtT.addInfo("TXTSH", JCO.TYPE_CHAR, 20 * charSize,
            eltTxtOffsets[sizeIndex][3], 0, 0, null);
        rszEltTxtT.addInfo("TXTLG", JCO.TYPE_CHAR, 60 * charSize,
            eltTxtOffsets[sizeIndex][4], 0, 0, null);
        // The offset 80 is 69 plus the length 11 of C_T_ELTPROP.
        table.addInfo("C_T_ELTTXT", JCO.TYPE_TABLE, 10, tableOffsets[sizeIndex][8], 0, 4, rszEltTxtT);

        // Row structure for C_T_ELTXREF, linking a source and target identifier with layout and
        // position data.
        final JCO.MetaData rszXEltXRefT = new JCO.MetaData("RSZ_X_ELTXREF");
        rszXEltXRefT.addInfo("SELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltXRefOffsets[sizeIndex][0], 0, 0, null);
        rszXEltXRefT.addInfo("TELTUID", JCO.TYPE_CHAR, 25 * charSize,
            eltXRefOffsets[sizeIndex][1], 0, 0, null);
        rszXEltXRefT.addInfo("LAYTP", JCO.TYPE_CHAR, 3 * charSize,
            eltXRefOffsets[sizeIndex][2], 0, 0, null);
        // POSN and FLAT_POSN are 10-digit TYPE_NUM fields at 53 and 63, so OPTIONAL ends the row
        // at 73.
        rszXEltXRefT.addInfo("POSN", JCO.TYPE_NUM, 10 * charSize,
            eltXRefOffsets[sizeIndex][3], 0, 0, null);
        rszXEltXRefT.addInfo("FLAT_POSN", JCO.TYPE_NUM, 10 * charSize,
            eltXRefOffsets[sizeIndex][4], 0, 0, null);
        rszXEltXRefT.addInfo("OPTIONAL", JCO.TYPE_CHAR, 1 * charSize,
            eltXRefOffsets[sizeIndex][5], 0, 0, null);
        // The offset 90 is 80 plus the length 10 of C_T_ELTTXT.
        table.addInfo("C_T_ELTXREF", JCO.TYPE_TABLE, 11, tableOffsets[sizeIndex][9], 0, 4, rszXEltXRefT);

        // Row structure for C_T_RANGE with thirty fields, one per rangeOffsets column.
        final JCO.MetaData rszXRange = new JCO.MetaData("RSZ_X_RANGE");
        rszXRange.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            rangeOffsets[sizeIndex][0], 0, 0, null);
        rszXRange.addInfo("IOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            rangeOffsets[sizeIndex][1], 0, 0, null);
        rszXRange.addInfo("ENUM", JCO.TYPE_NUM, 4 * charSize,
            rangeOffsets[sizeIndex][2], 0, 0, null);
        rszXRange.addInfo("FACIOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            rangeOffsets[sizeIndex][3], 0, 0, null);
        rszXRange.addInfo("ATTRINM", JCO.TYPE_CHAR, 30 * charSize,
            rangeOffsets[sizeIndex][4], 0, 0, null);
        rszXRange.addInfo("TERM", JCO.TYPE_NUM, 4 * charSize,
            rangeOffsets[sizeIndex][5], 0, 0, null);
        rszXRange.addInfo("FACTOR", JCO.TYPE_NUM, 4 * charSize,
            rangeOffsets[sizeIndex][6], 0, 0, null);
        rszXRange.addInfo("FACTORTYPE", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][7], 0, 0, null);
        rszXRange.addInfo("SELTP", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][8], 0, 0, null);
        rszXRange.addInfo("SIGN", JCO.TYPE_CHAR, 1 * charSize,
            rangeOffsets[sizeIndex][9], 0, 0, null);
        rszXRange.addInfo("OPT", JCO.TYPE_CHAR, 2 * charSize,
            rangeOffsets[sizeIndex][10], 0, 0, null);
        // LOW and HIGH are 70 characters each, so HIGH starts at 202 and LOWFLAG at 272, or 404
        // and 544 in row 1.
        rszXRange.addInfo("LOW", JCO.TYPE_CHAR, 70 * charSize,
            rangeOffsets[sizeIndex][11], 0, 0, null);
        rszXRange.addInfo("HIGH", JCO.TYPE_CHAR, 70 * charSize,
            rangeOffsets[sizeIndex][12], 0, 0, null);
        rszXRange.addInfo("LOWFLAG", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][13], 0, 0, null);
        rszXRange.addInfo("SHIFTLOW", JCO.TYPE_CHAR, 10 * charSize,
            rangeOffsets[sizeIndex][14], 0, 0, null);
        rszXRange.addInfo("HIGHFLAG", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][15], 0, 0, null);
        rszXRange.addInfo("SHIFTHIGH", JCO.TYPE_CHAR, 10 * charSize,
            rangeOffsets[sizeIndex][16], 0, 0, null);
        // LOWTXTLG and HIGHTXTLG take 60 characters each, from 294 to 414, followed by HIENM 30 to
        // 444.
        rszXRange.addInfo("LOWTXTLG", JCO.TYPE_CHAR, 60 * charSize,
            rangeOffsets[sizeIndex][17], 0, 0, null);
        rszXRange.addInfo("HIGHTXTLG", JCO.TYPE_CHAR, 60 * charSize,
            rangeOffsets[sizeIndex][18], 0, 0, null);
        rszXRange.addInfo("HIENM", JCO.TYPE_CHAR, 30 * charSize,
            rangeOffsets[sizeIndex][19], 0, 0, null);
        rszXRange.addInfo("HIENMFLAG", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][20], 0, 0, null);
        rszXRange.addInfo("HIETXTLG", JCO.TYPE_CHAR, 60 * charSize,
            rangeOffsets[sizeIndex][21], 0, 0, null);
        rszXRange.addInfo("VERSION", JCO.TYPE_CHAR, 25 * charSize,
            rangeOffsets[sizeIndex][22], 0, 0, null);
        rszXRange.addInfo("VERSIONFLAG", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][23], 0, 0, null);
        rszXRange.addInfo("DATETO", JCO.TYPE_CHAR, 25 * charSize,
            rangeOffsets[sizeIndex][24], 0, 0, null);
        rszXRange.addInfo("DATETOFLAG", JCO.TYPE_NUM, 1 * charSize,
            rangeOffsets[sizeIndex][25], 0, 0, null);
        // WAERS 5 and MEEHT 3 run from 557 to 565, then CHAPRSNT and the 2-digit ALERTLEVEL close
        // the row at 566.
        rszXRange.addInfo("WAERS", JCO.TYPE_CHAR, 5 * charSize,
            rangeOffsets[sizeIndex][26], 0, 0, null);
        rszXRange.addInfo("MEEHT", JCO.TYPE_CHAR, 3 * charSize,
            rangeOffsets[sizeIndex][27], 0, 0, null);
        rszXRange.addInfo("CHAPRSNT", JCO.TYPE_CHAR, 1 * charSize,
            rangeOffsets[sizeIndex][28], 0, 0, null);
        rszXRange.addInfo("ALERTLEVEL", JCO.TYPE_NUM, 2 * charSize,
            rangeOffsets[sizeIndex][29], 0, 0, null);
        // The length 9 matches "C_T_RANGE"; the offset 101 is 90 plus the length 11 of
        // C_T_ELTXREF.
        table.addInfo("C_T_RANGE", JCO.TYPE_TABLE, 9, tableOffsets[sizeIndex][10], 0, 4, rszXRange);

        // Row structure for C_T_SELECT: three name-like fields and a sort key, followed by four
        // single-character fields.
        final JCO.MetaData rszXSelect = new JCO.MetaData("RSZ_X_SELECT");
        rszXSelect.addInfo("ELTUID", JCO.TYPE_CHAR, 25 * charSize,
            selectOffsets[sizeIndex][0], 0, 0, null);
        rszXSelect.addInfo("IOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            selectOffsets[sizeIndex][1], 0, 0, null);
        rszXSelect.addInfo("SORT", JCO.TYPE_CHAR, 10 * charSize,
            selectOffsets[sizeIndex][2], 0, 0, null);
        rszXSelect.addInfo("CONIOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            selectOffsets[sizeIndex][3], 0, 0, null);
        rszXSelect.addInfo("CONTYPE", JCO.TYPE_NUM, 1 * charSize,
            selectOffsets[sizeIndex][4], 0, 0, null);
        rszXSelect.addInfo("ACTIVE", JCO.TYPE_CHAR, 1 * charSize,
            selectOffsets[sizeIndex][5], 0, 0, null);
        rszXSelect.addInfo("EXCABSREL", JCO.TYPE_NUM, 1 * charSize,
            selectOffsets[sizeIndex][6], 0, 0, null);
        rszXSelect.addInfo("CONSTSEL", JCO.TYPE_CHAR, 1 * charSize,
            selectOffsets[sizeIndex][7], 0, 0, null);
        // The offset 110 is 101 plus the length 9 of C_T_RANGE.
        table.addInfo("C_T_SELECT", JCO.TYPE_TABLE, 10, tableOffsets[sizeIndex][11], 0, 4, rszXSelect);

        // Row structure for C_T_UID_SERVER, pairing two 25-char identifiers.
        final JCO.MetaData rszEltUIdServerT = new JCO.MetaData("RSZ_X_UID_SERVER");
        rszEltUIdServerT.addInfo("VIRTUAL", JCO.TYPE_CHAR, 25 * charSize,
            uidServerOffsets[sizeIndex][0], 0, 0, null);
        rszEltUIdServerT.addInfo("ACTUAL", JCO.TYPE_CHAR, 25 * charSize,
            uidServerOffsets[sizeIndex][1], 0, 0, null);
        // The length 14 matches "C_T_UID_SERVER"; the offset 120 is 110 plus the length 10 of
        // C_T_SELECT.
        table.addInfo("C_T_UID_SERVER", JCO.TYPE_TABLE, 14, tableOffsets[sizeIndex][12], 0, 4, rszEltUIdServerT);

        // Row structure for C_T_VAR with thirty-six fields, one per varOffsets column.
        final JCO.MetaData rszXVarT = new JCO.MetaData("RSZ_X_VAR");
        rszXVarT.addInfo("VARUNIID", JCO.TYPE_CHAR, 25 * charSize,
            varOffsets[sizeIndex][0], 0, 0, null);
        rszXVarT.addInfo("VNAM", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][1], 0, 0, null);
        rszXVarT.addInfo("VARTYP", JCO.TYPE_NUM, 1 * charSize,
            varOffsets[sizeIndex][2], 0, 0, null);
        rszXVarT.addInfo("VPROCTP", JCO.TYPE_NUM, 1 * charSize,
            varOffsets[sizeIndex][3], 0, 0, null);
        rszXVarT.addInfo("IOBJNM", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][4], 0, 0, null);
        rszXVarT.addInfo("VPARSEL", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][5], 0, 0, null);
        rszXVarT.addInfo("VARINPUT", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][6], 0, 0, null);
        rszXVarT.addInfo("ENTRYTP", JCO.TYPE_NUM, 1 * charSize,
            varOffsets[sizeIndex][7], 0, 0, null);
        rszXVarT.addInfo("FLAGLH", JCO.TYPE_NUM, 1 * charSize,
            varOffsets[sizeIndex][8], 0, 0, null);
        rszXVarT.addInfo("FLAGR", JCO.TYPE_NUM, 1 * charSize,
            varOffsets[sizeIndex][9], 0, 0, null);
        // FOFFSET, FLENGTH and TLENGTH are 4-digit TYPE_NUM fields at 92, 96 and 100.
        rszXVarT.addInfo("FOFFSET", JCO.TYPE_NUM, 4 * charSize,
            varOffsets[sizeIndex][10], 0, 0, null);
        rszXVarT.addInfo("FLENGTH", JCO.TYPE_NUM, 4 * charSize,
            varOffsets[sizeIndex][11], 0, 0, null);
        rszXVarT.addInfo("TLENGTH", JCO.TYPE_NUM, 4 * charSize,
            varOffsets[sizeIndex][12], 0, 0, null);
        // WHFAC and MEFAC are 10-digit TYPE_NUM here, while the fields with the same names in
        // RSZ_X_CALC are TYPE_CHAR. The width is 10 characters in both cases, so the offsets
        // agree, but each structure keeps its own types.
        rszXVarT.addInfo("WHFAC", JCO.TYPE_NUM, 10 * charSize,
            varOffsets[sizeIndex][13], 0, 0, null);
        rszXVarT.addInfo("MEFAC", JCO.TYPE_NUM, 10 * charSize,
            varOffsets[sizeIndex][14], 0, 0, null);
        rszXVarT.addInfo("MWKZ", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][15], 0, 0, null);
        rszXVarT.addInfo("WAERS", JCO.TYPE_CHAR, 5 * charSize,
            varOffsets[sizeIndex][16], 0, 0, null);
        rszXVarT.addInfo("MEEHT", JCO.TYPE_CHAR, 3 * charSize,
            varOffsets[sizeIndex][17], 0, 0, null);
        rszXVarT.addInfo("SIGN", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][18], 0, 0, null);
        rszXVarT.addInfo("OPT", JCO.TYPE_CHAR, 2 * charSize,
            varOffsets[sizeIndex][19], 0, 0, null);
        rszXVarT.addInfo("LOW", JCO.TYPE_CHAR, 70 * charSize,
            varOffsets[sizeIndex][20], 0, 0, null);
        rszXVarT.addInfo("LOWTXTLG", JCO.TYPE_CHAR, 60 * charSize,
            varOffsets[sizeIndex][21], 0, 0, null);
        rszXVarT.addInfo("HIGH", JCO.TYPE_CHAR, 70 * charSize,
            varOffsets[sizeIndex][22], 0, 0, null);
        rszXVarT.addInfo("HIGHTXTLG", JCO.TYPE_CHAR, 60 * charSize,
            varOffsets[sizeIndex][23], 0, 0, null);
        rszXVarT.addInfo("HIENM", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][24], 0, 0, null);
        // VERSION is 3 characters here, compared with 25 in RSZ_X_RANGE and RSZ_X_ELTPROP. Widths
        // are per structure and cannot be copied between them.
        rszXVarT.addInfo("VERSION", JCO.TYPE_CHAR, 3 * charSize,
            varOffsets[sizeIndex][25], 0, 0, null);
        rszXVarT.addInfo("DATETO", JCO.TYPE_CHAR, 8 * charSize,
            varOffsets[sizeIndex][26], 0, 0, null);
        rszXVarT.addInfo("ATTRINM", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][27], 0, 0, null);
        rszXVarT.addInfo("COMPID", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][28], 0, 0, null);
        rszXVarT.addInfo("INFOCUBE", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][29], 0, 0, null);
        rszXVarT.addInfo("QUERYNM", JCO.TYPE_CHAR, 25 * charSize,
            varOffsets[sizeIndex][30], 0, 0, null);
        rszXVarT.addInfo("DYNCHANGE", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][31], 0, 0, null);
        rszXVarT.addInfo("TIMESTMP", JCO.TYPE_CHAR, 19 * charSize,
            varOffsets[sizeIndex][32], 0, 0, null);
        rszXVarT.addInfo("TSTPNM", JCO.TYPE_CHAR, 12 * charSize,
            varOffsets[sizeIndex][33], 0, 0, null);
        // PERSON is 30 characters from 584 to 614, leaving AS_BOOLEAN as the final single
        // character.
        rszXVarT.addInfo("PERSON", JCO.TYPE_CHAR, 30 * charSize,
            varOffsets[sizeIndex][34], 0, 0, null);
        rszXVarT.addInfo("AS_BOOLEAN", JCO.TYPE_CHAR, 1 * charSize,
            varOffsets[sizeIndex][35], 0, 0, null);
        // C_T_VAR is the last table: the length 7 matches its name, and the offset 134 is 120 plus
        // the length 14 of C_T_UID_SERVER.
        table.addInfo("C_T_VAR", JCO.TYPE_TABLE, 7, tableOffsets[sizeIndex][13], 0, 4, rszXVarT);

        //----------------------------------------------------------------------
        // Create convenience objects used to encapsulate and access execute()
        // import parameters, export parameters and tables.
        //----------------------------------------------------------------------
        setExceptionList(null);
        // Each list is first handed to the base class and only then wrapped. Each wrapper is built
        // from the base-class getter, so the set call must come before it.
        setImportParameterList(new JCO.ParameterList(importMetaData));
        // The import wrapper is created from the list just registered, rather than from
        // importMetaData directly.
        importParams = new RszXComponentGetImport (getImportParameterList());
        setExportParameterList(new JCO.ParameterList(exportMetaData));
        // The export wrapper follows the same order: the setter is called first, then the getter.
        exportParams = new RszXComponentGetExport (getExportParameterList());
        setTableParameterList(new JCO.ParameterList(table));
        // The table wrapper is created last, from the list built on the TABLES metadata that holds
        // all fourteen table entries.
        tableParams  = new RszXComponentGetTable(getTableParameterList());
    }

    //--------------------------------------------------------------------------
    //                        O P E R A T I O N S
    //--------------------------------------------------------------------------
    public RszXComponentGetImport in ()
    {
        // Returns the import wrapper; it is null unless the instance came from the public
        // constructor.
        return importParams;
    }

    public RszXComponentGetExport out ()
    {
        // Returns the export wrapper built over the E_COMPUID and E_SUBRC list.
        return exportParams;
    }

    public RszXComponentGetTable tables ()
    {
        // Returns the wrapper over the fourteen table parameters.
        return tableParams;
    }
}
