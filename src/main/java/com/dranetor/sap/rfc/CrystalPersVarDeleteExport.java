/*
 * Gives read access to the RETURN structure that the delete function wrapper places at position 0
 * of its export parameter list. The single inner Return object reads each BAPIRET2 field by its
 * index in that meta-data, so values reflect whatever the list holds at the time of the call.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class CrystalPersVarDeleteExport
{
    private JCO.ParameterList parameterList = null;
    /**
     * Created once in the constructor; it holds no state of its own and reads through the
     * enclosing parameterList.
     */
    private Return returnValue = null;

    public CrystalPersVarDeleteExport(JCO.ParameterList parameterList)
    {
        this.parameterList = parameterList;

        // Create the various sub-object wrappers
        returnValue = new Return();
    }

    public Return getReturn()
    {
        return returnValue;
    }


    // Read access to the fields of the RETURN structure
    public class Return
    {

        public String getType()
        {
            // TYPE is field 0; BapiUtility.isBapiError can classify this code.
            return parameterList.getStructure(0).getString(0);
        }


        public String getId()
        {
            return parameterList.getStructure(0).getString(1);
        }


        public String getNumber()
        {
            // NUMBER is declared as a numeric-text field, so surrounding whitespace is trimmed;
            // LOG_MSG_NO below is handled the same way.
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
            // ROW is the only integer field of the structure, so it is read with getInt.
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

}
