/*
 * Exposes the read function's two table parameters, E_VALUES and I_VARIABLES, as row-cursor
 * wrappers built on BaseTableAccess. A caller positions a table's cursor with the inherited
 * navigation methods. Each getter or setter then reads or writes one column of the current row by
 * its index in the meta-data. I_VARIABLES uses the same six /CRYSTAL/PERS_VAR columns as the
 * delete function's input, and E_VALUES uses the ten /CRYSTAL/PERS_VALUE columns.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class CrystalPersVarReadTable
{
    private JCO.ParameterList parameterList = null;
    private EValues eValues = null;
    private IVariables iVariables = null;

    public CrystalPersVarReadTable(JCO.ParameterList parameterList)
    {
        this.parameterList = parameterList;

        // Create the sub-table wrappers
        eValues = new EValues(this.parameterList.getTable(0));
        // Indexes 0 and 1 follow the order in which the table meta-data adds E_VALUES and
        // I_VARIABLES; reordering that meta-data would swap which JCO table each wrapper sees.
        iVariables = new IVariables(this.parameterList.getTable(1));
    }

    public EValues getEValues()
    {
        return eValues;
    }

    public IVariables getIVariables()
    {
        return iVariables;
    }


    /**
     * Column indexes 0 to 5 are VNAM, PERSTYPE, OBJNM, PERSON, IOBJNM and QUERY, and every
     * accessor works on the row the cursor currently points at.
     */
    public class IVariables extends BaseTableAccess
    {

        public IVariables(JCO.Table table)
        {
            super(table);
        }


        /**
         * Reads column 0 of the current row; to visit all rows, call firstRow and keep reading
         * while nextRow returns true.
         */
        public String getVnam()
        {
            return super.getTable().getString(0);
        }

        public void setVnam(String vnam)
        {
            super.getTable().setValue(vnam, 0);
        }


        public String getPerstype()
        {
            return super.getTable().getString(1);
        }

        public void setPerstype(String perstype)
        {
            super.getTable().setValue(perstype, 1);
        }


        public String getObjnm()
        {
            return super.getTable().getString(2);
        }

        public void setObjnm(String objnm)
        {
            super.getTable().setValue(objnm, 2);
        }


        public String getPerson()
        {
            return super.getTable().getString(3);
        }

        public void setPerson(String person)
        {
            super.getTable().setValue(person, 3);
        }


        public String getIobjnm()
        {
            return super.getTable().getString(4);
        }

        public void setIobjnm(String iobjnm)
        {
            super.getTable().setValue(iobjnm, 4);
        }


        public String getQuery()
        {
            return super.getTable().getString(5);
        }

        public void setQuery(String query)
        {
            super.getTable().setValue(query, 5);
        }


    } // Class: IVariables

    /**
     * Column indexes 0 to 9 follow the /CRYSTAL/PERS_VALUE meta-data: VNAM, SIGN, OPT, LOW, HIGH,
     * SIDLOW, SIDHIGH, LOWFLAG, HIGHFLAG, KEYFL.
     */
    public class EValues extends BaseTableAccess
    {

        public EValues(JCO.Table table)
        {
            super(table);
        }


        public String getVnam()
        {
            return super.getTable().getString(0);
        }

        public void setVnam(String vnam)
        {
            super.getTable().setValue(vnam, 0);
        }


        public String getSign()
        {
            return super.getTable().getString(1);
        }

        public void setSign(String sign)
        {
            super.getTable().setValue(sign, 1);
        }


        public String getOpt()
        {
            return super.getTable().getString(2);
        }

        public void setOpt(String opt)
        {
            super.getTable().setValue(opt, 2);
        }

        public String getLow()
        {
            return super.getTable().getString(3);
        }

        public void setLow(String low)
        {
            super.getTable().setValue(low, 3);
        }


        public String getHigh()
        {
            return super.getTable().getString(4);
        }

        public void setHigh(String high)
        {
            super.getTable().setValue(high, 4);
        }


        /**
         * SIDLOW and SIDHIGH are the only 4-byte integer columns, so they use getInt and an int
         * setter.
         */
        public int getSidlow()
        {
            return super.getTable().getInt(5);
        }

        public void setSidlow(int sidlow)
        {
            super.getTable().setValue(sidlow, 5);
        }


        public int getSidhigh()
        {
            return super.getTable().getInt(6);
        }

        public void setSidhigh(int sidhigh)
        {
            super.getTable().setValue(sidhigh, 6);
        }


        /**
         * LOWFLAG and HIGHFLAG are numeric-text columns, so reads are trimmed; their setters write
         * the string as given.
         */
        public String getLowflag()
        {
            return super.getTable().getString(7).trim();
        }

        public void setLowflag(String lowflag)
        {
            super.getTable().setValue(lowflag, 7);
        }


        public String getHighflag()
        {
            return super.getTable().getString(8).trim();
        }

        public void setHighflag(String highflag)
        {
            super.getTable().setValue(highflag, 8);
        }


        public String getKeyfl()
        {
            return super.getTable().getString(9);
        }

        public void setKeyfl(String keyfl)
        {
            super.getTable().setValue(keyfl, 9);
        }


    } // Class: EValues
}
