/*
 * Wraps the fourteen tables of one JCo parameter list in typed accessor objects, so callers read
 * and write each column through a named getter or setter instead of a bare column index. The
 * constructor takes tables 0 through 13 in a fixed order and hands each one to its own inner
 * class, and the matching outer getter returns that wrapper unchanged. Every inner class extends
 * BaseTableAccess and works on the row its table currently points at. Getters call getString with
 * a fixed column index, some trimming the result, and setters call setValue with the same index.
 * The wanted row must already be current before any accessor is used.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class RszXComponentGetTable {

    /**
     * Holds the list given to the constructor. Only the constructor reads it; no other member
     * touches it afterwards.
     */
    private JCO.ParameterList m_parameters = null;
    
    /**
     * Each wrapper field is null only until the constructor runs. The constructor assigns all
     * fourteen, so once an instance exists, none of the getters returns these initial nulls.
     */
    private CTCalc m_CTCalc = null;
    private CTCell m_CTCell = null;
    private CTCompdir m_CTCompdir = null;
    private CTCompic m_CTCompic = null;
    private CTEltattr m_CTEltattr = null;
    private CTEltdir m_CTEltdir = null;
    private CTEltprio m_CTEltprio = null;
    private CTEltprop m_CTEltprop = null;
    private CTElttxt m_CTElttxt = null;
    private CTEltxref m_CTEltxref = null;
    private CTRange m_CTRange = null;
    private CTSelect m_CTSelect = null;
    private CTUidServer m_CTUidServer = null;
    private CTVar m_CTVar = null;
        
    /**
     * Builds one wrapper per table by position: index 0 feeds CTCalc, 1 feeds CTCell, and so on up
     * to 13 for CTVar. Nothing checks table names or the list length, so the list must hold its
     * tables in exactly this order. The same tables in another order would silently bind each
     * wrapper to the wrong columns. The inner classes are non-static, so each wrapper is created
     * against this instance.
     */
    public RszXComponentGetTable(JCO.ParameterList parameters) {
        // Assigned first because every following line reads the tables through this field. A null
        // list fails at the first getTable call with a NullPointerException, before any wrapper
        // exists.
        m_parameters = parameters;
        m_CTCalc = new CTCalc(m_parameters.getTable(0));
        m_CTCell = new CTCell(m_parameters.getTable(1));
        m_CTCompdir = new CTCompdir(m_parameters.getTable(2));
        m_CTCompic = new CTCompic(m_parameters.getTable(3));
        m_CTEltattr = new CTEltattr(m_parameters.getTable(4));
        m_CTEltdir = new CTEltdir(m_parameters.getTable(5));
        m_CTEltprio = new CTEltprio(m_parameters.getTable(6));
        m_CTEltprop = new CTEltprop(m_parameters.getTable(7));
        m_CTElttxt = new CTElttxt(m_parameters.getTable(8));
        m_CTEltxref = new CTEltxref(m_parameters.getTable(9));
        m_CTRange = new CTRange(m_parameters.getTable(10));
        m_CTSelect = new CTSelect(m_parameters.getTable(11));
        m_CTUidServer = new CTUidServer(m_parameters.getTable(12));
        // Reads position 13, the last one wrapped. Any tables the list holds beyond it are not
        // exposed by this class.
        m_CTVar = new CTVar(m_parameters.getTable(13));
    }
        
    /**
     * Each getter returns the wrapper built in the constructor rather than a new one, so repeated
     * calls hand out the same object. A row change made through one caller's wrapper is seen by
     * every other caller of the same getter.
     */
    public CTCalc getCTCalc() { return m_CTCalc; }
    public CTCell getCTCell() { return m_CTCell; }
    public CTCompdir getCTCompdir() { return m_CTCompdir; }
    public CTCompic getCTCompic() { return m_CTCompic; }
    public CTEltattr getCTEltattr() { return m_CTEltattr; }
    public CTEltdir getCTEltdir() { return m_CTEltdir; }
    public CTEltprio getCTEltprio() { return m_CTEltprio; }
    public CTEltprop getCTEltprop() { return m_CTEltprop; }
    public CTElttxt getCTElttxt() { return m_CTElttxt; }
    public CTEltxref getCTEltxref() { return m_CTEltxref; }
    public CTRange getCTRange() { return m_CTRange; }
    public CTSelect getCTSelect() { return m_CTSelect; }
    public CTUidServer getCTUidServer() { return m_CTUidServer; }
    public CTVar getCTVar() { return m_CTVar; }
    
    /**
     * Accessors for the table at position 0, with fifteen columns indexed 0 through 14. Only
     * getStepnr trims on read; the rest come back exactly as the library returns them, padding
     * included. Each setter writes its argument unchanged into the same column its getter reads.
     */
    public class CTCalc extends BaseTableAccess {
        public CTCalc(JCO.Table table) {
            // Passes the table to BaseTableAccess. Every accessor below reaches it through
            // getTable, and this class keeps no field of its own.
            super(table);
        }
        
        public String getEltuid() { return super.getTable().getString(0); }
        /**
         * Writes to the current row only and never moves the row position. To fill several rows,
         * the caller must add or move to each row before calling the setters.
         */
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        /**
         * Trims leading and trailing blanks, so a stored value such as "  3 " reads back as "3".
         * setStepnr does not trim, so writing " 3" and reading again gives "3" rather than the
         * written text. If the library ever returned null here, the trim call would throw a
         * NullPointerException, while untrimmed getters would pass the null through.
         */
        public String getStepnr() { return super.getTable().getString(1).trim(); }
        public void setStepnr(String value) { super.getTable().setValue(value, 1); }
        public String getOpera() { return super.getTable().getString(2); }
        public void setOpera(String value) { super.getTable().setValue(value, 2); }
        public String getO1flg() { return super.getTable().getString(3); }
        public void setO1flg(String value) { super.getTable().setValue(value, 3); }
        public String getOper1() { return super.getTable().getString(4); }
        public void setOper1(String value) { super.getTable().setValue(value, 4); }
        public String getO2flg() { return super.getTable().getString(5); }
        public void setO2flg(String value) { super.getTable().setValue(value, 5); }
        public String getOper2() { return super.getTable().getString(6); }
        public void setOper2(String value) { super.getTable().setValue(value, 6); }
        public String getCallate() { return super.getTable().getString(7); }
        public void setCallate(String value) { super.getTable().setValue(value, 7); }
        public String getSimpl() { return super.getTable().getString(8); }
        public void setSimpl(String value) { super.getTable().setValue(value, 8); }
        public String getAggrgen() { return super.getTable().getString(9); }
        public void setAggrgen(String value) { super.getTable().setValue(value, 9); }
        public String getAggrexc() { return super.getTable().getString(10); }
        public void setAggrexc(String value) { super.getTable().setValue(value, 10); }
        public String getAggrcha() { return super.getTable().getString(11); }
        public void setAggrcha(String value) { super.getTable().setValue(value, 11); }
        public String getWhfac() { return super.getTable().getString(12); }
        public void setWhfac(String value) { super.getTable().setValue(value, 12); }
        public String getMefac() { return super.getTable().getString(13); }
        public void setMefac(String value) { super.getTable().setValue(value, 13); }
        public String getExot() { return super.getTable().getString(14); }
        public void setExot(String value) { super.getTable().setValue(value, 14); }
    }

    /**
     * Accessors for the table at position 1, with four columns. getCelltp is the only trimmed
     * read; the other three columns come back unmodified.
     */
    public class CTCell extends BaseTableAccess {
        public CTCell(JCO.Table table) {
            super(table);
        }

        public String getEltuid() { return super.getTable().getString(0); }
        /**
         * No length or format check happens here. How text too long for the column is handled is
         * left entirely to the library.
         */
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getMemuid1() { return super.getTable().getString(1); }
        public void setMemuid1(String value) { super.getTable().setValue(value, 1); }
        public String getMemuid2() { return super.getTable().getString(2); }
        public void setMemuid2(String value) { super.getTable().setValue(value, 2); }
        /**
         * Trimmed, so a padded value and its bare form read the same; for example " X " and "X"
         * both come back as "X".
         */
        public String getCelltp() { return super.getTable().getString(3).trim(); }
        public void setCelltp(String value) { super.getTable().setValue(value, 3); }
    }

    /**
     * Accessors for the table at position 2, with fourteen columns 0 through 13; only getCompdim
     * trims. Indices follow declaration order. A new accessor must take its own index: shifting
     * the existing numbers would rebind every later getter and setter to a different column.
     */
    public class CTCompdir extends BaseTableAccess {
        public CTCompdir(JCO.Table table) {
            super(table);
        }

        public String getCompuid() { return super.getTable().getString(0); }
        public void setCompuid(String value) { super.getTable().setValue(value, 0); }
        public String getCompid() { return super.getTable().getString(1); }
        public void setCompid(String value) { super.getTable().setValue(value, 1); }
        public String getVersion() { return super.getTable().getString(2); }
        public void setVersion(String value) { super.getTable().setValue(value, 2); }
        public String getObjstat() { return super.getTable().getString(3); }
        public void setObjstat(String value) { super.getTable().setValue(value, 3); }
        public String getContrel() { return super.getTable().getString(4); }
        public void setContrel(String value) { super.getTable().setValue(value, 4); }
        public String getOwner() { return super.getTable().getString(5); }
        public void setOwner(String value) { super.getTable().setValue(value, 5); }
        /**
         * Returned as the raw string, with no parsing in either direction. Any conversion is up to
         * the caller.
         */
        public String getConttimestmp() { return super.getTable().getString(6); }
        public void setConttimestmp(String value) { super.getTable().setValue(value, 6); }
        /**
         * Trimmed on read, while setCompdim stores its argument as given. Code that compares a
         * read value with what it wrote must trim its own copy too.
         */
        public String getCompdim() { return super.getTable().getString(7).trim(); }
        public void setCompdim(String value) { super.getTable().setValue(value, 7); }
        public String getTstpnm() { return super.getTable().getString(8); }
        public void setTstpnm(String value) { super.getTable().setValue(value, 8); }
        public String getTstpdat() { return super.getTable().getString(9); }
        public void setTstpdat(String value) { super.getTable().setValue(value, 9); }
        public String getTstptim() { return super.getTable().getString(10); }
        public void setTstptim(String value) { super.getTable().setValue(value, 10); }
        public String getTimestmp() { return super.getTable().getString(11); }
        public void setTimestmp(String value) { super.getTable().setValue(value, 11); }
        public String getNotChanged() { return super.getTable().getString(12); }
        public void setNotChanged(String value) { super.getTable().setValue(value, 12); }
        public String getChangedWith() { return super.getTable().getString(13); }
        public void setChangedWith(String value) { super.getTable().setValue(value, 13); }
    }

    /**
     * Accessors for the table at position 3, with three columns and no trimming, so every getter
     * returns the library's string unchanged.
     */
    public class CTCompic extends BaseTableAccess {
        public CTCompic(JCO.Table table) {
            super(table);
        }
        
        public String getCompuid() { return super.getTable().getString(0); }
        public void setCompuid(String value) { super.getTable().setValue(value, 0); }
        public String getGenuniid() { return super.getTable().getString(1); }
        public void setGenuniid(String value) { super.getTable().setValue(value, 1); }
        public String getInfocube() { return super.getTable().getString(2); }
        public void setInfocube(String value) { super.getTable().setValue(value, 2); }
    }

    /**
     * Accessors for the table at position 4, with seven columns 0 through 6; getPosit alone trims.
     * The indices run without gaps, so the table needs at least seven columns for getAttruid to
     * reach an existing one.
     */
    public class CTEltattr extends BaseTableAccess {
        public CTEltattr(JCO.Table table) {
            super(table);
        }
        
        public String getEltuid() { return super.getTable().getString(0); }
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getIobjnm() { return super.getTable().getString(1); }
        public void setIobjnm(String value) { super.getTable().setValue(value, 1); }
        public String getAttrinm() { return super.getTable().getString(2); }
        public void setAttrinm(String value) { super.getTable().setValue(value, 2); }
        public String getIobjprsnt() { return super.getTable().getString(3); }
        public void setIobjprsnt(String value) { super.getTable().setValue(value, 3); }
        /**
         * Trims before returning, so a padded value like " 12" reads as "12". The result is still
         * a String; any numeric parsing is left to the caller.
         */
        public String getPosit() { return super.getTable().getString(4).trim(); }
        public void setPosit(String value) { super.getTable().setValue(value, 4); }
        public String getHidden() { return super.getTable().getString(5); }
        public void setHidden(String value) { super.getTable().setValue(value, 5); }
        public String getAttruid() { return super.getTable().getString(6); }
        public void setAttruid(String value) { super.getTable().setValue(value, 6); }
    }
    
    /**
     * Accessors for the table at position 5, with ten columns 0 through 9; getInstanceOrder is the
     * only trimmed read.
     */
    public class CTEltdir extends BaseTableAccess {
        public CTEltdir(JCO.Table table) {
            super(table);
        }

        public String getEltuid() { return super.getTable().getString(0); }
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        /**
         * Returned untrimmed. A caller testing this column for a particular character should
         * compare the exact string or trim first.
         */
        public String getDeleted() { return super.getTable().getString(1); }
        public void setDeleted(String value) { super.getTable().setValue(value, 1); }
        public String getDeftp() { return super.getTable().getString(2); }
        public void setDeftp(String value) { super.getTable().setValue(value, 2); }
        public String getReusable() { return super.getTable().getString(3); }
        public void setReusable(String value) { super.getTable().setValue(value, 3); }
        public String getTrkorr() { return super.getTable().getString(4); }
        public void setTrkorr(String value) { super.getTable().setValue(value, 4); }
        public String getTxtsh() { return super.getTable().getString(5); }
        public void setTxtsh(String value) { super.getTable().setValue(value, 5); }
        public String getTxtlg() { return super.getTable().getString(6); }
        public void setTxtlg(String value) { super.getTable().setValue(value, 6); }
        /**
         * Trimmed, so callers get the value without surrounding blanks. An all-blank column reads
         * back as the empty string.
         */
        public String getInstanceOrder() { return super.getTable().getString(7).trim(); }
        public void setInstanceOrder(String value) { super.getTable().setValue(value, 7); }
        public String getIscell() { return super.getTable().getString(8); }
        public void setIscell(String value) { super.getTable().setValue(value, 8); }
        public String getMapname() {return super.getTable().getString(9); }
        public void setMapname(String value) { super.getTable().setValue(value, 9); }
    }

    /**
     * Accessors for the table at position 6, with twelve columns 0 through 11. No getter here
     * trims. Callers comparing these values with trimmed text from other wrappers must trim them
     * themselves.
     */
    public class CTEltprio extends BaseTableAccess {
        public CTEltprio(JCO.Table table) {
            super(table);
        }

        /**
         * Compuid takes column 0 in this table, so getEltuid moves to column 1 here, unlike the
         * other wrappers that keep Eltuid at 0.
         */
        public String getCompuid() { return super.getTable().getString(0); }
        public void setCompuid(String value) { super.getTable().setValue(value, 0); }
        public String getEltuid() { return super.getTable().getString(1); }
        public void setEltuid(String value) { super.getTable().setValue(value, 1); }
        /**
         * Returned untrimmed, like every read in this class. A caller that needs a number must
         * trim and parse the string itself.
         */
        public String getNumScaleCnt() { return super.getTable().getString(2); }
        public void setNumScaleCnt(String value) { super.getTable().setValue(value, 2); }
        public String getNumPrecCnt() { return super.getTable().getString(3); }
        public void setNumPrecCnt(String value) { super.getTable().setValue(value, 3); }
        public String getTcurCnt() { return super.getTable().getString(4); }
        public void setTcurCnt(String value) { super.getTable().setValue(value, 4); }
        public String getCttnmCnt() { return super.getTable().getString(5); }
        public void setCttnmCnt(String value) { super.getTable().setValue(value, 5); }
        public String getSigninvCnt() { return super.getTable().getString(6); }
        public void setSigninvCnt(String value) { super.getTable().setValue(value, 6); }
        public String getEmphasisCnt() { return super.getTable().getString(7); }
        public void setEmphasisCnt(String value) { super.getTable().setValue(value, 7); }
        public String getFmlCollsnCnt() { return super.getTable().getString(8); }
        public void setFmlCollsnCnt(String value) { super.getTable().setValue(value, 8); }
        public String getPlevelCnt() { return super.getTable().getString(9); }
        public void setPlevelCnt(String value) { super.getTable().setValue(value, 9); }
        public String getCumulCnt() { return super.getTable().getString(10); }
        public void setCumulCnt(String value) { super.getTable().setValue(value, 10); }
        public String getLaggrCnt() { return super.getTable().getString(11); }
        public void setLaggrCnt(String value) { super.getTable().setValue(value, 11); }
    }
    
    /**
     * Accessors for the table at position 7, the widest wrapper with sixty-two columns, 0 through
     * 61. Trimming applies to getKeydateflag, getZeroprsnt, getHierrowslevel, getHiercolslevel,
     * getStrtLvl, getHienmflag, getVersionflag, getDatetoflag, getTcurflag, getStrmemLaggr and
     * getLaggrDir; all other reads are raw. Trimmed flag getters often sit next to untrimmed value
     * getters, such as getVersionflag at 31 and getVersion at 32.
     */
    public class CTEltprop extends BaseTableAccess {
        public CTEltprop(JCO.Table table) {
            super(table);
        }

        public String getEltuid() { return super.getTable().getString(0); }
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getParent() { return super.getTable().getString(1); }
        public void setParent(String value) { super.getTable().setValue(value, 1); }
        public String getNomulttxt() { return super.getTable().getString(2); }
        public void setNomulttxt(String value) { super.getTable().setValue(value, 2); }
        public String getShowformats() { return super.getTable().getString(3); }
        public void setShowformats(String value) { super.getTable().setValue(value, 3); }
        public String getSumposit() { return super.getTable().getString(4); }
        public void setSumposit(String value) { super.getTable().setValue(value, 4); }
        public String getNostyles() { return super.getTable().getString(5); }
        public void setNostyles(String value) { super.getTable().setValue(value, 5); }
        public String getSignprsnt() { return super.getTable().getString(6); }
        public void setSignprsnt(String value) { super.getTable().setValue(value, 6); }
        public String getNozero() { return super.getTable().getString(7); }
        public void setNozero(String value) { super.getTable().setValue(value, 7); }
        /**
         * Trimmed on read, while the neighbouring getKeydate at index 9 is returned untrimmed. The
         * two need different handling when compared with other text.
         */
        public String getKeydateflag() { return super.getTable().getString(8).trim(); }
        public void setKeydateflag(String value) { super.getTable().setValue(value, 8); }
        public String getKeydate() { return super.getTable().getString(9); }
        public void setKeydate(String value) { super.getTable().setValue(value, 9); }
        public String getRfcsupport() { return super.getTable().getString(10); }
        public void setRfcsupport(String value) { super.getTable().setValue(value, 10); }
        public String getFlatList() { return super.getTable().getString(11); }
        public void setFlatList(String value) { super.getTable().setValue(value, 11); }
        public String getZeroprsnt() { return super.getTable().getString(12).trim(); }
        public void setZeroprsnt(String value) { super.getTable().setValue(value, 12); }
        public String getZerostring() { return super.getTable().getString(13); }
        public void setZerostring(String value) { super.getTable().setValue(value, 13); }
        public String getDokuurl() { return super.getTable().getString(14); }
        public void setDokuurl(String value) { super.getTable().setValue(value, 14); }
        public String getBorurl() { return super.getTable().getString(15); }
        public void setBorurl(String value) { super.getTable().setValue(value, 15); }
        public String getHierrows() { return super.getTable().getString(16); }
        public void setHierrows(String value) { super.getTable().setValue(value, 16); }
        public String getHiercols() { return super.getTable().getString(17); }
        public void setHiercols(String value) { super.getTable().setValue(value, 17); }
        /**
         * Both level getters trim, so a padded value such as "  2" reads as "2"; their setters
         * store the text as passed.
         */
        public String getHierrowslevel() { return super.getTable().getString(18).trim(); }
        public void setHierrowslevel(String value) { super.getTable().setValue(value, 18); }
        public String getHiercolslevel() { return super.getTable().getString(19).trim(); }
        public void setHiercolslevel(String value) { super.getTable().setValue(value, 19); }
        public String getChavl() { return super.getTable().getString(20); }
        public void setChavl(String value) { super.getTable().setValue(value, 20); }
        public String getNodeIobjnm() { return super.getTable().getString(21); }
        public void setNodeIobjnm(String value) { super.getTable().setValue(value, 21); }
        public String getCumul() { return super.getTable().getString(22); }
        public void setCumul(String value) { super.getTable().setValue(value, 22); }
        public String getPlevel() { return super.getTable().getString(23); }
        public void setPlevel(String value) { super.getTable().setValue(value, 23); }
        public String getNosums() { return super.getTable().getString(24); }
        public void setNosums(String value) { super.getTable().setValue(value, 24); }
        public String getIobjprsnt() { return super.getTable().getString(25); }
        public void setIobjprsnt(String value) { super.getTable().setValue(value, 25); }
        /**
         * Trimmed like the level reads at 18 and 19, while the neighbouring getHryActive at 27 is
         * not.
         */
        public String getStrtLvl() { return super.getTable().getString(26).trim(); }
        public void setStrtLvl(String value) { super.getTable().setValue(value, 26); }
        public String getHryActive() { return super.getTable().getString(27); }
        public void setHryActive(String value) { super.getTable().setValue(value, 27); }
        public String getHienmflag() { return super.getTable().getString(28).trim(); }
        public void setHienmflag(String value) { super.getTable().setValue(value, 28); }
        public String getHienm() { return super.getTable().getString(29); }
        public void setHienm(String value) { super.getTable().setValue(value, 29); }
        public String getHietxtlg() { return super.getTable().getString(30); }
        public void setHietxtlg(String value) { super.getTable().setValue(value, 30); }
        public String getVersionflag() { return super.getTable().getString(31).trim(); }
        public void setVersionflag(String value) { super.getTable().setValue(value, 31); }
        public String getVersion() { return super.getTable().getString(32); }
        public void setVersion(String value) { super.getTable().setValue(value, 32); }
        /**
         * Here each flag column comes before its value: Versionflag at 31 precedes Version at 32,
         * and Datetoflag at 33 precedes Dateto at 34.
         */
        public String getDatetoflag() { return super.getTable().getString(33).trim(); }
        public void setDatetoflag(String value) { super.getTable().setValue(value, 33); }
        public String getDateto() { return super.getTable().getString(34); }
        public void setDateto(String value) { super.getTable().setValue(value, 34); }
        public String getNumScale() { return super.getTable().getString(35); }
        public void setNumScale(String value) { super.getTable().setValue(value, 35); }
        public String getNumPrec() { return super.getTable().getString(36); }
        public void setNumPrec(String value) { super.getTable().setValue(value, 36); }
        public String getEmphasis() { return super.getTable().getString(37); }
        public void setEmphasis(String value) { super.getTable().setValue(value, 37); }
        public String getTcurflag() { return super.getTable().getString(38).trim(); }
        public void setTcurflag(String value) { super.getTable().setValue(value, 38); }
        public String getTcur() { return super.getTable().getString(39); }
        public void setTcur(String value) { super.getTable().setValue(value, 39); }
        public String getCttnm() { return super.getTable().getString(40); }
        public void setCttnm(String value) { super.getTable().setValue(value, 40); }
        public String getSigninv() { return super.getTable().getString(41); }
        public void setSigninv(String value) { super.getTable().setValue(value, 41); }
        public String getFormulacollsn() { return super.getTable().getString(42); }
        public void setFormulacollsn(String value) { super.getTable().setValue(value, 42); }
        public String getHidden() { return super.getTable().getString(43); }
        public void setHidden(String value) { super.getTable().setValue(value, 43); }
        public String getStrmemCumul() { return super.getTable().getString(44); }
        public void setStrmemCumul(String value) { super.getTable().setValue(value, 44); }
        /**
         * Of the three Strmem reads at 44, 45 and 46, only this middle one trims, and
         * getStrmemNozero at 61 does not either. A caller treating them alike must trim the others
         * itself.
         */
        public String getStrmemLaggr() { return super.getTable().getString(45).trim(); }
        public void setStrmemLaggr(String value) { super.getTable().setValue(value, 45); }
        public String getStrmemPlevel() { return super.getTable().getString(46); }
        public void setStrmemPlevel(String value) { super.getTable().setValue(value, 46); }
        public String getNsubr() { return super.getTable().getString(47); }
        public void setNsubr(String value) { super.getTable().setValue(value, 47); }
        public String getDrillstate() { return super.getTable().getString(48); }
        public void setDrillstate(String value) { super.getTable().setValue(value, 48); }
        /**
         * Columns 49 to 54 are read and written raw; none of the S or Hs accessors trims.
         */
        public String getSTyp() { return super.getTable().getString(49); }
        public void setSTyp(String value) { super.getTable().setValue(value, 49); }
        public String getSObj() { return super.getTable().getString(50);  }
        public void setSObj(String value) { super.getTable().setValue(value, 50); }
        public String getSDir() { return super.getTable().getString(51); }
        public void setSDir(String value) { super.getTable().setValue(value, 51); }
        public String getHsTyp() { return super.getTable().getString(52); }
        public void setHsTyp(String value) { super.getTable().setValue(value, 52); }
        public String getHsObj() { return super.getTable().getString(53); }
        public void setHsObj(String value) { super.getTable().setValue(value, 53); }
        public String getHsDir() { return super.getTable().getString(54); }
        public void setHsDir(String value) { super.getTable().setValue(value, 54); }
        public String getSpoc() { return super.getTable().getString(55); }
        public void setSpoc(String value) { super.getTable().setValue(value, 55); }
        public String getHryNodePosit() { return super.getTable().getString(56); }
        public void setHryNodePosit(String value) { super.getTable().setValue(value, 56); }
        public String getAleafnodsp() { return super.getTable().getString(57); }
        public void setAleafnodsp(String value) { super.getTable().setValue(value, 57); }
        public String getWebqdenabled() { return super.getTable().getString(58); }
        public void setWebqdenabled(String value) { super.getTable().setValue(value, 58); }
        public String getConstsel() { return super.getTable().getString(59); }
        public void setConstsel(String value) { super.getTable().setValue(value, 59); }
        /**
         * Trimmed on read, while getConstsel at 59 and getStrmemNozero at 61 around it are not.
         */
        public String getLaggrDir() { return super.getTable().getString(60).trim(); }
        public void setLaggrDir(String value) { super.getTable().setValue(value, 60); }
        public String getStrmemNozero() { return super.getTable().getString(61); }
        public void setStrmemNozero(String value) { super.getTable().setValue(value, 61); }
    }
    
    /**
     * Wraps the table at position 9, even though it is declared before CTElttxt, which wraps
     * position 8. The constructor, not the order of declarations, decides which table each class
     * reads. Six columns, with getPosn and getFlatPosn trimmed.
     */
    public class CTEltxref extends BaseTableAccess {
        public CTEltxref(JCO.Table table) {
            super(table);
        }
        public String getSeltuid() { return super.getTable().getString(0); }
        public void setSeltuid(String value) { super.getTable().setValue(value, 0); }
        public String getTeltuid() { return super.getTable().getString(1); }
        public void setTeltuid(String value) { super.getTable().setValue(value, 1); }
        public String getLaytp() { return super.getTable().getString(2); }
        public void setLaytp(String value) { super.getTable().setValue(value, 2); }
        /**
         * Trims, so a padded value such as " 4" reads as "4". getFlatPosn does the same for column
         * 4.
         */
        public String getPosn() { return super.getTable().getString(3).trim(); }
        public void setPosn(String value) { super.getTable().setValue(value, 3); }
        public String getFlatPosn() { return super.getTable().getString(4).trim(); }
        public void setFlatPosn(String value) { super.getTable().setValue(value, 4); }
        public String getOptional() { return super.getTable().getString(5); }
        public void setOptional(String value) { super.getTable().setValue(value, 5); }
    }

    /**
     * Accessors for the table at position 8, with five columns and no trimming.
     */
    public class CTElttxt extends BaseTableAccess {
        public CTElttxt(JCO.Table table) {
            super(table);
        }

        /**
         * Untrimmed, matching every other getEltuid in these wrappers, so none of them normalises
         * padding in that column.
         */
        public String getEltuid() { return super.getTable().getString(0);}
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getObjvers() { return super.getTable().getString(1);}
        public void setObjvers(String value) { super.getTable().setValue(value, 1); }
        public String getLangu() { return super.getTable().getString(2);}
        public void setLangu(String value) { super.getTable().setValue(value, 2); }
        public String getTxtsh() { return super.getTable().getString(3);}
        public void setTxtsh(String value) { super.getTable().setValue(value, 3); }
        public String getTxtlg() { return super.getTable().getString(4);}
        public void setTxtlg(String value) { super.getTable().setValue(value, 4); }
    }

    /**
     * Accessors for the table at position 10, with thirty columns 0 through 29. The trimmed reads
     * are getEnum, getTerm, getFactor, getFactortype, getSeltp, getLowflag, getHighflag,
     * getHienmflag, getVersionflag, getDatetoflag and getAlertlevel. getSign, getOpt, getLow,
     * getHigh and the text columns come back raw.
     */
    public class CTRange extends BaseTableAccess {
        public CTRange(JCO.Table table) {
            super(table);
        }

        public String getEltuid() { return super.getTable().getString(0); }
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getIobjnm() { return super.getTable().getString(1); }
        public void setIobjnm(String value) { super.getTable().setValue(value, 1); }
        public String getEnum() { return super.getTable().getString(2).trim(); }
        public void setEnum(String value) { super.getTable().setValue(value, 2); }
        public String getFaciobjnm() { return super.getTable().getString(3); }
        public void setFaciobjnm(String value) { super.getTable().setValue(value, 3); }
        public String getAttrinm() { return super.getTable().getString(4); }
        public void setAttrinm(String value) { super.getTable().setValue(value, 4); }
        public String getTerm() { return super.getTable().getString(5).trim(); }
        public void setTerm(String value) { super.getTable().setValue(value, 5); }
        /**
         * Trimmed on read, while setFactor stores exactly the string it is given. Writing " 10 "
         * and reading again returns "10".
         */
        public String getFactor() { return super.getTable().getString(6).trim(); }
        public void setFactor(String value) { super.getTable().setValue(value, 6); }
        public String getFactortype() { return super.getTable().getString(7).trim(); }
        public void setFactortype(String value) { super.getTable().setValue(value, 7); }
        public String getSeltp() { return super.getTable().getString(8).trim(); }
        public void setSeltp(String value) { super.getTable().setValue(value, 8); }
        public String getSign() { return super.getTable().getString(9); }
        public void setSign(String value) { super.getTable().setValue(value, 9); }
        public String getOpt() { return super.getTable().getString(10); }
        public void setOpt(String value) { super.getTable().setValue(value, 10); }
        /**
         * getLow and getHigh at 11 and 12 are returned as the library gives them, padding
         * included, while the flag columns at 13 and 15 are trimmed.
         */
        public String getLow() { return super.getTable().getString(11); }
        public void setLow(String value) { super.getTable().setValue(value, 11); }
        public String getHigh() { return super.getTable().getString(12); }
        public void setHigh(String value) { super.getTable().setValue(value, 12); }
        public String getLowflag() { return super.getTable().getString(13).trim(); }
        public void setLowflag(String value) { super.getTable().setValue(value, 13); }
        public String getShiftlow() { return super.getTable().getString(14); }
        public void setShiftlow(String value) { super.getTable().setValue(value, 14); }
        public String getHighflag() { return super.getTable().getString(15).trim(); }
        public void setHighflag(String value) { super.getTable().setValue(value, 15); }
        public String getShifthigh() { return super.getTable().getString(16); }
        public void setShifthigh(String value) { super.getTable().setValue(value, 16); }
        public String getLowtxtlg() { return super.getTable().getString(17); }
        public void setLowtxtlg(String value) { super.getTable().setValue(value, 17); }
        public String getHightxtlg() { return super.getTable().getString(18); }
        public void setHightxtlg(String value) { super.getTable().setValue(value, 18); }
        public String getHienm() { return super.getTable().getString(19); }
        public void setHienm(String value) { super.getTable().setValue(value, 19); }
        public String getHienmflag() { return super.getTable().getString(20).trim(); }
        public void setHienmflag(String value) { super.getTable().setValue(value, 20); }
        public String getHietxtlg() { return super.getTable().getString(21); }
        public void setHietxtlg(String value) { super.getTable().setValue(value, 21); }
        /**
         * In this class the version column (22) comes before its flag (23) and the date column
         * (24) before its flag (25), the reverse of CTEltprop, where each flag comes first.
         * Copying between the two wrappers by index instead of by name would swap the pairs.
         */
        public String getVersion() { return super.getTable().getString(22); }
        public void setVersion(String value) { super.getTable().setValue(value, 22); }
        public String getVersionflag() { return super.getTable().getString(23).trim(); }
        public void setVersionflag(String value) { super.getTable().setValue(value, 23); }
        public String getDateto() { return super.getTable().getString(24); }
        public void setDateto(String value) { super.getTable().setValue(value, 24); }
        public String getDatetoflag() { return super.getTable().getString(25).trim(); }
        public void setDatetoflag(String value) { super.getTable().setValue(value, 25); }
        public String getWaers() { return super.getTable().getString(26); }
        public void setWaers(String value) { super.getTable().setValue(value, 26); }
        public String getMeeht() { return super.getTable().getString(27); }
        public void setMeeht(String value) { super.getTable().setValue(value, 27); }
        public String getChaprsnt() { return super.getTable().getString(28); }
        public void setChaprsnt(String value) { super.getTable().setValue(value, 28); }
        /**
         * Trimmed. This is the last column, so the table must expose at least thirty columns for
         * this accessor to reach it.
         */
        public String getAlertlevel() { return super.getTable().getString(29).trim(); }
        public void setAlertlevel(String value) { super.getTable().setValue(value, 29); }
    }

    /**
     * Accessors for the table at position 11, with eight columns; getContype and getExcabsrel trim
     * and the rest do not.
     */
    public class CTSelect extends BaseTableAccess {
        public CTSelect(JCO.Table table) {
            super(table);
        }

        public String getEltuid() { return super.getTable().getString(0); }
        public void setEltuid(String value) { super.getTable().setValue(value, 0); }
        public String getIobjnm() { return super.getTable().getString(1); }
        public void setIobjnm(String value) { super.getTable().setValue(value, 1); }
        public String getSort() { return super.getTable().getString(2); }
        public void setSort(String value) { super.getTable().setValue(value, 2); }
        public String getConiobjnm() { return super.getTable().getString(3); }
        public void setConiobjnm(String value) { super.getTable().setValue(value, 3); }
        public String getContype() { return super.getTable().getString(4).trim(); }
        public void setContype(String value) { super.getTable().setValue(value, 4); }
        public String getActive() { return super.getTable().getString(5); }
        public void setActive(String value) { super.getTable().setValue(value, 5); }
        public String getExcabsrel() { return super.getTable().getString(6).trim(); }
        public void setExcabsrel(String value) { super.getTable().setValue(value, 6); }
        /**
         * Reads column 7 of this table, whereas CTEltprop's getConstsel reads column 59 of its
         * own. Matching names here do not mean matching indices.
         */
        public String getConstsel() { return super.getTable().getString(7); }
        public void setConstsel(String value) { super.getTable().setValue(value, 7); }
    }

    /**
     * Accessors for the table at position 12: two untrimmed columns, read and written on the
     * current row.
     */
    public class CTUidServer extends BaseTableAccess {
        public CTUidServer(JCO.Table table) {
            super(table); 
        }

        /**
         * Untrimmed like getActual. The class adds no lookup between the two columns; it only
         * reads and writes them.
         */
        public String getVirtual() { return super.getTable().getString(0); }
        public void setVirtual(String value) { super.getTable().setValue(value, 0); }
        public String getActual() { return super.getTable().getString(1); }
        public void setActual(String value) { super.getTable().setValue(value, 1); }
    }
    /**
     * Accessors for the table at position 13, with thirty-six columns 0 through 35. getVartyp and
     * getVproctp trim at 2 and 3, and getEntrytp through getMefac trim at 7 to 14. Every column
     * from 15 on, and columns 4 to 6, are returned raw.
     */
    public class CTVar extends BaseTableAccess {
        public CTVar(JCO.Table table) {
            super(table);
        }

        public String getVaruniid() { return super.getTable().getString(0); }
        public void setVaruniid(String value) { super.getTable().setValue(value, 0); }
        public String getVnam() { return super.getTable().getString(1); }
        public void setVnam(String value) { super.getTable().setValue(value, 1); }
        public String getVartyp() { return super.getTable().getString(2).trim(); }
        public void setVartyp(String value) { super.getTable().setValue(value, 2); }
        public String getVproctp() { return super.getTable().getString(3).trim(); }
        public void setVproctp(String value) { super.getTable().setValue(value, 3); }
        public String getIobjnm() { return super.getTable().getString(4); }
        public void setIobjnm(String value) { super.getTable().setValue(value, 4); }
        public String getVparsel() { return super.getTable().getString(5); }
        public void setVparsel(String value) { super.getTable().setValue(value, 5); }
        public String getVarinput() { return super.getTable().getString(6); }
        public void setVarinput(String value) { super.getTable().setValue(value, 6); }
        public String getEntrytp() { return super.getTable().getString(7).trim(); }
        public void setEntrytp(String value) { super.getTable().setValue(value, 7); }
        public String getFlaglh() { return super.getTable().getString(8).trim(); }
        public void setFlaglh(String value) { super.getTable().setValue(value, 8); }
        public String getFlagr() { return super.getTable().getString(9).trim(); }
        public void setFlagr(String value) { super.getTable().setValue(value, 9); }
        /**
         * Trimmed, so padding is stripped, but the result stays a String. Parsing it as a number
         * is left to the caller, which must also handle an empty result from an all-blank column.
         */
        public String getFoffset() { return super.getTable().getString(10).trim(); }
        public void setFoffset(String value) { super.getTable().setValue(value, 10); }
        public String getFlength() { return super.getTable().getString(11).trim(); }
        public void setFlength(String value) { super.getTable().setValue(value, 11); }
        public String getTlength() { return super.getTable().getString(12).trim(); }
        public void setTlength(String value) { super.getTable().setValue(value, 12); }
        /**
         * getWhfac and getMefac trim here, while CTCalc's getters of the same names at columns 12
         * and 13 do not. Matching names across wrappers do not imply matching handling.
         */
        public String getWhfac() { return super.getTable().getString(13).trim(); }
        public void setWhfac(String value) { super.getTable().setValue(value, 13); }
        public String getMefac() { return super.getTable().getString(14).trim(); }
        public void setMefac(String value) { super.getTable().setValue(value, 14); }
        public String getMwkz() { return super.getTable().getString(15); }
        public void setMwkz(String value) { super.getTable().setValue(value, 15); }
        public String getWaers() { return super.getTable().getString(16); }
        public void setWaers(String value) { super.getTable().setValue(value, 16); }
        public String getMeeht() { return super.getTable().getString(17); }
        public void setMeeht(String value) { super.getTable().setValue(value, 17); }
        /**
         * getSign, getOpt, getLow and getHigh stay raw here, the same as the like-named getters in
         * CTRange.
         */
        public String getSign() { return super.getTable().getString(18); }
        public void setSign(String value) { super.getTable().setValue(value, 18); }
        public String getOpt() { return super.getTable().getString(19); }
        public void setOpt(String value) { super.getTable().setValue(value, 19); }
        public String getLow() { return super.getTable().getString(20); }
        public void setLow(String value) { super.getTable().setValue(value, 20); }
        public String getLowtxtlg() { return super.getTable().getString(21); }
        public void setLowtxtlg(String value) { super.getTable().setValue(value, 21); }
        public String getHigh() { return super.getTable().getString(22); }
        public void setHigh(String value) { super.getTable().setValue(value, 22); }
        public String getHightxtlg() { return super.getTable().getString(23); }
        public void setHightxtlg(String value) { super.getTable().setValue(value, 23); }
        public String getHienm() { return super.getTable().getString(24); }
        public void setHienm(String value) { super.getTable().setValue(value, 24); }
        public String getVersion() { return super.getTable().getString(25); }
        public void setVersion(String value) { super.getTable().setValue(value, 25); }
        public String getDateto() { return super.getTable().getString(26); }
        public void setDateto(String value) { super.getTable().setValue(value, 26); }
        public String getAttrinm() { return super.getTable().getString(27); }
        public void setAttrinm(String value) { super.getTable().setValue(value, 27); }
        public String getCompid() { return super.getTable().getString(28); }
        public void setCompid(String value) { super.getTable().setValue(value, 28); }
        public String getInfocube() { return super.getTable().getString(29); }
        public void setInfocube(String value) { super.getTable().setValue(value, 29); }
        public String getQuerynm() { return super.getTable().getString(30); }
        public void setQuerynm(String value) { super.getTable().setValue(value, 30); }
        public String getDynchange() { return super.getTable().getString(31); }
        public void setDynchange(String value) { super.getTable().setValue(value, 31); }
        public String getTimestmp() { return super.getTable().getString(32); }
        public void setTimestmp(String value) { super.getTable().setValue(value, 32); }
        public String getTstpnm() { return super.getTable().getString(33); }
        public void setTstpnm(String value) { super.getTable().setValue(value, 33); }
        public String getPerson() { return super.getTable().getString(34); }
        public void setPerson(String value) { super.getTable().setValue(value, 34); }
        /**
         * Returns column 35 as a String with no conversion; it is the highest index this class
         * touches.
         */
        public String getAsBoolean() { return super.getTable().getString(35); }
        /**
         * Stores the string as given, with no conversion from other types. A caller holding a
         * boolean must turn it into the expected text first.
         */
        public void setAsBoolean(String value) { super.getTable().setValue(value, 35); }
    }
}
