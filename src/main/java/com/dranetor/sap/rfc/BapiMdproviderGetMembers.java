package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

/**
 * <pre>
 *  SAP function BAPI_MDPROVIDER_GET_MEMBERS
 *
 *  <b>Import:</b> ALL_PROPERTIES, CAT_NAM, CUBE_NAM, DIM_UNAM, END_ROW, HRY_UNAM,
 *  LVL_NUMBER, LVL_UNAM, MEM_CAP, MEM_NAM, MEM_TYPE, MEM_UNAM, START_ROW, TREEOP
 *
 *  <b>Tables:</b> MEMBERS (BAPI6110MEM[]), OPTIONAL_PROPERTIES (BAPI6110PRPVAL[]),
 *  RESTRICTIONS (BAPI6110RES[]), SELECTED_PROPERTIES (BAPI6110PRPNAM[])
 *
 *  <b>Export:</b> RETURN (BAPIRET2)
 * </pre>
 *
 */
public class BapiMdproviderGetMembers extends FunctionBase
{
  /**
   * These three are set only by the JCo client constructor. The other constructors leave them null
   * for in(), out() and tables().
   */
  private BapiMdproviderGetMembersImport importParameters = null;
  private BapiMdproviderGetMembersExport exportParameters = null;
  private BapiMdproviderGetMembersTable tableParameters = null;

  /**
   * Constructor taking a function template.
   *
   * @param functionTemplate the template for this JCO Function
   */
  private BapiMdproviderGetMembers( IFunctionTemplate functionTemplate )
  { 
    super(functionTemplate);
  }

  /**
   * Constructor, intended for internal use only.
   *
   * @param functionName the name of the JCO Function
   */
  private BapiMdproviderGetMembers( String functionName )
  { 
    super(functionName);
  }

  /**
   * Constructor, intended for internal use only.
   *
   * @param functionName the name of the JCO Function
   * @param importParameters the function's import parameters
   * @param exportParameters the function's export parameters
   * @param tableParameters the function's table parameters
   */
  private BapiMdproviderGetMembers( String functionName, JCO.ParameterList importParameters, JCO.ParameterList exportParameters, JCO.ParameterList tableParameters )
  { 
    super(functionName, importParameters, exportParameters, tableParameters);
  }

  /**
   * Constructor, used to create an instance of this class.
   *
   * @param jcoClient the SAP client
   * @exception  ConnectionException Thrown when there is a connection failure.
   */
  public BapiMdproviderGetMembers( JCO.Client jcoClient )
    throws FunctionBase.ConnectionException
  { 
    super(jcoClient,"BAPI_MDPROVIDER_GET_MEMBERS");
    int c = getCharSize();  
    // i selects row 0 (ASCII, c = 1) or row 1 (Unicode, c = 2) of each offset table below.
    int i = c -1; 

    // This layout is identical to RETURN in BapiMdproviderGetHierarchys. ROW starts at 504 rather
    // than 502 to reach a 4-byte boundary.
    int[][] returnFieldOffsets = {
      /* XMODE = ASCII */     { 0, 1, 21, 24, 244, 264, 270, 320, 370, 420, 470, 504, 508, 538 },
      /* XMODE = UNICODE */   { 0, 2, 42, 48, 488, 528, 540, 640, 740, 840, 940, 1004, 1008, 1068 }
    };

    int[][] returnObjectOffsets = {
      /* XMODE = ASCII */     { 0 },
      /* XMODE = UNICODE */   { 0 }
    };

    // Inputs run alphabetically from ALL_PROPERTIES to TREEOP, each starting where the last ends.
    // ALL_PROPERTIES is 1 character wide, so CAT_NAM begins at 1 in ASCII or 2 in Unicode.
    int[][] inputFieldOffsets = {
      /* XMODE = ASCII */     { 0, 1, 33, 103, 135, 141, 206, 208, 316, 376, 440, 442, 585, 591 },
      /* XMODE = UNICODE */   { 0, 2, 66, 206, 270, 282, 412, 416, 632, 752, 880, 884, 1170, 1182 }
    };

    // Each offset adds the previous length. MEM_UNAM starts at 66 and is 143 characters long, so
    // MEM_TYPE starts at 209 in ASCII and 418 in Unicode.
    int[][] membersFieldOffsets = {
      /* XMODE = ASCII */     { 0, 2, 66, 209, 211, 236, 296, 302, 308, 310, 453 },
      /* XMODE = UNICODE */   { 0, 4, 132, 418, 422, 472, 592, 604, 616, 620, 906 }
    };

    // MEM_ORDINAL takes 6 and PRPTY_NAM 30, so PRPTY_VAL starts at 36 in ASCII and 72 in Unicode.
    int[][] propValFieldOffsets = {
      /* XMODE = ASCII */     { 0, 6, 36 },
      /* XMODE = UNICODE */   { 0, 12, 72 }
    };

    // The widths run PRPTY_NAM 30, SIGN 1, OPTION 2 and LOW 64, giving offsets 0, 30, 31, 33 and
    // 97.
    int[][] restrictionFieldOffsets = {
      /* XMODE = ASCII */     { 0, 30, 31, 33, 97 },
      /* XMODE = UNICODE */   { 0, 60, 62, 66, 194 }
    };

    int[][] propNamFieldOffsets = {
      /* XMODE = ASCII */     { 0 },
      /* XMODE = UNICODE */   { 0 }
    };

    // Unlike the field offsets, both rows here are identical and do not scale with c.
    int[][] tableObjectOffsets = {
      /* XMODE = ASCII */     { 0, 7, 26, 38 },
      /* XMODE = UNICODE */   { 0, 7, 26, 38 }
    };

    // METADATA FOR OUTPUT

    JCO.MetaData outputMetaData = new JCO.MetaData("OUTPUT");

    // METADATA FOR FIELDS OF STRUCTURE RETURN

    JCO.MetaData structureMetaData_return = new JCO.MetaData("BAPIRET2");
    structureMetaData_return.addInfo("TYPE",JCO.TYPE_CHAR,1*c,returnFieldOffsets[i][0],0,0,null);
    structureMetaData_return.addInfo("ID",JCO.TYPE_CHAR,20*c,returnFieldOffsets[i][1],0,0,null);
    structureMetaData_return.addInfo("NUMBER",JCO.TYPE_NUM,3*c,returnFieldOffsets[i][2],0,0,null);
    structureMetaData_return.addInfo("MESSAGE",JCO.TYPE_CHAR,220*c,returnFieldOffsets[i][3],0,0,null);
    structureMetaData_return.addInfo("LOG_NO",JCO.TYPE_CHAR,20*c,returnFieldOffsets[i][4],0,0,null);
    structureMetaData_return.addInfo("LOG_MSG_NO",JCO.TYPE_NUM,6*c,returnFieldOffsets[i][5],0,0,null);
    structureMetaData_return.addInfo("MESSAGE_V1",JCO.TYPE_CHAR,50*c,returnFieldOffsets[i][6],0,0,null);
    structureMetaData_return.addInfo("MESSAGE_V2",JCO.TYPE_CHAR,50*c,returnFieldOffsets[i][7],0,0,null);
    structureMetaData_return.addInfo("MESSAGE_V3",JCO.TYPE_CHAR,50*c,returnFieldOffsets[i][8],0,0,null);
    structureMetaData_return.addInfo("MESSAGE_V4",JCO.TYPE_CHAR,50*c,returnFieldOffsets[i][9],0,0,null);
    structureMetaData_return.addInfo("PARAMETER",JCO.TYPE_CHAR,32*c,returnFieldOffsets[i][10],0,0,null);
    structureMetaData_return.addInfo("ROW",JCO.TYPE_INT,4,returnFieldOffsets[i][11],0,0,null);
    structureMetaData_return.addInfo("FIELD",JCO.TYPE_CHAR,30*c,returnFieldOffsets[i][12],0,0,null);
    structureMetaData_return.addInfo("SYSTEM",JCO.TYPE_CHAR,10*c,returnFieldOffsets[i][13],0,0,null);

    outputMetaData.addInfo("RETURN",JCO.TYPE_STRUCTURE,6,returnObjectOffsets[i][0],0,2,structureMetaData_return);

    // METADATA FOR INPUT

    JCO.MetaData inputMetaData = new JCO.MetaData("INPUT");
    // This order sets the import parameter positions, ALL_PROPERTIES 0 through TREEOP 13.
    inputMetaData.addInfo("ALL_PROPERTIES",JCO.TYPE_CHAR,1*c,inputFieldOffsets[i][0],0,5,null);
    inputMetaData.addInfo("CAT_NAM",JCO.TYPE_CHAR,32*c,inputFieldOffsets[i][1],0,5,null);
    inputMetaData.addInfo("CUBE_NAM",JCO.TYPE_CHAR,70*c,inputFieldOffsets[i][2],0,5,null);
    inputMetaData.addInfo("DIM_UNAM",JCO.TYPE_CHAR,32*c,inputFieldOffsets[i][3],0,5,null);
    inputMetaData.addInfo("END_ROW",JCO.TYPE_NUM,6*c,inputFieldOffsets[i][4],0,5,null);
    inputMetaData.addInfo("HRY_UNAM",JCO.TYPE_CHAR,65*c,inputFieldOffsets[i][5],0,5,null);
    inputMetaData.addInfo("LVL_NUMBER",JCO.TYPE_CHAR,2*c,inputFieldOffsets[i][6],0,5,null);
    inputMetaData.addInfo("LVL_UNAM",JCO.TYPE_CHAR,108*c,inputFieldOffsets[i][7],0,5,null);
    inputMetaData.addInfo("MEM_CAP",JCO.TYPE_CHAR,60*c,inputFieldOffsets[i][8],0,5,null);
    inputMetaData.addInfo("MEM_NAM",JCO.TYPE_CHAR,64*c,inputFieldOffsets[i][9],0,5,null);
    inputMetaData.addInfo("MEM_TYPE",JCO.TYPE_CHAR,2*c,inputFieldOffsets[i][10],0,5,null);
    inputMetaData.addInfo("MEM_UNAM",JCO.TYPE_CHAR,143*c,inputFieldOffsets[i][11],0,5,null);
    inputMetaData.addInfo("START_ROW",JCO.TYPE_NUM,6*c,inputFieldOffsets[i][12],0,5,null);
    inputMetaData.addInfo("TREEOP",JCO.TYPE_CHAR,2*c,inputFieldOffsets[i][13],0,5,null);

    // METADATA FOR TABLES

    JCO.MetaData tablesMetaData = new JCO.MetaData("TABLES");

    // METADATA FOR FIELDS OF TABLE MEMBERS

    JCO.MetaData tableMetaData_MEMBERS = new JCO.MetaData("BAPI6110MEM");
    // LVL_NUMBER and MEM_TYPE are NUM in this table. Their inputs of the same name are CHAR,
    // though each is 2 characters wide.
    tableMetaData_MEMBERS.addInfo("LVL_NUMBER",JCO.TYPE_NUM,2*c,membersFieldOffsets[i][0],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_NAM",JCO.TYPE_CHAR,64*c,membersFieldOffsets[i][1],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_UNAM",JCO.TYPE_CHAR,143*c,membersFieldOffsets[i][2],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_TYPE",JCO.TYPE_NUM,2*c,membersFieldOffsets[i][3],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_UID",JCO.TYPE_CHAR,25*c,membersFieldOffsets[i][4],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_CAP",JCO.TYPE_CHAR,60*c,membersFieldOffsets[i][5],0,0,null);
    tableMetaData_MEMBERS.addInfo("MEM_ORDINAL",JCO.TYPE_NUM,6*c,membersFieldOffsets[i][6],0,0,null);
    tableMetaData_MEMBERS.addInfo("CHILDREN",JCO.TYPE_NUM,6*c,membersFieldOffsets[i][7],0,0,null);
    tableMetaData_MEMBERS.addInfo("PARENT_LVL",JCO.TYPE_NUM,2*c,membersFieldOffsets[i][8],0,0,null);
    tableMetaData_MEMBERS.addInfo("PARENT_UNAM",JCO.TYPE_CHAR,143*c,membersFieldOffsets[i][9],0,0,null);
    tableMetaData_MEMBERS.addInfo("DSCRPTN",JCO.TYPE_CHAR,60*c,membersFieldOffsets[i][10],0,0,null);

    // Tables are added as MEMBERS, OPTIONAL_PROPERTIES, RESTRICTIONS and SELECTED_PROPERTIES.
    // Those become positions 0 to 3 in the table list.
    tablesMetaData.addInfo("MEMBERS",JCO.TYPE_TABLE,7,tableObjectOffsets[i][0],0,0,tableMetaData_MEMBERS);

    // METADATA FOR FIELDS OF TABLE OPTIONAL_PROPERTIES

    JCO.MetaData tableMetaData_OPTIONAL_PROPERTIES = new JCO.MetaData("BAPI6110PRPVAL");
    tableMetaData_OPTIONAL_PROPERTIES.addInfo("MEM_ORDINAL",JCO.TYPE_NUM,6*c,propValFieldOffsets[i][0],0,0,null);
    tableMetaData_OPTIONAL_PROPERTIES.addInfo("PRPTY_NAM",JCO.TYPE_CHAR,30*c,propValFieldOffsets[i][1],0,0,null);
    tableMetaData_OPTIONAL_PROPERTIES.addInfo("PRPTY_VAL",JCO.TYPE_CHAR,60*c,propValFieldOffsets[i][2],0,0,null);

    tablesMetaData.addInfo("OPTIONAL_PROPERTIES",JCO.TYPE_TABLE,19,tableObjectOffsets[i][1],0,4,tableMetaData_OPTIONAL_PROPERTIES);

    // METADATA FOR FIELDS OF TABLE RESTRICTIONS

    JCO.MetaData tableMetaData_RESTRICTIONS = new JCO.MetaData("BAPI6110RES");
    tableMetaData_RESTRICTIONS.addInfo("PRPTY_NAM",JCO.TYPE_CHAR,30*c,restrictionFieldOffsets[i][0],0,0,null);
    tableMetaData_RESTRICTIONS.addInfo("SIGN",JCO.TYPE_CHAR,1*c,restrictionFieldOffsets[i][1],0,0,null);
    tableMetaData_RESTRICTIONS.addInfo("OPTION",JCO.TYPE_CHAR,2*c,restrictionFieldOffsets[i][2],0,0,null);
    tableMetaData_RESTRICTIONS.addInfo("LOW",JCO.TYPE_CHAR,64*c,restrictionFieldOffsets[i][3],0,0,null);
    tableMetaData_RESTRICTIONS.addInfo("HIGH",JCO.TYPE_CHAR,64*c,restrictionFieldOffsets[i][4],0,0,null);

    tablesMetaData.addInfo("RESTRICTIONS",JCO.TYPE_TABLE,(12),tableObjectOffsets[i][2],0,4,tableMetaData_RESTRICTIONS);

    // METADATA FOR FIELDS OF TABLE SELECTED_PROPERTIES

    JCO.MetaData tableMetaData_SELECTED_PROPERTIES = new JCO.MetaData("BAPI6110PRPNAM");
    tableMetaData_SELECTED_PROPERTIES.addInfo("PRPTY_NAM",JCO.TYPE_CHAR,30*c,propNamFieldOffsets[i][0],0,0,null);

    tablesMetaData.addInfo("SELECTED_PROPERTIES",JCO.TYPE_TABLE,19,tableObjectOffsets[i][3],0,4,tableMetaData_SELECTED_PROPERTIES);

    // DEFINE FOR EXCEPTIONS

    setExceptionList(null);

    // DEFINE FOR IMPORTING

    setImportParameterList(new JCO.ParameterList(inputMetaData));
    // Each wrapper takes its list from the getter, so it must follow the matching set call.
    this.importParameters = new BapiMdproviderGetMembersImport(getImportParameterList());

    // DEFINE FOR EXPORTING

    setExportParameterList(new JCO.ParameterList(outputMetaData));
    this.exportParameters = new BapiMdproviderGetMembersExport(getExportParameterList());

    // DEFINE FOR TABLES

    setTableParameterList(new JCO.ParameterList(tablesMetaData));
    // The table wrapper is built only after all four tables are in the list.
    this.tableParameters = new BapiMdproviderGetMembersTable(getTableParameterList());
  }

  /**
   * Gets the importable parameters for this remote function call.
   *
   * @return The import parameters.
   */
  public BapiMdproviderGetMembersImport in()
  {
    return this.importParameters;
  }

  /**
   * Gets the exportable parameters for this remote function call.
   *
   * @return The export parameters.
   */
  public BapiMdproviderGetMembersExport out()
  {
    return this.exportParameters;
  }

  /**
   * Gets the table parameters for this remote function call.
   *
   * @return The table parameters.
   */
  public BapiMdproviderGetMembersTable tables()
  {
    return this.tableParameters;
  }

}
