/*
 * Gives named access to the RETURN structure of the export list. Return is an inner class bound to
 * the enclosing list, so each getter looks up structure 0 again and reads one BAPIRET2 field by
 * its position.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreaminfoExport {

    private JCO.ParameterList list = null;
    private Return return_ = null;

    public BapiMdproviderGetStreaminfoExport(JCO.ParameterList list) {
        this.list = list;
        return_ = new Return();
    }

    public Return getReturn() {
        return return_;
    }

    public class Return {
        public String getType(){
            return list.getStructure(0).getString(0);
        }
        public String getId(){
            return list.getStructure(0).getString(1);
        }
        /**
         * NUMBER and LOG_MSG_NO are the TYPE_NUM fields and the only ones trimmed; character
         * fields such as MESSAGE come back as JCo returns them.
         */
        public String getNumber(){
            return list.getStructure(0).getString(2).trim();
        }
        public String getMessage(){
            return list.getStructure(0).getString(3);
        }
        public String getLogNo(){
            return list.getStructure(0).getString(4);
        }
        public String getLogMsgNo(){
            return list.getStructure(0).getString(5).trim();
        }
        public String getMessageV1(){
            return list.getStructure(0).getString(6);
        }
        public String getMessageV2(){
            return list.getStructure(0).getString(7);
        }
        public String getMessageV3(){
            return list.getStructure(0).getString(8);
        }
        public String getMessageV4(){
            return list.getStructure(0).getString(9);
        }
        public String getParameter(){
            return list.getStructure(0).getString(10);
        }
        /**
         * ROW is declared as a 4-byte TYPE_INT, so it is read with getInt rather than as a string.
         */
        public int getRow(){
            return list.getStructure(0).getInt(11);
        }
        public String getField(){
            return list.getStructure(0).getString(12);
        }
        public String getSystem(){
            return list.getStructure(0).getString(13);
        }
    }

}
