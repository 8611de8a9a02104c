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
    private RszXComponentGetExport  exportParams  = null;
    private RszXComponentGetTable   tableParams   = null;

    //--------------------------------------------------------------------------
    //                   P R I V A T E    C O N S T R U C T O R S
    //--------------------------------------------------------------------------
    private CrystalRszXComponentGet (final String functionName)
    {
        super(functionName);
    }

    private CrystalRszXComponentGet (final String functionName,
            final JCO.ParameterList imports, final JCO.ParameterList exports,
            final JCO.ParameterList tables)
    {
        super(functionName, imports, exports, tables);
    }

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
        // Java requires this call first, so the charsize lookup and every layout below run only
        // once it has returned. A ConnectionException here means no instance is created.
        super(client, "/CRYSTAL/RSZ_X_COMPONENT_GET");
        //----------------------------------------------------------------------
        // Based on the charsize of R/3, we may need to adjust the sizes of
        // the fields in the structures.
        //----------------------------------------------------------------------
        final int charSize = getCharSize();
        // Only charsizes 1 and 2 have rows in the offset tables below. Any other value makes the
        // first lookup (outputOffsets[sizeIndex]) throw ArrayIndexOutOfBoundsException: charSize 0
        // gives index -1 and 3 gives index 2.
        final int sizeIndex = charSize - 1;

        // Field offsets: row 0 is used for a charsize of 1, row 1 for a
        // charsize of 2.
        final int[][] outputOffsets = {{0, 25}, {0, 50}};
        // Each offset is the previous field's offset plus that field's length, taken in the order
        // the fields are added below. Row 1 is row 0 doubled. For example, I_BY_INFOCUBE and
        // I_COMPID take 30 chars each, so I_COMPUID starts at 60 (120 on row 1). After I_COMPUID
        // and I_GENUNIID at 25 each, I_LANGUAGE sits at 110 (220). Inserting or resizing a field
        // means shifting every later offset in both rows.
        final int[][] inputOffsets =
            {{0, 30, 60, 85, 110, 111, 112, 115, 145, 155},
             {0, 60, 120, 170, 220, 222, 224, 230, 290, 310}};
        // OPER1 and OPER2 are 32 chars. O1FLG at 33 plus 1 gives OPER1 at 34, 34 + 32 puts O2FLG
        // at 66, and 67 + 32 puts CALLATE at 99.
        final int[][] calcOffsets =
            {{0, 25, 28, 33, 34, 66, 67, 99, 100, 101, 104, 107, 137, 147, 157},
             {0, 50, 56, 66, 68, 132, 134, 198, 200, 202, 208, 214, 274, 294, 314}};
        final int[][] cellOffsets = {{0, 25, 50, 75}, {0, 50, 100, 150}};
        // CONTTIMESTMP and TIMESTMP are 19 chars, an odd length, so the following offsets are not
        // multiples of 5. For example, 86 + 19 = 105 for COMPDIM and 132 + 19 = 151 for
        // NOT_CHANGED.
        final int[][] compDirOffsets =
            {{0, 25, 55, 65, 68, 74, 86, 105, 106, 118, 126, 132, 151, 152},
             {0, 50, 110, 130, 136, 148, 172, 210, 212, 236, 252, 264, 302, 304}};
        final int[][] compIcOffsets = {{0, 25, 50}, {0, 50, 100}};
        final int[][] eltAttrOffsets =
            {{0, 25, 55, 85, 86, 90, 91},
             {0, 50, 110, 170, 172, 180, 182}};
        final int[][] eltDirOffsets =
            {{0, 25, 26, 29, 30, 50, 70, 130, 136, 137},
             {0, 50, 52, 58, 60, 100, 140, 260, 272, 274}};
        final int[][] eltPrioOffsets =
            {{0, 25, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140},
             {0, 50, 100, 120, 140, 160, 180, 200, 220, 240, 260, 280}};
        // Each row holds 62 offsets, one per addInfo on RSZ_X_ELTPROP. The index used for a field
        // is its position in that call sequence, so adding or removing a field means renumbering
        // every later index as well as shifting both rows.
        final int[][] eltPropOffsets =
            {{0, 25, 51, 52, 53, 54, 55, 56, 57, 58, 118, 119, 120, 121, 181, 182, 183, 184, 185, 187, 189,
              249, 279, 280, 281, 282, 283, 285, 286, 287, 317, 377, 378, 403, 404, 429, 430, 431, 432, 433, 458, 468,
              469, 470, 471, 472, 474, 475, 476, 477, 478, 508, 509, 510, 540, 541, 542, 543, 544, 545, 546, 547},
             {0, 50, 102, 104, 106, 108, 110, 112, 114, 116, 236, 238, 240, 242, 362, 364, 366, 368, 370, 374, 378,
              498, 558, 560, 562, 564, 566, 570, 572, 574, 634, 754, 756, 806, 808, 858, 860, 862, 864, 866, 916, 936,
              938, 940, 942, 944, 948, 950, 952, 954, 956, 1016, 1018, 1020, 1080, 1082, 1084, 1086, 1088, 1090, 1092,
              1094}};
        final int[][] eltTxtOffsets = {{0, 25, 26, 27, 47}, {0, 50, 52, 54, 94}};
        final int[][] eltXRefOffsets =
            {{0, 25, 50, 53, 63, 73},
             {0, 50, 100, 106, 126, 146}};
        // Each row holds 30 offsets, matching the 30 fields added to RSZ_X_RANGE. The flag fields
        // such as LOWFLAG and HIGHFLAG are 1 char, which is where the single steps (272 to 273,
        // 283 to 284) come from.
        final int[][] rangeOffsets =
            {{0, 25, 55, 59, 89, 119, 123, 127, 128, 129, 130, 132, 202, 272, 273, 283, 284, 294, 354, 414,
              444, 445, 505, 530, 531, 556, 557, 562, 565, 566},
             {0, 50, 110, 118, 178, 238, 246, 254, 256, 258, 260, 264, 404, 544, 546, 566, 568, 588, 708, 828, 888,
              890, 1010, 1060, 1062, 1112, 1114, 1124, 1130, 1132}};
        final int[][] selectOffsets =
            {{0, 25, 55, 65, 95, 96, 97, 98},
             {0, 50, 110, 130, 190, 192, 194, 196}};
        final int[][] uidServerOffsets = {{0, 25}, {0, 50}};
        // Each row holds 36 offsets, matching the 36 fields added to RSZ_X_VAR. Row 1 ends at 1228
        // for AS_BOOLEAN, double the 614 on row 0.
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
        final JCO.MetaData export$ = new JCO.MetaData("OUTPUT");
        // Offsets in OUTPUT start at 0. E_COMPUID takes 25 chars, so E_SUBRC starts at 25 on row 0
        // and 50 on row 1.
        export$.addInfo("E_COMPUID", 0, 25 * charSize,
            outputOffsets[sizeIndex][0], 0, 2, null);
        // The length 4 is the one length in the export and import layouts not multiplied by
        // charSize. It stays 4 on both rows, while its offset still moves from 25 to 50 because
        // E_COMPUID before it doubles.
        export$.addInfo("E_SUBRC", 8, 4,
            outputOffsets[sizeIndex][1], 0, 2, null);

        //----------------------------------------------------------------------
        // Create meta data for import parameters.
        //----------------------------------------------------------------------
        final JCO.MetaData import$ = new JCO.MetaData("INPUT");
        import$.addInfo("I_BY_INFOCUBE", 0, 30 * charSize,
            inputOffsets[sizeIndex][0], 0, 5, null);
        import$.addInfo("I_COMPID", 0, 30 * charSize,
            inputOffsets[sizeIndex][1], 0, 5, null);
        import$.addInfo("I_COMPUID", 0, 25 * charSize,
            inputOffsets[sizeIndex][2], 0, 5, null);
        import$.addInfo("I_GENUNIID", 0, 25 * charSize,
            inputOffsets[sizeIndex][3], 0, 5, null);
        import$.addInfo("I_LANGUAGE", 0, 1 * charSize,
            inputOffsets[sizeIndex][4], 0, 5, null);
        import$.addInfo("I_OBJVERS", 0, 1 * charSize,
            inputOffsets[sizeIndex][5], 0, 5, null);
        import$.addInfo("I_TEMPLATE_TYPE", 0, 3 * charSize,
            inputOffsets[sizeIndex][6], 0, 5, null);
        import$.addInfo("I_VARIABLE_INFOOBJECT", 0, 30 * charSize,
            inputOffsets[sizeIndex][7], 0, 5, null);
        import$.addInfo("I_VARIABLE_TYPES", 0, 10 * charSize,
            inputOffsets[sizeIndex][8], 0, 5, null);
        import$.addInfo("I_WITH_TEMPLATES", 0, 1 * charSize,
            inputOffsets[sizeIndex][9], 0, 5, null);

        //----------------------------------------------------------------------
        // Create meta data for table parameters.
        //----------------------------------------------------------------------
        final JCO.MetaData table = new JCO.MetaData("TABLES");
        // Each table row layout is a separate MetaData whose offsets start at 0. It is tied to its
        // table only by being passed to table.addInfo after all its fields are added.
        final JCO.MetaData rszXCalcT = new JCO.MetaData("RSZ_X_CALC");
        rszXCalcT.addInfo("ELTUID", 0, 25 * charSize,
            calcOffsets[sizeIndex][0], 0, 0, null);
        // Fields typed 6, like this one, are still multiplied by charSize, the same as the type 0
        // fields. So STEPNR takes 3 chars, and OPERA starts at 28 (56 on row 1).
        rszXCalcT.addInfo("STEPNR", 6, 3 * charSize,
            calcOffsets[sizeIndex][1], 0, 0, null);
        rszXCalcT.addInfo("OPERA", 0, 5 * charSize,
            calcOffsets[sizeIndex][2], 0, 0, null);
        rszXCalcT.addInfo("O1FLG", 0, 1 * charSize,
            calcOffsets[sizeIndex][3], 0, 0, null);
        rszXCalcT.addInfo("OPER1", 0, 32 * charSize,
            calcOffsets[sizeIndex][4], 0, 0, null);
        rszXCalcT.addInfo("O2FLG", 0, 1 * charSize,
            calcOffsets[sizeIndex][5], 0, 0, null);
        rszXCalcT.addInfo("OPER2", 0, 32 * charSize,
            calcOffsets[sizeIndex][6], 0, 0, null);
        rszXCalcT.addInfo("CALLATE", 0, 1 * charSize,
            calcOffsets[sizeIndex][7], 0, 0, null);
        rszXCalcT.addInfo("SIMPL", 0, 1 * charSize,
            calcOffsets[sizeIndex][8], 0, 0, null);
        rszXCalcT.addInfo("AGGRGEN", 0, 3 * charSize,
            calcOffsets[sizeIndex][9], 0, 0, null);
        rszXCalcT.addInfo("AGGREXC", 0, 3 * charSize,
            calcOffsets[sizeIndex][10], 0, 0, null);
        rszXCalcT.addInfo("AGGRCHA", 0, 30 * charSize,
            calcOffsets[sizeIndex][11], 0, 0, null);
        rszXCalcT.addInfo("WHFAC", 0, 10 * charSize,
            calcOffsets[sizeIndex][12], 0, 0, null);
        rszXCalcT.addInfo("MEFAC", 0, 10 * charSize,
            calcOffsets[sizeIndex][13], 0, 0, null);
        rszXCalcT.addInfo("EXOT", 0, 1 * charSize,
            calcOffsets[sizeIndex][14], 0, 0, null);
        // Table entries pass their row MetaData as the last argument. Each entry's length equals
        // the character count of its name, and its offset is the running sum of the earlier
        // lengths. C_T_CALC is 8 and C_T_CELL is 8, so C_T_COMPDIR starts at 16, and 16 + 11 puts
        // C_T_COMPIC at 27. Neither value is scaled by charSize, which is why both rows of
        // tableOffsets are identical.
        table.addInfo("C_T_CALC", 99, 8, tableOffsets[sizeIndex][0], 0, 4, rszXCalcT);

        final JCO.MetaData rszXCellT = new JCO.MetaData("RSZ_X_CEL");
        rszXCellT.addInfo("ELTUID", 0, 25 * charSize,
            cellOffsets[sizeIndex][0], 0, 0, null);
        rszXCellT.addInfo("MEMUID1", 0, 25 * charSize,
            cellOffsets[sizeIndex][1], 0, 0, null);
        rszXCellT.addInfo("MEMUID2", 0, 25 * charSize,
            cellOffsets[sizeIndex][2], 0, 0, null);
        rszXCellT.addInfo("CELLTP", 6, 1 * charSize,
            cellOffsets[sizeIndex][3], 0, 0, null);
        table.addInfo("C_T_CELL", 99, 8, tableOffsets[sizeIndex][1], 0, 4, rszXCellT);

        final JCO.MetaData rszXCompDirT = new JCO.MetaData("RSZ_X_COMPDIR");
        rszXCompDirT.addInfo("COMPUID", 0, 25 * charSize,
            compDirOffsets[sizeIndex][0], 0, 0, null);
        rszXCompDirT.addInfo("COMPID", 0, 30 * charSize,
            compDirOffsets[sizeIndex][1], 0, 0, null);
        rszXCompDirT.addInfo("VERSION", 0, 10 * charSize,
            compDirOffsets[sizeIndex][2], 0, 0, null);
        rszXCompDirT.addInfo("OBJSTAT", 0, 3 * charSize,
            compDirOffsets[sizeIndex][3], 0, 0, null);
        rszXCompDirT.addInfo("CONTREL", 0, 6 * charSize,
            compDirOffsets[sizeIndex][4], 0, 0, null);
        rszXCompDirT.addInfo("OWNER", 0, 12 * charSize,
            compDirOffsets[sizeIndex][5], 0, 0, null);
        rszXCompDirT.addInfo("CONTTIMESTMP", 0, 19 * charSize,
            compDirOffsets[sizeIndex][6], 0, 0, null);
        rszXCompDirT.addInfo("COMPDIM", 6, 1 * charSize,
            compDirOffsets[sizeIndex][7], 0, 0, null);
        rszXCompDirT.addInfo("TSTPNM", 0, 12 * charSize,
            compDirOffsets[sizeIndex][8], 0, 0, null);
        rszXCompDirT.addInfo("TSTPDAT", 0, 8 * charSize,
            compDirOffsets[sizeIndex][9], 0, 0, null);
        rszXCompDirT.addInfo("TSTPTIM", 0, 6 * charSize,
            compDirOffsets[sizeIndex][10], 0, 0, null);
        rszXCompDirT.addInfo("TIMESTMP", 0, 19 * charSize,
            compDirOffsets[sizeIndex][11], 0, 0, null);
        rszXCompDirT.addInfo("NOT_CHANGED", 0, 1 * charSize,
            compDirOffsets[sizeIndex][12], 0, 0, null);
        rszXCompDirT.addInfo("CHANGED_WITH", 0, 1 * charSize,
            compDirOffsets[sizeIndex][13], 0, 0, null);
        table.addInfo("C_T_COMPDIR", 99, 11, tableOffsets[sizeIndex][2], 0, 4, rszXCompDirT);

        final JCO.MetaData rszXCompIcT = new JCO.MetaData("RSZ_X_COMPIC");
        rszXCompIcT.addInfo("COMPUID", 0, 25 * charSize,
            compIcOffsets[sizeIndex][0], 0, 0, null);
        rszXCompIcT.addInfo("GENUNIID", 0, 25 * charSize,
            compIcOffsets[sizeIndex][1], 0, 0, null);
        rszXCompIcT.addInfo("INFOCUBE", 0, 30 * charSize,
            compIcOffsets[sizeIndex][2], 0, 0, null);
        table.addInfo("C_T_COMPIC", 99, 10, tableOffsets[sizeIndex][3], 0, 4, rszXCompIcT);

        final JCO.MetaData rszXEltAttrT = new JCO.MetaData("RSZ_X_ELTATTR");
        rszXEltAttrT.addInfo("ELTUID", 0, 25 * charSize,
            eltAttrOffsets[sizeIndex][0], 0, 0, null);
        rszXEltAttrT.addInfo("IOBJNM", 0, 30 * charSize,
            eltAttrOffsets[sizeIndex][1], 0, 0, null);
        rszXEltAttrT.addInfo("ATTRINM", 0, 30 * charSize,
            eltAttrOffsets[sizeIndex][2], 0, 0, null);
        rszXEltAttrT.addInfo("IOBJPRSNT", 0, 1 * charSize,
            eltAttrOffsets[sizeIndex][3], 0, 0, null);
        rszXEltAttrT.addInfo("POSIT", 6, 4 * charSize,
            eltAttrOffsets[sizeIndex][4], 0, 0, null);
        rszXEltAttrT.addInfo("HIDDEN", 0, 1 * charSize,
            eltAttrOffsets[sizeIndex][5], 0, 0, null);
        rszXEltAttrT.addInfo("ATTRUID", 0, 25 * charSize,
            eltAttrOffsets[sizeIndex][6], 0, 0, null);
        table.addInfo("C_T_ELTATTR", 99, 11, tableOffsets[sizeIndex][4], 0, 4, rszXEltAttrT);

        final JCO.MetaData rszXEltDirT = new JCO.MetaData("RSZ_X_ELTDIR");
        rszXEltDirT.addInfo("ELTUID", 0, 25 * charSize,
            eltDirOffsets[sizeIndex][0], 0, 0, null);
        rszXEltDirT.addInfo("DELETED", 0, 1 * charSize,
            eltDirOffsets[sizeIndex][1], 0, 0, null);
        rszXEltDirT.addInfo("DEFTP", 0, 3 * charSize,
            eltDirOffsets[sizeIndex][2], 0, 0, null);
        rszXEltDirT.addInfo("REUSABLE", 0, 1 * charSize,
            eltDirOffsets[sizeIndex][3], 0, 0, null);
        rszXEltDirT.addInfo("TRKORR", 0, 20 * charSize,
            eltDirOffsets[sizeIndex][4], 0, 0, null);
        rszXEltDirT.addInfo("TXTSH", 0, 20 * charSize,
            eltDirOffsets[sizeIndex][5], 0, 0, null);
        rszXEltDirT.addInfo("TXTLG", 0, 60 * charSize,
            eltDirOffsets[sizeIndex][6], 0, 0, null);
        // INSTANCE_ORDER is 6 chars, so ISCELL follows at 130 + 6 = 136 and MAPNAME at 137.
        rszXEltDirT.addInfo("INSTANCE_ORDER", 6, 6 * charSize,
            eltDirOffsets[sizeIndex][7], 0, 0, null);
        rszXEltDirT.addInfo("ISCELL", 0, 1 * charSize,
            eltDirOffsets[sizeIndex][8], 0, 0, null);
        rszXEltDirT.addInfo("MAPNAME", 0, 30 * charSize,
            eltDirOffsets[sizeIndex][9], 0, 0, null);
        table.addInfo("C_T_ELTDIR", 99, 10, tableOffsets[sizeIndex][5], 0, 4, rszXEltDirT);

        final JCO.MetaData rszXEltPrioT = new JCO.MetaData("RSZ_X_ELTPRIO");
        rszXEltPrioT.addInfo("COMPUID", 0, 25 * charSize,
            eltPrioOffsets[sizeIndex][0], 0, 0, null);
        rszXEltPrioT.addInfo("ELTUID", 0, 25 * charSize,
            eltPrioOffsets[sizeIndex][1], 0, 0, null);
        rszXEltPrioT.addInfo("NUM_SCALE_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][2], 0, 0, null);
        rszXEltPrioT.addInfo("NUM_PREC_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][3], 0, 0, null);
        rszXEltPrioT.addInfo("TCUR_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][4], 0, 0, null);
        rszXEltPrioT.addInfo("CTTNM_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][5], 0, 0, null);
        rszXEltPrioT.addInfo("SIGNINV_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][6], 0, 0, null);
        rszXEltPrioT.addInfo("EMPHASIS_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][7], 0, 0, null);
        rszXEltPrioT.addInfo("FML_COLLSN_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][8], 0, 0, null);
        rszXEltPrioT.addInfo("PLEVEL_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][9], 0, 0, null);
        rszXEltPrioT.addInfo("CUMUL_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][10], 0, 0, null);
        rszXEltPrioT.addInfo("LAGGR_CNT", 0, 10 * charSize,
            eltPrioOffsets[sizeIndex][11], 0, 0, null);
        table.addInfo("C_T_ELTPRIO", 99, 11, tableOffsets[sizeIndex][6], 0, 4, rszXEltPrioT);

        final JCO.MetaData rszXEltPropT = new JCO.MetaData("RSZ_X_ELTPROP");
        rszXEltPropT.addInfo("ELTUID", 0, 25 * charSize,
            eltPropOffsets[sizeIndex][0], 0, 0, null);
        // PARENT is 26 chars, one more than ELTUID, so NOMULTTXT starts at 25 + 26 = 51 (50 + 52 =
        // 102 on row 1), not 50.
        rszXEltPropT.addInfo("PARENT", 0, 26 * charSize,
            eltPropOffsets[sizeIndex][1], 0, 0, null);
        rszXEltPropT.addInfo("NOMULTTXT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][2], 0, 0, null);
        rszXEltPropT.addInfo("SHOWFORMATS", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][3], 0, 0, null);
        rszXEltPropT.addInfo("SUMPOSIT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][4], 0, 0, null);
        rszXEltPropT.addInfo("NOSTYLES", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][5], 0, 0, null);
        rszXEltPropT.addInfo("SIGNPRSNT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][6], 0, 0, null);
        rszXEltPropT.addInfo("NOZERO", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][7], 0, 0, null);
        rszXEltPropT.addInfo("KEYDATEFLAG", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][8], 0, 0, null);
        rszXEltPropT.addInfo("KEYDATE", 0, 60 * charSize,
            eltPropOffsets[sizeIndex][9], 0, 0, null);
        rszXEltPropT.addInfo("RFCSUPPORT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][10], 0, 0, null);
        rszXEltPropT.addInfo("FLAT_LIST", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][11], 0, 0, null);
        rszXEltPropT.addInfo("ZEROPRSNT", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][12], 0, 0, null);
        rszXEltPropT.addInfo("ZEROSTRING", 0, 60 * charSize,
            eltPropOffsets[sizeIndex][13], 0, 0, null);
        rszXEltPropT.addInfo("DOKUURL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][14], 0, 0, null);
        rszXEltPropT.addInfo("BORURL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][15], 0, 0, null);
        rszXEltPropT.addInfo("HIERROWS", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][16], 0, 0, null);
        rszXEltPropT.addInfo("HIERCOLS", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][17], 0, 0, null);
        rszXEltPropT.addInfo("HIERROWSLEVEL", 6, 2 * charSize,
            eltPropOffsets[sizeIndex][18], 0, 0, null);
        rszXEltPropT.addInfo("HIERCOLSLEVEL", 6, 2 * charSize,
            eltPropOffsets[sizeIndex][19], 0, 0, null);
        rszXEltPropT.addInfo("CHAVL", 0, 60 * charSize,
            eltPropOffsets[sizeIndex][20], 0, 0, null);
        rszXEltPropT.addInfo("NODE_IOBJNM", 0, 30 * charSize,
            eltPropOffsets[sizeIndex][21], 0, 0, null);
        rszXEltPropT.addInfo("CUMUL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][22], 0, 0, null);
        rszXEltPropT.addInfo("PLEVEL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][23], 0, 0, null);
        rszXEltPropT.addInfo("NOSUMS", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][24], 0, 0, null);
        rszXEltPropT.addInfo("IOBJPRSNT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][25], 0, 0, null);
        rszXEltPropT.addInfo("STRT_LVL", 6, 2 * charSize,
            eltPropOffsets[sizeIndex][26], 0, 0, null);
        rszXEltPropT.addInfo("HRY_ACTIVE", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][27], 0, 0, null);
        rszXEltPropT.addInfo("HIENMFLAG", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][28], 0, 0, null);
        rszXEltPropT.addInfo("HIENM", 0, 30 * charSize,
            eltPropOffsets[sizeIndex][29], 0, 0, null);
        rszXEltPropT.addInfo("HIETXTLG", 0, 60 * charSize,
            eltPropOffsets[sizeIndex][30], 0, 0, null);
        rszXEltPropT.addInfo("VERSIONFLAG", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][31], 0, 0, null);
        rszXEltPropT.addInfo("VERSION", 0, 25 * charSize,
            eltPropOffsets[sizeIndex][32], 0, 0, null);
        rszXEltPropT.addInfo("DATETOFLAG", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][33], 0, 0, null);
        rszXEltPropT.addInfo("DATETO", 0, 25 * charSize,
            eltPropOffsets[sizeIndex][34], 0, 0, null);
        rszXEltPropT.addInfo("NUM_SCALE", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][35], 0, 0, null);
        rszXEltPropT.addInfo("NUM_PREC", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][36], 0, 0, null);
        rszXEltPropT.addInfo("EMPHASIS", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][37], 0, 0, null);
        rszXEltPropT.addInfo("TCURFLAG", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][38], 0, 0, null);
        rszXEltPropT.addInfo("TCUR", 0, 25 * charSize,
            eltPropOffsets[sizeIndex][39], 0, 0, null);
        rszXEltPropT.addInfo("CTTNM", 0, 10 * charSize,
            eltPropOffsets[sizeIndex][40], 0, 0, null);
        rszXEltPropT.addInfo("SIGNINV", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][41], 0, 0, null);
        rszXEltPropT.addInfo("FORMULACOLLSN", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][42], 0, 0, null);
        rszXEltPropT.addInfo("HIDDEN", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][43], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_CUMUL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][44], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_LAGGR", 6, 2 * charSize,
            eltPropOffsets[sizeIndex][45], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_PLEVEL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][46], 0, 0, null);
        rszXEltPropT.addInfo("NSUBR", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][47], 0, 0, null);
        rszXEltPropT.addInfo("DRILLSTATE", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][48], 0, 0, null);
        rszXEltPropT.addInfo("S_TYP", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][49], 0, 0, null);
        rszXEltPropT.addInfo("S_OBJ", 0, 30 * charSize,
            eltPropOffsets[sizeIndex][50], 0, 0, null);
        rszXEltPropT.addInfo("S_DIR", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][51], 0, 0, null);
        rszXEltPropT.addInfo("HS_TYP", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][52], 0, 0, null);
        rszXEltPropT.addInfo("HS_OBJ", 0, 30 * charSize,
            eltPropOffsets[sizeIndex][53], 0, 0, null);
        rszXEltPropT.addInfo("HS_DIR", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][54], 0, 0, null);
        rszXEltPropT.addInfo("SPOC", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][55], 0, 0, null);
        rszXEltPropT.addInfo("HRY_NODE_POSIT", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][56], 0, 0, null);
        rszXEltPropT.addInfo("ALEAFNODSP", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][57], 0, 0, null);
        rszXEltPropT.addInfo("WEBQDENABLED", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][58], 0, 0, null);
        rszXEltPropT.addInfo("CONSTSEL", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][59], 0, 0, null);
        rszXEltPropT.addInfo("LAGGR_DIR", 6, 1 * charSize,
            eltPropOffsets[sizeIndex][60], 0, 0, null);
        rszXEltPropT.addInfo("STRMEM_NOZERO", 0, 1 * charSize,
            eltPropOffsets[sizeIndex][61], 0, 0, null);
        table.addInfo("C_T_ELTPROP", 99, 11, tableOffsets[sizeIndex][7], 0, 4, rszXEltPropT);

        final JCO.MetaData rszEltTxtT = new JCO.MetaData("RSZELTTXT");
        rszEltTxtT.addInfo("ELTUID", 0, 25 * charSize,
            eltTxtOffsets[sizeIndex][0], 0, 0, null);
        rszEltTxtT.addInfo("OBJVERS", 0, 1 * charSize,
            eltTxtOffsets[sizeIndex][1], 0, 0, null);
        rszEltTxtT.addInfo("LANGU", 0, 1 * charSize,
            eltTxtOffsets[sizeIndex][2], 0, 0, null);
        rszEltTxtT.addInfo("TXTSH", 0, 20 * charSize,
            eltTxtOffsets[sizeIndex][3], 0, 0, null);
        rszEltTxtT.addInfo("TXTLG", 0, 60 * charSize,
            eltTxtOffsets[sizeIndex][4], 0, 0, null);
        table.addInfo("C_T_ELTTXT", 99, 10, tableOffsets[sizeIndex][8], 0, 4, rszEltTxtT);

        final JCO.MetaData rszXEltXRefT = new JCO.MetaData("RSZ_X_ELTXREF");
        rszXEltXRefT.addInfo("SELTUID", 0, 25 * charSize,
            eltXRefOffsets[sizeIndex][0], 0, 0, null);
        rszXEltXRefT.addInfo("TELTUID", 0, 25 * charSize,
            eltXRefOffsets[sizeIndex][1], 0, 0, null);
        rszXEltXRefT.addInfo("LAYTP", 0, 3 * charSize,
            eltXRefOffsets[sizeIndex][2], 0, 0, null);
        rszXEltXRefT.addInfo("POSN", 6, 10 * charSize,
            eltXRefOffsets[sizeIndex][3], 0, 0, null);
        rszXEltXRefT.addInfo("FLAT_POSN", 6, 10 * charSize,
            eltXRefOffsets[sizeIndex][4], 0, 0, null);
        rszXEltXRefT.addInfo("OPTIONAL", 0, 1 * charSize,
            eltXRefOffsets[sizeIndex][5], 0, 0, null);
        table.addInfo("C_T_ELTXREF", 99, 11, tableOffsets[sizeIndex][9], 0, 4, rszXEltXRefT);

        final JCO.MetaData rszXRange = new JCO.MetaData("RSZ_X_RANGE");
        rszXRange.addInfo("ELTUID", 0, 25 * charSize,
            rangeOffsets[sizeIndex][0], 0, 0, null);
        rszXRange.addInfo("IOBJNM", 0, 30 * charSize,
            rangeOffsets[sizeIndex][1], 0, 0, null);
        rszXRange.addInfo("ENUM", 6, 4 * charSize,
            rangeOffsets[sizeIndex][2], 0, 0, null);
        rszXRange.addInfo("FACIOBJNM", 0, 30 * charSize,
            rangeOffsets[sizeIndex][3], 0, 0, null);
        rszXRange.addInfo("ATTRINM", 0, 30 * charSize,
            rangeOffsets[sizeIndex][4], 0, 0, null);
        rszXRange.addInfo("TERM", 6, 4 * charSize,
            rangeOffsets[sizeIndex][5], 0, 0, null);
        rszXRange.addInfo("FACTOR", 6, 4 * charSize,
            rangeOffsets[sizeIndex][6], 0, 0, null);
        rszXRange.addInfo("FACTORTYPE", 6, 1 * charSize,
            rangeOffsets[sizeIndex][7], 0, 0, null);
        rszXRange.addInfo("SELTP", 6, 1 * charSize,
            rangeOffsets[sizeIndex][8], 0, 0, null);
        rszXRange.addInfo("SIGN", 0, 1 * charSize,
            rangeOffsets[sizeIndex][9], 0, 0, null);
        rszXRange.addInfo("OPT", 0, 2 * charSize,
            rangeOffsets[sizeIndex][10], 0, 0, null);
        // LOW and HIGH are 70 chars each. LOW at 132 puts HIGH at 202 and LOWFLAG at 272 (264, 404
        // and 544 on row 1).
        rszXRange.addInfo("LOW", 0, 70 * charSize,
            rangeOffsets[sizeIndex][11], 0, 0, null);
        rszXRange.addInfo("HIGH", 0, 70 * charSize,
            rangeOffsets[sizeIndex][12], 0, 0, null);
        rszXRange.addInfo("LOWFLAG", 6, 1 * charSize,
            rangeOffsets[sizeIndex][13], 0, 0, null);
        rszXRange.addInfo("SHIFTLOW", 0, 10 * charSize,
            rangeOffsets[sizeIndex][14], 0, 0, null);
        rszXRange.addInfo("HIGHFLAG", 6, 1 * charSize,
            rangeOffsets[sizeIndex][15], 0, 0, null);
        rszXRange.addInfo("SHIFTHIGH", 0, 10 * charSize,
            rangeOffsets[sizeIndex][16], 0, 0, null);
        rszXRange.addInfo("LOWTXTLG", 0, 60 * charSize,
            rangeOffsets[sizeIndex][17], 0, 0, null);
        rszXRange.addInfo("HIGHTXTLG", 0, 60 * charSize,
            rangeOffsets[sizeIndex][18], 0, 0, null);
        rszXRange.addInfo("HIENM", 0, 30 * charSize,
            rangeOffsets[sizeIndex][19], 0, 0, null);
        rszXRange.addInfo("HIENMFLAG", 6, 1 * charSize,
            rangeOffsets[sizeIndex][20], 0, 0, null);
        rszXRange.addInfo("HIETXTLG", 0, 60 * charSize,
            rangeOffsets[sizeIndex][21], 0, 0, null);
        rszXRange.addInfo("VERSION", 0, 25 * charSize,
            rangeOffsets[sizeIndex][22], 0, 0, null);
        rszXRange.addInfo("VERSIONFLAG", 6, 1 * charSize,
            rangeOffsets[sizeIndex][23], 0, 0, null);
        rszXRange.addInfo("DATETO", 0, 25 * charSize,
            rangeOffsets[sizeIndex][24], 0, 0, null);
        rszXRange.addInfo("DATETOFLAG", 6, 1 * charSize,
            rangeOffsets[sizeIndex][25], 0, 0, null);
        rszXRange.addInfo("WAERS", 0, 5 * charSize,
            rangeOffsets[sizeIndex][26], 0, 0, null);
        rszXRange.addInfo("MEEHT", 0, 3 * charSize,
            rangeOffsets[sizeIndex][27], 0, 0, null);
        rszXRange.addInfo("CHAPRSNT", 0, 1 * charSize,
            rangeOffsets[sizeIndex][28], 0, 0, null);
        rszXRange.addInfo("ALERTLEVEL", 6, 2 * charSize,
            rangeOffsets[sizeIndex][29], 0, 0, null);
        table.addInfo("C_T_RANGE", 99, 9, tableOffsets[sizeIndex][10], 0, 4, rszXRange);

        final JCO.MetaData rszXSelect = new JCO.MetaData("RSZ_X_SELECT");
        rszXSelect.addInfo("ELTUID", 0, 25 * charSize,
            selectOffsets[sizeIndex][0], 0, 0, null);
        rszXSelect.addInfo("IOBJNM", 0, 30 * charSize,
            selectOffsets[sizeIndex][1], 0, 0, null);
        rszXSelect.addInfo("SORT", 0, 10 * charSize,
            selectOffsets[sizeIndex][2], 0, 0, null);
        rszXSelect.addInfo("CONIOBJNM", 0, 30 * charSize,
            selectOffsets[sizeIndex][3], 0, 0, null);
        rszXSelect.addInfo("CONTYPE", 6, 1 * charSize,
            selectOffsets[sizeIndex][4], 0, 0, null);
        rszXSelect.addInfo("ACTIVE", 0, 1 * charSize,
            selectOffsets[sizeIndex][5], 0, 0, null);
        rszXSelect.addInfo("EXCABSREL", 6, 1 * charSize,
            selectOffsets[sizeIndex][6], 0, 0, null);
        rszXSelect.addInfo("CONSTSEL", 0, 1 * charSize,
            selectOffsets[sizeIndex][7], 0, 0, null);
        table.addInfo("C_T_SELECT", 99, 10, tableOffsets[sizeIndex][11], 0, 4, rszXSelect);

        final JCO.MetaData rszEltUIdServerT = new JCO.MetaData("RSZ_X_UID_SERVER");
        rszEltUIdServerT.addInfo("VIRTUAL", 0, 25 * charSize,
            uidServerOffsets[sizeIndex][0], 0, 0, null);
        rszEltUIdServerT.addInfo("ACTUAL", 0, 25 * charSize,
            uidServerOffsets[sizeIndex][1], 0, 0, null);
        table.addInfo("C_T_UID_SERVER", 99, 14, tableOffsets[sizeIndex][12], 0, 4, rszEltUIdServerT);

        final JCO.MetaData rszXVarT = new JCO.MetaData("RSZ_X_VAR");
        rszXVarT.addInfo("VARUNIID", 0, 25 * charSize,
            varOffsets[sizeIndex][0], 0, 0, null);
        rszXVarT.addInfo("VNAM", 0, 30 * charSize,
            varOffsets[sizeIndex][1], 0, 0, null);
        rszXVarT.addInfo("VARTYP", 6, 1 * charSize,
            varOffsets[sizeIndex][2], 0, 0, null);
        rszXVarT.addInfo("VPROCTP", 6, 1 * charSize,
            varOffsets[sizeIndex][3], 0, 0, null);
        rszXVarT.addInfo("IOBJNM", 0, 30 * charSize,
            varOffsets[sizeIndex][4], 0, 0, null);
        rszXVarT.addInfo("VPARSEL", 0, 1 * charSize,
            varOffsets[sizeIndex][5], 0, 0, null);
        rszXVarT.addInfo("VARINPUT", 0, 1 * charSize,
            varOffsets[sizeIndex][6], 0, 0, null);
        rszXVarT.addInfo("ENTRYTP", 6, 1 * charSize,
            varOffsets[sizeIndex][7], 0, 0, null);
        rszXVarT.addInfo("FLAGLH", 6, 1 * charSize,
            varOffsets[sizeIndex][8], 0, 0, null);
        rszXVarT.addInfo("FLAGR", 6, 1 * charSize,
            varOffsets[sizeIndex][9], 0, 0, null);
        rszXVarT.addInfo("FOFFSET", 6, 4 * charSize,
            varOffsets[sizeIndex][10], 0, 0, null);
        rszXVarT.addInfo("FLENGTH", 6, 4 * charSize,
            varOffsets[sizeIndex][11], 0, 0, null);
        rszXVarT.addInfo("TLENGTH", 6, 4 * charSize,
            varOffsets[sizeIndex][12], 0, 0, null);
        rszXVarT.addInfo("WHFAC", 6, 10 * charSize,
            varOffsets[sizeIndex][13], 0, 0, null);
        rszXVarT.addInfo("MEFAC", 6, 10 * charSize,
            varOffsets[sizeIndex][14], 0, 0, null);
        rszXVarT.addInfo("MWKZ", 0, 1 * charSize,
            varOffsets[sizeIndex][15], 0, 0, null);
        rszXVarT.addInfo("WAERS", 0, 5 * charSize,
            varOffsets[sizeIndex][16], 0, 0, null);
        rszXVarT.addInfo("MEEHT", 0, 3 * charSize,
            varOffsets[sizeIndex][17], 0, 0, null);
        rszXVarT.addInfo("SIGN", 0, 1 * charSize,
            varOffsets[sizeIndex][18], 0, 0, null);
        rszXVarT.addInfo("OPT", 0, 2 * charSize,
            varOffsets[sizeIndex][19], 0, 0, null);
        // In RSZ_X_VAR each text field follows its value (LOW, LOWTXTLG, HIGH, HIGHTXTLG), unlike
        // RSZ_X_RANGE, where LOW and HIGH are adjacent. The offsets follow this order: LOW at 136
        // plus 70 puts LOWTXTLG at 206, and 206 + 60 puts HIGH at 266.
        rszXVarT.addInfo("LOW", 0, 70 * charSize,
            varOffsets[sizeIndex][20], 0, 0, null);
        rszXVarT.addInfo("LOWTXTLG", 0, 60 * charSize,
            varOffsets[sizeIndex][21], 0, 0, null);
        rszXVarT.addInfo("HIGH", 0, 70 * charSize,
            varOffsets[sizeIndex][22], 0, 0, null);
        rszXVarT.addInfo("HIGHTXTLG", 0, 60 * charSize,
            varOffsets[sizeIndex][23], 0, 0, null);
        rszXVarT.addInfo("HIENM", 0, 30 * charSize,
            varOffsets[sizeIndex][24], 0, 0, null);
        // VERSION is 3 chars and DATETO is 8 here, while RSZ_X_RANGE gives both 25. Fields with
        // the same name differ between structures, so lengths cannot be copied from one structure
        // to another.
        rszXVarT.addInfo("VERSION", 0, 3 * charSize,
            varOffsets[sizeIndex][25], 0, 0, null);
        rszXVarT.addInfo("DATETO", 0, 8 * charSize,
            varOffsets[sizeIndex][26], 0, 0, null);
        rszXVarT.addInfo("ATTRINM", 0, 30 * charSize,
            varOffsets[sizeIndex][27], 0, 0, null);
        rszXVarT.addInfo("COMPID", 0, 30 * charSize,
            varOffsets[sizeIndex][28], 0, 0, null);
        rszXVarT.addInfo("INFOCUBE", 0, 30 * charSize,
            varOffsets[sizeIndex][29], 0, 0, null);
        rszXVarT.addInfo("QUERYNM", 0, 25 * charSize,
            varOffsets[sizeIndex][30], 0, 0, null);
        rszXVarT.addInfo("DYNCHANGE", 0, 1 * charSize,
            varOffsets[sizeIndex][31], 0, 0, null);
        rszXVarT.addInfo("TIMESTMP", 0, 19 * charSize,
            varOffsets[sizeIndex][32], 0, 0, null);
        rszXVarT.addInfo("TSTPNM", 0, 12 * charSize,
            varOffsets[sizeIndex][33], 0, 0, null);
        rszXVarT.addInfo("PERSON", 0, 30 * charSize,
            varOffsets[sizeIndex][34], 0, 0, null);
        rszXVarT.addInfo("AS_BOOLEAN", 0, 1 * charSize,
            varOffsets[sizeIndex][35], 0, 0, null);
        // C_T_VAR is the last table entry. Its offset 134 is C_T_UID_SERVER's 120 plus that name's
        // length of 14.
        table.addInfo("C_T_VAR", 99, 7, tableOffsets[sizeIndex][13], 0, 4, rszXVarT);

        //----------------------------------------------------------------------
        // Create convenience objects used to encapsulate and access execute()
        // import parameters, export parameters and tables.
        //----------------------------------------------------------------------
        setExceptionList(null);
        // Each setter must run before its wrapper is built, because the wrapper is constructed
        // from whatever the matching getter returns at that moment. Swapping a pair would hand the
        // wrapper a different list from the one installed for this function.
        setImportParameterList(new JCO.ParameterList(import$));
        importParams = new RszXComponentGetImport (getImportParameterList());
        setExportParameterList(new JCO.ParameterList(export$));
        exportParams = new RszXComponentGetExport (getExportParameterList());
        setTableParameterList(new JCO.ParameterList(table));
        tableParams  = new RszXComponentGetTable(getTableParameterList());
    }

    //--------------------------------------------------------------------------
    //                        O P E R A T I O N S
    //--------------------------------------------------------------------------
    public RszXComponentGetImport in ()
    {
        // Returns the same wrapper on every call. The shown code assigns it only in the public
        // constructor.
        return importParams;
    }

    public RszXComponentGetExport out ()
    {
        return exportParams;
    }

    public RszXComponentGetTable tables ()
    {
        return tableParams;
    }
}
