package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

/**
 * <pre>
 *  Table parameters of the remote function BAPI_MDPROVIDER_GET_HIERARCHYS.
 *
 *  <b>Tables:</b> HIERARCHIES (BAPI6110HRY[])
 * </pre>
 *
 */
public class BapiMdproviderGetHierarchysTable
{
  private JCO.ParameterList parameterList = null;
  private Hierarchies hierarchies = null;
  public BapiMdproviderGetHierarchysTable(JCO.ParameterList parameterList)
  {
    this.parameterList = parameterList;
    // HIERARCHIES is the only table in the list, hence index 0. The wrapper is made once here and
    // then returned by every getHierarchies() call.
    this.hierarchies = new Hierarchies(this.parameterList.getTable(0));
  }
  //METHODS FOR FIELDS OF TABLE hierarchies
  /**
  * <pre>
  *  Accessors for the fields of the table HIERARCHIES (BAPI6110HRY):
  *  CAT_NAM, CUBE_NAM, DIM_UNAM, HRY_NAM, HRY_UNAM, HRY_UID, HRY_CAP,
  *  DIM_TYPE, HRY_CARDINALITY, DFLT_MEM, ALL_MEM and DSCRPTN.
  * </pre>
  *
  */
  public class Hierarchies extends BaseTableAccess
  {
    /**
     * Column accessors on a JCO.Table act on its current row. Callers position the table on a row
     * before reading or writing a field.
     */
    public Hierarchies(JCO.Table table)
    {
      super(table);
    }
    //METHODS FOR FIELD CAT_NAM
    /**
    * Gets the value of the table field HIERARCHIES.CAT_NAM.
    *
    * @return HIERARCHIES.CAT_NAM
    */
    
    public String getCatNam()
    {
      // Column indexes follow the BAPI6110HRY field order declared in BapiMdproviderGetHierarchys,
      // CAT_NAM 0 to DSCRPTN 11. If the two disagree, these accessors read the wrong column.
      return super.getTable().getString(0);
    }
    /**
    * Sets the value of the table field HIERARCHIES.CAT_NAM.
    * @param value - the new value for the field
    */
    public void setCatNam(String value)
    {
      super.getTable().setValue(value, 0);
    }

    //METHODS FOR FIELD CUBE_NAM
    /**
    * Gets the value of the table field HIERARCHIES.CUBE_NAM.
    *
    * @return HIERARCHIES.CUBE_NAM
    */
    
    public String getCubeNam()
    {
      return super.getTable().getString(1);
    }
    /**
    * Sets the value of the table field HIERARCHIES.CUBE_NAM.
    * @param value - the new value for the field
    */
    public void setCubeNam(String value)
    {
      super.getTable().setValue(value, 1);
    }

    //METHODS FOR FIELD DIM_UNAM
    /**
    * Gets the value of the table field HIERARCHIES.DIM_UNAM.
    *
    * @return HIERARCHIES.DIM_UNAM
    */
    
    public String getDimUnam()
    {
      return super.getTable().getString(2);
    }
    /**
    * Sets the value of the table field HIERARCHIES.DIM_UNAM.
    * @param value - the new value for the field
    */
    public void setDimUnam(String value)
    {
      super.getTable().setValue(value, 2);
    }

    //METHODS FOR FIELD HRY_NAM
    /**
    * Gets the value of the table field HIERARCHIES.HRY_NAM.
    *
    * @return HIERARCHIES.HRY_NAM
    */
    
    public String getHryNam()
    {
      return super.getTable().getString(3);
    }
    /**
    * Sets the value of the table field HIERARCHIES.HRY_NAM.
    * @param value - the new value for the field
    */
    public void setHryNam(String value)
    {
      super.getTable().setValue(value, 3);
    }

    //METHODS FOR FIELD HRY_UNAM
    /**
    * Gets the value of the table field HIERARCHIES.HRY_UNAM.
    *
    * @return HIERARCHIES.HRY_UNAM
    */
    
    public String getHryUnam()
    {
      return super.getTable().getString(4);
    }
    /**
    * Sets the value of the table field HIERARCHIES.HRY_UNAM.
    * @param value - the new value for the field
    */
    public void setHryUnam(String value)
    {
      super.getTable().setValue(value, 4);
    }

    //METHODS FOR FIELD HRY_UID
    /**
    * Gets the value of the table field HIERARCHIES.HRY_UID.
    *
    * @return HIERARCHIES.HRY_UID
    */
    
    public String getHryUid()
    {
      return super.getTable().getString(5);
    }
    /**
    * Sets the value of the table field HIERARCHIES.HRY_UID.
    * @param value - the new value for the field
    */
    public void setHryUid(String value)
    {
      super.getTable().setValue(value, 5);
    }

    //METHODS FOR FIELD HRY_CAP
    /**
    * Gets the value of the table field HIERARCHIES.HRY_CAP.
    *
    * @return HIERARCHIES.HRY_CAP
    */
    
    public String getHryCap()
    {
      return super.getTable().getString(6);
    }
    /**
    * Sets the value of the table field HIERARCHIES.HRY_CAP.
    * @param value - the new value for the field
    */
    public void setHryCap(String value)
    {
      super.getTable().setValue(value, 6);
    }

    //METHODS FOR FIELD DIM_TYPE
    /**
    * Gets the value of the table field HIERARCHIES.DIM_TYPE, trimmed.
    *
    * @return HIERARCHIES.DIM_TYPE
    */
    
    public String getDimType()
    {
      // DIM_TYPE and HRY_CARDINALITY are NUM fields and the only getters in this class that trim.
      // The other getters return the value untouched.
      return super.getTable().getString(7).trim();
    }
    /**
    * Sets the value of the table field HIERARCHIES.DIM_TYPE.
    * @param value - the new value for the field
    */
    public void setDimType(String value)
    {
      // The string is stored as given. DIM_TYPE holds one character, which is 2 bytes in Unicode.
      super.getTable().setValue(value, 7);
    }

    //METHODS FOR FIELD HRY_CARDINALITY
    /**
    * Gets the value of the table field HIERARCHIES.HRY_CARDINALITY, trimmed.
    *
    * @return HIERARCHIES.HRY_CARDINALITY
    */
    
    public String getHryCardinality()
    {
      return super.getTable().getString(8).trim();
    }
    /**
    * Sets the value of the table field HIERARCHIES.HRY_CARDINALITY.
    * @param value - the new value for the field
    */
    public void setHryCardinality(String value)
    {
      // HRY_CARDINALITY is declared 6 characters wide, from offset 326 in ASCII.
      super.getTable().setValue(value, 8);
    }

    //METHODS FOR FIELD DFLT_MEM
    /**
    * Gets the value of the table field HIERARCHIES.DFLT_MEM.
    *
    * @return HIERARCHIES.DFLT_MEM
    */
    
    public String getDfltMem()
    {
      // DFLT_MEM and ALL_MEM each hold 143 characters, the widest fields in a row.
      return super.getTable().getString(9);
    }
    /**
    * Sets the value of the table field HIERARCHIES.DFLT_MEM.
    * @param value - the new value for the field
    */
    public void setDfltMem(String value)
    {
      super.getTable().setValue(value, 9);
    }

    //METHODS FOR FIELD ALL_MEM
    /**
    * Gets the value of the table field HIERARCHIES.ALL_MEM.
    *
    * @return HIERARCHIES.ALL_MEM
    */
    
    public String getAllMem()
    {
      return super.getTable().getString(10);
    }
    /**
    * Sets the value of the table field HIERARCHIES.ALL_MEM.
    * @param value - the new value for the field
    */
    public void setAllMem(String value)
    {
      super.getTable().setValue(value, 10);
    }

    //METHODS FOR FIELD DSCRPTN
    /**
    * Gets the value of the table field HIERARCHIES.DSCRPTN.
    *
    * @return HIERARCHIES.DSCRPTN
    */
    
    public String getDscrptn()
    {
      // DSCRPTN is the last field: 60 characters from offset 618 in ASCII or 1236 in Unicode. A
      // row therefore ends at 678 bytes in ASCII or 1356 in Unicode.
      return super.getTable().getString(11);
    }
    /**
    * Sets the value of the table field HIERARCHIES.DSCRPTN.
    * @param value - the new value for the field
    */
    public void setDscrptn(String value)
    {
      super.getTable().setValue(value, 11);
    }

  }
  public Hierarchies getHierarchies()
  {
     // Returns the one instance built in the constructor.
     return this.hierarchies;
  }
}
