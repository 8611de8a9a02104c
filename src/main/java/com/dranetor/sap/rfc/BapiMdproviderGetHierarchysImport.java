package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

/**
* <pre>
* Import parameters of the remote function BAPI_MDPROVIDER_GET_HIERARCHYS.
*
* <b>Import:</b> CAT_NAM, CUBE_NAM, DIM_UNAM, HRY_NAM, HRY_UNAM
* </pre>
*
*/
public class BapiMdproviderGetHierarchysImport
{
  /**
   * The setters write by position in the INPUT metadata. That metadata adds CAT_NAM, CUBE_NAM,
   * DIM_UNAM, HRY_NAM and HRY_UNAM in that order, as 0 to 4.
   */
  private JCO.ParameterList parameterList = null;

  public BapiMdproviderGetHierarchysImport(JCO.ParameterList parameterList)
  {
    // The reference is kept as given, so the setters change the very list the function sends.
    this.parameterList = parameterList;
  }
  /**
  * Sets the value for IMPORT parameter CAT_NAM.
  *
  * @param value the new IMPORT parameter value
  */
  public void setCatNam(String value)
  {
    parameterList.setValue(value, 0);
  }

  /**
  * Sets the value for IMPORT parameter CUBE_NAM.
  *
  * @param value the new IMPORT parameter value
  */
  public void setCubeNam(String value)
  {
    parameterList.setValue(value, 1);
  }

  /**
  * Sets the value for IMPORT parameter DIM_UNAM.
  *
  * @param value the new IMPORT parameter value
  */
  public void setDimUnam(String value)
  {
    parameterList.setValue(value, 2);
  }

  /**
  * Sets the value for IMPORT parameter HRY_NAM.
  *
  * @param value the new IMPORT parameter value
  */
  public void setHryNam(String value)
  {
    parameterList.setValue(value, 3);
  }

  /**
  * Sets the value for IMPORT parameter HRY_UNAM.
  *
  * @param value the new IMPORT parameter value
  */
  public void setHryUnam(String value)
  {
    parameterList.setValue(value, 4);
  }

}
