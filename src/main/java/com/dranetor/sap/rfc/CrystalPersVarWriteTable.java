/*
 * Wraps the I_VALUES table of CrystalPersVarWrite so callers can fill /CRYSTAL/PERS_VALUE rows by
 * field name. The constructor takes table 0 from the table parameter list once and hands it to
 * IValues. IValues' getters and setters address columns 0 to 9 in the order the function's
 * metadata declares them. Each accessor works on the JCo table's current row, so a caller
 * positions or appends a row before reading or setting values.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class CrystalPersVarWriteTable {
    private JCO.ParameterList parameterList = null;
    private IValues iValues = null;

    public CrystalPersVarWriteTable(JCO.ParameterList parameterList) {
        this.parameterList = parameterList;
        // getTable(0) relies on I_VALUES being the first and only table in the list.
        iValues = new CrystalPersVarWriteTable.IValues(this.parameterList.getTable(0));
    }

    public CrystalPersVarWriteTable.IValues getIValues() {
        return iValues;
    }

    public class IValues extends BaseTableAccess {
        public IValues(JCO.Table table) {
            super(table);
        }

        /**
         * Column indexes here must match the order of the addInfo calls for /CRYSTAL/PERS_VALUE; a
         * mismatch silently reads or writes the wrong field.
         */
        public String getVnam() {
            return super.getTable().getString(0);
        }

        public void setVnam(String value) {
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

        public int getSidlow() {
            return super.getTable().getInt(5);
        }

        /**
         * SIDLOW and SIDHIGH are 4-byte int columns, so they are set and read as int rather than
         * as text.
         */
        public void setSidlow(int value) {
            super.getTable().setValue(value, 5);
        }

        public int getSidhigh() {
            return super.getTable().getInt(6);
        }

        public void setSidhigh(int value) {
            super.getTable().setValue(value, 6);
        }

        public String getLowflag() {
        	 // LOWFLAG and HIGHFLAG are one-character numeric columns; the value read is trimmed
        	 // of surrounding blanks, while KEYFL is returned untrimmed.
        	 return super.getTable().getString(7).trim();
        		
        	}

        public void setLowflag(String value) {
            super.getTable().setValue(value, 7);
        }

        public String getHighflag() {
        	return super.getTable().getString(8).trim();	
        }

        public void setHighflag(String value) {
            super.getTable().setValue(value, 8);
        }

        public String getKeyfl() {
            return super.getTable().getString(9);
        }

        public void setKeyfl(String value) {
            super.getTable().setValue(value, 9);
        }
    }
}
