/*
 * Exposes the RETURN structure of the key-date call's export list through named getters. The inner
 * Return class shares the enclosing list and fetches structure 0 on every call, reading a BAPIRET2
 * field by its position.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderSetKeyDateExport {

    private JCO.ParameterList list = null;
    /**
     * Created once in the constructor; getReturn hands out this same instance.
     */
    private Return return_ = null;

    public BapiMdproviderSetKeyDateExport(JCO.ParameterList list) {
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
         * Only NUMBER and LOG_MSG_NO, the TYPE_NUM fields, are trimmed; text fields such as
         * MESSAGE come back untrimmed.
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
         * ROW is the sole TYPE_INT field, 4 bytes whatever charSize is, so it is read with getInt.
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
