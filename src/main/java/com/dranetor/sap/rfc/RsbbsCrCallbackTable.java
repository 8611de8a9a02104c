/*
 * Wraps the VAR_VALUES table of RsbbsCrCallback so RSBBS_VAR_VALUES rows can be read and written
 * by field name. The constructor takes table 0 from the table list once. VarValues addresses
 * columns 0 to 4, from VAR_NAM to HIGH, in the metadata's declared order. Each accessor works on
 * the JCo table's current row.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RsbbsCrCallbackTable {
    private JCO.ParameterList parameterList = null;
    private VarValues varValues = null;

    public RsbbsCrCallbackTable(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
        // getTable(0) relies on VAR_VALUES being the first and only table in the list.
        varValues = new RsbbsCrCallbackTable.VarValues(this.parameterList.getTable(0));
    }

    public RsbbsCrCallbackTable.VarValues getVarValues() {
        return varValues;
    }

    public class VarValues extends BaseTableAccess {
        public VarValues(JCO.Table table) {
            super(table);
        }

        public String getVarNam() {
            return super.getTable().getString(0);
        }

        public void setVarNam(String value) {
            super.getTable().setValue(value, 0);
        }

        public String getSign() {
            return super.getTable().getString(1);
        }

        public void setSign(String value) {
            super.getTable().setValue(value, 1);
        }

        public String getOpt() {
            return super.getTable().getString(2);
        }

        public void setOpt(String value) {
            super.getTable().setValue(value, 2);
        }

        public String getLow() {
            return super.getTable().getString(3);
        }

        public void setLow(String value) {
            super.getTable().setValue(value, 3);
        }

        public String getHigh() {
            return super.getTable().getString(4);
        }

        public void setHigh(String value) {
            super.getTable().setValue(value, 4);
        }
    }
}
