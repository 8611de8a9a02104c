/*
 * Gives typed read access to the RETURN structure that BAPI_MDPROVIDER_GET_MEMBERS fills in its
 * export list. One Return view is built in the constructor, and its getters read structure 0 of
 * the kept list again on each call, so results track the list's current contents rather than a
 * copy taken at construction.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

/**
 * <pre>
 * Export parameters of the remote function BAPI_MDPROVIDER_GET_MEMBERS.
 *
 *  <b>Export:</b> RETURN (BAPIRET2)
 * </pre>
 *
 */
public class BapiMdproviderGetMembersExport
{
   /**
    * Export list built from the OUTPUT metadata, where RETURN is the single entry at index 0; a
    * null list fails only when a getter is called.
    */
   private JCO.ParameterList parameterList = null;
   private Return returnStructure = null;

   public BapiMdproviderGetMembersExport(JCO.ParameterList parameterList)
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
       return parameterList.getStructure(0).getString(0);
     }
     public String getId()
     {
       return parameterList.getStructure(0).getString(1);
     }
     public String getNumber()
     {
       // NUMBER and LOG_MSG_NO are fixed-width numeric text, so only these two string getters trim
       // whitespace.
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
       // ROW is declared as a 4-byte integer, so it is read with getInt; index 11 matches its
       // place in the addInfo order.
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
   public Return getReturn()
   {
     return this.returnStructure;
   }
}
