/*
 * Gives typed read access to the RETURN structure that BAPI_MDPROVIDER_GET_HIERARCHYS fills in its
 * export list. The constructor keeps the list and builds one Return view, and each getter reads
 * structure 0 again on every call, so it shows whatever the list holds at that moment, such as
 * after the call runs.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

/**
 * <pre>
 * Export parameters of the remote function BAPI_MDPROVIDER_GET_HIERARCHYS.
 *
 *  <b>Export:</b> RETURN (BAPIRET2)
 * </pre>
 *
 */
public class BapiMdproviderGetHierarchysExport
{
   /**
    * Export list built from the OUTPUT metadata, where RETURN is the only entry and so sits at
    * index 0; a null list fails only once a getter runs.
    */
   private JCO.ParameterList parameterList = null;
   private Return returnStructure = null;

   public BapiMdproviderGetHierarchysExport(JCO.ParameterList parameterList)
   { 
     this.parameterList = parameterList;    

     returnStructure = new Return();
   }
   /**
   *  Accessors for the fields of the RETURN structure (BAPIRET2):
   *  TYPE, ID, NUMBER, MESSAGE, LOG_NO, LOG_MSG_NO, MESSAGE_V1 to MESSAGE_V4,
   *  PARAMETER, ROW, FIELD and SYSTEM.
   */
   public class Return
   {
     public String getType()
     {
       // Field indexes follow the order of the BAPIRET2 addInfo calls: TYPE is 0, ID is 1, and so
       // on up to SYSTEM at 13.
       return parameterList.getStructure(0).getString(0);
     }
     public String getId()
     {
       return parameterList.getStructure(0).getString(1);
     }
     public String getNumber()
     {
       // NUMBER is fixed-width numeric text, so trim strips leading and trailing whitespace.
       return parameterList.getStructure(0).getString(2).trim();
     }
     public String getMessage()
     {
       return parameterList.getStructure(0).getString(3);
     }
     public String getLogNo()
     {
       return parameterList.getStructure(0).getString(4);
     }
     public String getLogMsgNo()
     {
       return parameterList.getStructure(0).getString(5).trim();
     }
     public String getMessageV1()
     {
       return parameterList.getStructure(0).getString(6);
     }
     public String getMessageV2()
     {
       return parameterList.getStructure(0).getString(7);
     }
     public String getMessageV3()
     {
       return parameterList.getStructure(0).getString(8);
     }
     public String getMessageV4()
     {
       return parameterList.getStructure(0).getString(9);
     }
     public String getParameter()
     {
       return parameterList.getStructure(0).getString(10);
     }
     public int getRow()
     {
       return parameterList.getStructure(0).getInt(11);
     }
     public String getField()
     {
       return parameterList.getStructure(0).getString(12);
     }
     public String getSystem()
     {
       return parameterList.getStructure(0).getString(13);
     }
   }
   /**
    * Returns the same Return view on each call, built once in the constructor.
    */
   public Return getReturn()
   {
     return this.returnStructure;
   }
}
