package com.dranetor.sap;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.framework.CrystalEnterprise;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoStore;
import com.dranetor.sdk.occa.security.IUserInfo;
import com.dranetor.sdk.plugin.desktop.common.IReportLogon;
import com.dranetor.sdk.plugin.desktop.common.IReportProcessingInfo;
import com.dranetor.sdk.plugin.desktop.user.IUser;
import com.dranetor.sdk.plugin.desktop.user.IUserAlias;
import com.dranetor.sdk.properties.ISDKList;

import java.util.Iterator;

/**
 * Common helper functions that are used by the SAP composite operators.
 */
public class SapCommon {
    
  /** Type of authentication. Cannot be changed. */
	private static final String authenticationType = "secSAPR3";
	
  /** Delimeter between the SAP username and the logicalsystem name. Cannot be changed. */
	private static final String aliasSeparator = "~";

  /** Dilimeter between the SAP client and the SAP username. Cannot be changed. */
	private static final String userSeparator = "/";
	
  /** SAP client prefix. Cannot be changed. */
	private static final String clientPrefix = "CLNT";
	
  /**
   * Gets the InfoStore service from a Crystal Enterprise Session
   * object. If an error is caught a null reference is returned. The
   * service is casted to an IInfoStore object
   *
   * @param session valid enterprise session object
   * @return An infostore object or a null reference if there was an error.
   */
  public static IInfoStore getInfoStoreFromCESession(IEnterpriseSession session)  {
    // A null session or a service of another type ends in the catch and yields null.
    try {
      // Get infostore from session
      return (IInfoStore) session.getService("InfoStore");
    }
    catch (Exception e) {
      return null;
    }
  }	

  /**
   * Get the user information object from the session object. 
   * This is required to retrieve the SAP username of the user. 
   * The actual SAP password of the user cannot be retrieved 
   * through this function.
   *
   * @param session A valid Crystal Enterprise Session
   * @return The UserInfo of the Enterprise Session. Will return a null object if an error occurs.
   */	
  public static IUserInfo getCEUserInfoFromSession(IEnterpriseSession session) throws SDKException {
    // Every exception is caught here, so the declared SDKException never reaches the caller; null
    // is returned instead.
    try {
      // Get user information from session
      return session.getUserInfo();
    }
    catch (Exception e) {
      return null;
    }
  }
	
  /**
   * Queries the infostore for the user object and returns the first
   * enabled SAP alias of that user matching the logical system. Returns
   * null if no matching SAP alias could be found or an error occurs.
   *
   * @param infoStore Valid infostore object to obtain system object host
   * @param userInfo User information of an enterprise session
   * @param logicalSystem Valid logical system name, or null/empty to accept any
   * @return Returns the SAP alias ID for the user object associated with the session object
   */
	public static String getAppropriateSAPAlias(IInfoStore infoStore, IUserInfo userInfo, String logicalSystem) {
    
    // Queries by the numeric user ID and looks only at the first object returned. A null argument,
    // an empty result or a non-user object all end in the catch.
    try {
      // Get the session user's ID number
		  int sessionUserId = userInfo.getUserID();
      // Query to obtain list of aliases associated with the user ID of the CE Session.
      String aliasQuery = "SELECT SI_ALIASES FROM CI_SYSTEMOBJECTS WHERE SI_ID="+sessionUserId;

      // Obtain list of user aliases from the Crystal System Database
      ISDKList userQueryResult = infoStore.query(aliasQuery);
      // Declare an object of type IInfoObject
      IInfoObject infoObject;
      // Get the first item in the list (the user)
      infoObject=(IInfoObject) userQueryResult.get(0);
      // Get the list of aliases
      IUser user;
      user=(IUser) infoObject;

      Iterator aliasIter=user.getAliases().iterator();
      IUserAlias userPasswordAlias = null;
      
      // Aliases are checked in iterator order, and the first enabled alias of the required type
      // with a matching logical system wins.
      String sapAlias = null;
      String aliasLogicalSystem;
      // Loop through each alias and check for authentication (alias) and check logical system
      while (aliasIter.hasNext()) {
        // Move to next alias
        userPasswordAlias=(IUserAlias) aliasIter.next();
        // Make sure alias is enabled
        if (! (userPasswordAlias.isDisabled())) {
          // Make sure the alias type is SAP Password Authenticaion and not Default
          if (userPasswordAlias.getAuthentication().equals( authenticationType ) )  {
            // Get SAP Password Alias
            sapAlias = userPasswordAlias.getID();
            // Obtain a logicalsystem associated with the valid alias
            aliasLogicalSystem=SapCommon.getLogSysFromSAPAlias(sapAlias);
          
            // logicalSystem is null if not provided. 
            
            if ((logicalSystem== null) || (logicalSystem.length()==0) || logicalSystem.equals(aliasLogicalSystem)) {
              // Found matching logical system or logical system not specified. Return the alias
              return sapAlias;
            }
          }
        }
        // Clear the alias reference
        userPasswordAlias	= null;
      }
      // No SAP alias found return null
      return null;
    }
    catch (Exception e) {
      // Errors and "no match" both give null, so callers cannot tell them apart.
      return null;
    }
  }

  /** 
   * Extracts the Logical System name from an SAP alias name.
   * @param aliasname String value of the alias name
   * @return A valid logicalsystem name. If the alias cannot be parsed returns a null reference
   */
  public static String getLogSysFromSAPAlias(String aliasname) {
		
    // Check that there is an alias
    if (aliasname == null) return null;

    // Obtain indexes of the alias separators
    int tildeIndex=aliasname.indexOf(aliasSeparator);
    // Expects the form prefix~client/user. For example, "ABC~100/USER1" becomes "ABCCLNT100". Only
    // the first ~ and the first / count, and the ~ must come before the /, otherwise substring
    // throws.
    int slashIndex=aliasname.indexOf(userSeparator);
    // If a separator is missing return null
    if ((tildeIndex==-1) || (slashIndex==-1)) return null;
    // Build logical system name 
    return (aliasname.substring(0, tildeIndex) + clientPrefix + aliasname.substring(tildeIndex + 1, slashIndex));
  }

  /** 
   * Extracts the SAP username from an SAP alias name.
   * @param aliasname String value of the alias name
   * @return A valid SAP username. If the alias cannot be parsed returns a null reference
   */
  public static String getUsernameFromSAPAlias(String aliasname) {
		
    // Check that there is an alias
    if (aliasname == null) return null;
    // Obtain index of the user separator
    int slashIndex=aliasname.indexOf(userSeparator);
    // If the separator is missing return null
    if (slashIndex==-1) return null;
    // Return the username following the separator
    return(aliasname.substring(slashIndex + 1));
  }
	
  /**
   * Gets a list of IReportLogon objects through the infostore using a report id.
   *
   * @param infoStore A valid infostore object
   * @param reportID The ID of a report item in an infostore
   * @return A list of IReportLogon objects for a particular reportID. An ISDKList is returned with every item being a ReportLogon object.
   */
  public static ISDKList getReportLogonFromReportId(IInfoStore infoStore, int reportID) {
    
    // A null infoStore, an empty result or an object without processing info all yield null.
    try {
      // Check that InfoStore is valid
      if (infoStore==null) return null;
      // Build query string
      String logonQuery="SELECT SI_PROCESSINFO.SI_LOGON_INFO FROM CI_INFOOBJECTS WHERE SI_ID="+reportID;
      // Obtain report logons objects using the query
      ISDKList reportQueryResult = infoStore.query(logonQuery);
      // Get the first object (the report processing info)
      IInfoObject infoObject=(IInfoObject) reportQueryResult.get(0);
      // Get the report processing info of the object
      IReportProcessingInfo processingInfo=(IReportProcessingInfo) infoObject;
      // Get and return the report logons
      return processingInfo.getReportLogons();
    }
    catch (Exception e){
      return null;
    }
  }
	
  /**
   * Gets an IReportLogon as an object using a report id and logon index. 
   * Logon is the index number of a particular logon from a report object 
   * logon list.
   *
   * @param infoStore A valid Infostore object
   * @param reportID A report ID number
   * @param logonIndex Report Logon index to get from the list 
   * @return An IReportLogon object
   */	
  public static IReportLogon getReportLogon(IInfoStore infoStore, int reportID, int logonIndex) {
    
    // An index outside the list, or a null list, ends in the catch and returns null.
    IReportLogon reportLogon=null;
    // Check that InfoStore is valid
    if (infoStore==null) return null;
    try {
      // Get report results for all logons
      ISDKList reportLogons=SapCommon.getReportLogonFromReportId(infoStore, reportID);
      // Get report logon for index requested
      reportLogon=(IReportLogon) reportLogons.get(logonIndex);
    }
    catch (Exception e) {
    }
    
    return reportLogon;
  }

  /**
   * Log on with a token and return an enterprise session object.
   *
   * @param logonToken A string of characters returned from a logon.
   * @return A logged on enterprise session. A null enterprise session will be returned if an error occurred during logon.
   */	
  public static IEnterpriseSession getCESessionFromLogonToken(String logonToken) {
    
    // Check that logon token is valid
    if (logonToken== null  || logonToken.length()==0 ) return null;
    
    IEnterpriseSession session;
    // Only SDKException is caught; other runtime exceptions reach the caller.
    try {
      // Create a new Crystal Enterprise session using the logon token
      session =  CrystalEnterprise.getSessionMgr().logonWithToken(logonToken);
      return session;		
    }
    catch (SDKException e)	{
			return null;
    }	
  }

  /**
   * Gets the number of logons a report object has in its list, given
   * the report object ID. Returns 0 if the report is not found.
   *
   * @param infoStore A valid infostore object.
   * @param reportID The report ID to identify a specific report in an infostore.
   * @return The number of IReportLogon associated with a report object
   */
	public static int getLogonCountFromReportID(IInfoStore infoStore, int reportID) {
		
    // A null list, which also comes from a null infoStore, counts as 0. A report with no logons
    // also gives 0.
    try {
      // Get report results for all logons	
      ISDKList reportLogons=SapCommon.getReportLogonFromReportId(infoStore, reportID);
      // CE InfoObject may not be a report object
      if (reportLogons==null) return 0;
      // Return number of report logons in the object
      return reportLogons.size();
    }
    catch (Exception e) {
      return 0;
    }
  }
}
