/*
 * Gives read access to the RETURN structure in RsbbsCrCallback's export list. The inner Return
 * class belongs to its outer instance and reads structure 0 again on each getter call, so values
 * reflect whatever the list holds when they are read. Indexes 0 to 13 follow the order of the
 * BAPIRET2 addInfo calls.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RsbbsCrCallbackExport {
    private JCO.ParameterList parameterList = null;
    private Return returnValue = null;

    public RsbbsCrCallbackExport(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
        returnValue = new RsbbsCrCallbackExport.Return();
    }

    public RsbbsCrCallbackExport.Return getReturn() {
        return returnValue;
    }

    /**
     * Return keeps no state of its own; every getter goes through the enclosing object's
     * parameterList.
     */
    public class Return {
        public String getType() {
            return parameterList.getStructure(0).getString(0);
        }

        public String getId() {
            return parameterList.getStructure(0).getString(1);
        }

        public String getNumber() {
            // NUMBER is a numeric-text field and comes back trimmed, as does LOG_MSG_NO; the other
            // character fields are returned as stored.
            return parameterList.getStructure(0).getString(2).trim();
        }

        public String getMessage() {
            return parameterList.getStructure(0).getString(3);
        }

        public String getLogNo() {
            return parameterList.getStructure(0).getString(4);
        }

        public String getLogMsgNo() {
            return parameterList.getStructure(0).getString(5).trim();
        }

        public String getMessageV1() {
            return parameterList.getStructure(0).getString(6);
        }

        public String getMessageV2() {
            return parameterList.getStructure(0).getString(7);
        }

        public String getMessageV3() {
            return parameterList.getStructure(0).getString(8);
        }

        public String getMessageV4() {
            return parameterList.getStructure(0).getString(9);
        }

        public String getParameter() {
            return parameterList.getStructure(0).getString(10);
        }

        public int getRow() {
            // ROW is the only int field, so it is read with getInt rather than getString.
            return parameterList.getStructure(0).getInt(11);
        }

        public String getField() {
            return parameterList.getStructure(0).getString(12);
        }

        public String getSystem() {
            return parameterList.getStructure(0).getString(13);
        }
    }
}
