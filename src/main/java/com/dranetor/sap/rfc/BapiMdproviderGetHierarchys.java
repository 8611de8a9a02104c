package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

/**
 * <pre>
 *  SAP function BAPI_MDPROVIDER_GET_HIERARCHYS
 *
 *  <b>Import:</b> CAT_NAM, CUBE_NAM, DIM_UNAM, HRY_NAM, HRY_UNAM
 *
 *  <b>Tables:</b> HIERARCHIES (BAPI6110HRY[])
 *
 *  <b>Export:</b> RETURN (BAPIRET2)
 * </pre>
 *
 */
public class BapiMdproviderGetHierarchys extends FunctionBase
{
  /**
   * These three are set only by the JCo client constructor. The other constructors leave them
   * null, so in(), out() and tables() then return null.
   */
  private BapiMdproviderGetHierarchysImport importParameters = null;
  private BapiMdproviderGetHierarchysExport exportParameters = null;
  private BapiMdproviderGetHierarchysTable tableParameters = null;

  /**
   * Constructor taking a function template.
   *
   * @param functionTemplate the template for this JCO Function
   */
  private BapiMdproviderGetHierarchys( IFunctionTemplate functionTemplate )
  { 
    super(functionTemplate);
  }

  /**
   * Constructor, intended for internal use only.
   *
   * @param functionName the name of the JCO Function
   */
  private BapiMdproviderGetHierarchys( String functionName )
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
  private BapiMdproviderGetHierarchys( String functionName, JCO.ParameterList importParameters, JCO.ParameterList exportParameters, JCO.ParameterList tableParameters )
  { 
    super(functionName, importParameters, exportParameters, tableParameters);
  }

  /**
   * Constructor, used to create an instance of this class.
   *
   * @param jcoClient the SAP client
   * @exception  ConnectionException Thrown when there is a connection failure.
   */
  public BapiMdproviderGetHierarchys( JCO.Client jcoClient )
    throws FunctionBase.ConnectionException
  { 
    super(jcoClient,"BAPI_MDPROVIDER_GET_HIERARCHYS");
    // c is the bytes per character, and i picks the row of each offset table below: row 0 for
    // ASCII (c = 1), row 1 for Unicode (c = 2). Any other c would index past both rows.
    int c = getCharSize(), i = c - 1;

    // Each offset is the previous offset plus the previous length, except ROW. In ASCII, PARAMETER
    // ends at 470 + 32 = 502 and ROW starts at 504, on a 4-byte boundary. In Unicode, PARAMETER
    // ends at 1004, already aligned.
    int[][] returnFieldOffsets = {
      /* XMODE = ASCII */     { 0, 1, 21, 24, 244, 264, 270, 320, 370, 420, 470, 504, 508, 538 },
      /* XMODE = UNICODE */   { 0, 2, 42, 48, 488, 528, 540, 640, 740, 840, 940, 1004, 1008, 1068 }
    };

    int[][] returnObjectOffsets = {
      /* XMODE = ASCII */     { 0 },
      /* XMODE = UNICODE */   { 0 }
    };

    // Unicode offsets are exactly twice the ASCII ones, since every input is character data.
    // CUBE_NAM spans 32 to 102 in ASCII and 64 to 204 in Unicode.
    int[][] inputFieldOffsets = {
      /* XMODE = ASCII */     { 0, 32, 102, 134, 175 },
      /* XMODE = UNICODE */   { 0, 64, 204, 268, 350 }
    };

    // The first five fields match the inputs' offsets. After them, HRY_UNAM ends at 175 + 65 = 240
    // in ASCII, where HRY_UID begins.
    int[][] hierarchyFieldOffsets = {
      /* XMODE = ASCII */     { 0, 32, 102, 134, 175, 240, 265, 325, 326, 332, 475, 618 },
      /* XMODE = UNICODE */   { 0, 64, 204, 268, 350, 480, 530, 650, 652, 664, 950, 1236 }
    };

    int[][] hierarchiesObjectOffsets = {
      /* XMODE = ASCII */     { 0 },
      /* XMODE = UNICODE */   { 0 }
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
    // ROW keeps a fixed length of 4 in both modes because it is a binary integer. FIELD therefore
    // starts at 508 in ASCII and 1008 in Unicode.
    structureMetaData_return.addInfo("ROW",JCO.TYPE_INT,4,returnFieldOffsets[i][11],0,0,null);
    structureMetaData_return.addInfo("FIELD",JCO.TYPE_CHAR,30*c,returnFieldOffsets[i][12],0,0,null);
    structureMetaData_return.addInfo("SYSTEM",JCO.TYPE_CHAR,10*c,returnFieldOffsets[i][13],0,0,null);
    // RETURN is the only export parameter, so it sits at position 0, and the Export accessors read
    // it as structure 0.
    outputMetaData.addInfo("RETURN",JCO.TYPE_STRUCTURE,6,returnObjectOffsets[i][0],0,2,structureMetaData_return);
    // METADATA FOR INPUT 
    JCO.MetaData inputMetaData = new JCO.MetaData("INPUT");
    // The setters in the Import class use this order: CAT_NAM is 0 through HRY_UNAM at 4.
    // Reordering these lines changes which parameter each setter writes.
    inputMetaData.addInfo("CAT_NAM",JCO.TYPE_CHAR,32*c,inputFieldOffsets[i][0],0,5,null);
    inputMetaData.addInfo("CUBE_NAM",JCO.TYPE_CHAR,70*c,inputFieldOffsets[i][1],0,5,null);
    inputMetaData.addInfo("DIM_UNAM",JCO.TYPE_CHAR,32*c,inputFieldOffsets[i][2],0,5,null);
    inputMetaData.addInfo("HRY_NAM",JCO.TYPE_CHAR,41*c,inputFieldOffsets[i][3],0,5,null);
    inputMetaData.addInfo("HRY_UNAM",JCO.TYPE_CHAR,65*c,inputFieldOffsets[i][4],0,5,null);
    // METADATA FOR TABLES 
    JCO.MetaData tablesMetaData = new JCO.MetaData("TABLES");
    // METADATA FOR FIELDS OF TABLE HIERARCHIES 
    JCO.MetaData tableMetaData_HIERARCHIES = new JCO.MetaData("BAPI6110HRY");
    // This order fixes the column indexes the Hierarchies accessors use, 0 for CAT_NAM through 11
    // for DSCRPTN.
    tableMetaData_HIERARCHIES.addInfo("CAT_NAM",JCO.TYPE_CHAR,32*c,hierarchyFieldOffsets[i][0],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("CUBE_NAM",JCO.TYPE_CHAR,70*c,hierarchyFieldOffsets[i][1],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("DIM_UNAM",JCO.TYPE_CHAR,32*c,hierarchyFieldOffsets[i][2],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("HRY_NAM",JCO.TYPE_CHAR,41*c,hierarchyFieldOffsets[i][3],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("HRY_UNAM",JCO.TYPE_CHAR,65*c,hierarchyFieldOffsets[i][4],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("HRY_UID",JCO.TYPE_CHAR,25*c,hierarchyFieldOffsets[i][5],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("HRY_CAP",JCO.TYPE_CHAR,60*c,hierarchyFieldOffsets[i][6],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("DIM_TYPE",JCO.TYPE_NUM,1*c,hierarchyFieldOffsets[i][7],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("HRY_CARDINALITY",JCO.TYPE_NUM,6*c,hierarchyFieldOffsets[i][8],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("DFLT_MEM",JCO.TYPE_CHAR,143*c,hierarchyFieldOffsets[i][9],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("ALL_MEM",JCO.TYPE_CHAR,143*c,hierarchyFieldOffsets[i][10],0,0,null);
    tableMetaData_HIERARCHIES.addInfo("DSCRPTN",JCO.TYPE_CHAR,60*c,hierarchyFieldOffsets[i][11],0,0,null);
    // HIERARCHIES is the only table, so it is table 0 in the table list.
    tablesMetaData.addInfo("HIERARCHIES",JCO.TYPE_TABLE,11,hierarchiesObjectOffsets[i][0],0,0,tableMetaData_HIERARCHIES);
    // DEFINE FOR EXCEPTIONS 
    setExceptionList(null);
    // DEFINE FOR IMPORTING 
    setImportParameterList(new JCO.ParameterList(inputMetaData));
    // Each wrapper takes its list from the getter, so it must come after the matching set call.
    this.importParameters = new BapiMdproviderGetHierarchysImport(getImportParameterList());
    // DEFINE FOR EXPORTING 
    setExportParameterList(new JCO.ParameterList(outputMetaData));
    this.exportParameters = new BapiMdproviderGetHierarchysExport(getExportParameterList());
    // DEFINE FOR TABLES 
    setTableParameterList(new JCO.ParameterList(tablesMetaData));
    // The table wrapper calls getTable(0) while it is being built, so the list holding HIERARCHIES
    // must already be set.
    this.tableParameters = new BapiMdproviderGetHierarchysTable(getTableParameterList());
  }
  /**
   * Gets the importable parameters for this remote function call.
   *
   * @return The import parameters.
   */
  public BapiMdproviderGetHierarchysImport in()
  {
    // in(), out() and tables() return the same wrapper on every call, and each wrapper writes to
    // or reads from this function's lists.
    return this.importParameters;
  }
  /**
   * Gets the exportable parameters for this remote function call.
   *
   * @return The export parameters.
   */
  public BapiMdproviderGetHierarchysExport out()
  {
    return this.exportParameters;
  }

  /**
   * Gets the table parameters for this remote function call.
   *
   * @return The table parameters.
   */
  public BapiMdproviderGetHierarchysTable tables()
  {
    return this.tableParameters;
  }
}
