package com.dranetor.sap;

import com.dranetor.sdk.framework.IEnterpriseSession;

/**
 * A composite operator to manipulate aliases.
 * 
 * Gets the SAP username which is to be used to logon 
 * to SAP given the CE session and the LogicalSystem. 
 * The SAP username can be retrieved by queriying the
 * alias of the given CE session. This can be obtained by
 * querying the CI_SYSTEMOBJECTS table.
 */
public class SapAliasInfo implements com.dranetor.sap.ICompositeOperatorBase {

  /** A CE session object */
  private IEnterpriseSession session = null;
  
  /** The desired LogicalSystem */
  private String logicalSystem = null;
  
  /** The SAP username of the user associated with the CE session */
  private String sapUsername = null;
  	
  /**
   * Default constructor, initializes variables to null
   */
  public SapAliasInfo() {
    this.session = null;
    this.logicalSystem = null;
    this.sapUsername = null;
  }
  
  /**
   * Initialize private variables and determine the SAP username
   * @param newSession CE session
   * @param logicalSystem LogicalSystem name
   */
  public SapAliasInfo(IEnterpriseSession newSession, String logicalSystem) {
    
    this.session = newSession;
    this.logicalSystem = logicalSystem;
    this.sapUsername = null;

    // Looks up the name at once; any failure leaves sapUsername null.
    run();
  }
  
  /**
   * Public accessor method. Runs the composite operator to determine
   * the SAP username.
   */
  public void run() {
		try {
      // The name is cached. Another query happens only after a setter clears it, or if the last
      // lookup found nothing. Every exception, including one from a null session, is swallowed.
      if (this.sapUsername==null) {
        // Get the SAP alias
        String sapAlias = SapCommon.getAppropriateSAPAlias(SapCommon.getInfoStoreFromCESession(session), SapCommon.getCEUserInfoFromSession(session), this.logicalSystem); 
        // Get the username from the SAP alias (slash is the separator)
        this.sapUsername = SapCommon.getUsernameFromSAPAlias(sapAlias);					
      }
		} 
    catch (Exception e) {
		}
  }
  
  /** 
   * Public accessor method. If the CESession is changed reset the SAP username and 
   * the session variable.
   * @param newSession CE session
   */
  public void setSession(IEnterpriseSession newSession) {
    // Clears the cached name even for the same session. It does not query again until run is
    // called.
    this.sapUsername = null;
    this.session = newSession;
  }

  /** 
   * Public accessor method. If the logical system is changed reset the SAP username
   * and the desired logical system.
   * @param newLogicalSystem Desired logical system
   */
  public void setLogicalSystem(String newLogicalSystem) {
    // Null is ignored, so this setter cannot return to matching any logical system. An equal value
    // keeps the cached name.
    if ((newLogicalSystem!= null) && (!(newLogicalSystem.equals(this.logicalSystem)))) {
      this.sapUsername = null;
      this.logicalSystem = newLogicalSystem;
    }	
  }
	
  /**
   * Public accessor method. Retrieves the private variable sapUsername.
   * @return A valid SAP username if at least one SAP alias is found. A null string is returned if no SAP alias is found.
   */
  public String getSAPUsername(){
    // Null until a run has found a matching alias.
    return this.sapUsername;
  }
}
