/*
 * Supplies logon values for a report's data source by running four helper lookups (SNC info,
 * alias, data source name, logon counter) that share one enterprise session, report ID and server
 * index. Setup comes first: setCMSLogonToken or setEnterpriseSession gives the session to all four
 * helpers, and setReportID and setDataSourceIndex pick what they look up. Each getter calls run()
 * on its helper before reading the result. getUsername and getPassword share one decision path,
 * which picks SNC, scheduled, ticket or plain password logon.
 */
package com.dranetor.sap.web.sso.impl;

import com.dranetor.sap.SapAliasInfo;
import com.dranetor.sap.SapCommon;
import com.dranetor.sap.SapDataSourceName;
import com.dranetor.sap.SapLogonInfoCounter;
import com.dranetor.sap.SapSncInfo;
import com.dranetor.sap.web.sso.IDatasourceSSO;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.occa.security.ILogonTokenMgr;
import com.dranetor.sdk.occa.security.IUserInfo;

public class DatasourceSSOImpl implements IDatasourceSSO
{
    // =========================================================================
    // PRIVATE PROPERTIES SECTION
    // =========================================================================
    private final static String SNC_LOGON_PREFIX = "LOGON-ACTIVESNC";
    private final static String TKT_LOGON_PREFIX = "LOGON-ACTIVETKT";
    private final static String SSO2_CACHE_KEY = "MYSAPSSO2CACHE";
    private IEnterpriseSession session;
    private String logonToken;
    private String password;
    private String pendingToken;
    /**
     * When SNC info is absent, true makes both credentials come from the alias name and the stored
     * password, skipping the SSO2 ticket check.
     */
    private boolean scheduleTime;
    
    private SapSncInfo sncInfo;
    private SapAliasInfo aliasInfo;
    private SapDataSourceName dataSourceName;
    private SapLogonInfoCounter logonCounter;
    
    public DatasourceSSOImpl()
    {
        scheduleTime = false;
        session = null;
        logonToken = null;
        password = null;
        pendingToken = null;
        sncInfo = new SapSncInfo();
        aliasInfo = new SapAliasInfo();
        dataSourceName = new SapDataSourceName();
        logonCounter = new SapLogonInfoCounter();
    }
  
    public void setCMSLogonToken(String logontoken)
    {
        // Only a non-null token that differs from the current one is taken. A session is built
        // from it only when none exists yet, so a later token never replaces a session. If the
        // lookup yields no session, the helpers are left without one.
        if((logontoken != null) && (logonToken == null || !logonToken.equals(logontoken)))
		{
	    	logonToken = logontoken;

			if(session == null)
			{
				session = SapCommon.getCESessionFromLogonToken(logonToken);
				
				if(session != null)
				{
				    sncInfo.setSession(session);
					aliasInfo.setSession(session);
					dataSourceName.setSession(session);
					logonCounter.setSession(session);
				}
			}
	    }
    }
    
    public String getDatabaseName()
    {
        dataSourceName.run();
        return dataSourceName.getDatabaseName();
    }
    
    public void setDataSourceIndex(int index)
    {
        // Only the SNC and data source name helpers use the server index; the alias and logon
        // counter helpers are not given it.
        sncInfo.setDBServer(index);
        dataSourceName.setDBServer(index);
    }
    
    public String getDataSourceName()
    {
        dataSourceName.run();
        return dataSourceName.getDataSourceName();
    }
    
    /**
     * A null session is ignored, so a session given earlier stays in place.
     */
    public void setEnterpriseSession(IEnterpriseSession sess)
    {
		if(sess != null)
		{
		    session = sess;
		    sncInfo.setSession(session);
			aliasInfo.setSession(session);
			dataSourceName.setSession(session);
			logonCounter.setSession(session);
	    }
    }
    public String getExternalID()
    {
        sncInfo.run();
        
		// The alias lookup needs the logical system that sncInfo.run() produces, so the SNC run
		// must come first.
		aliasInfo.setLogicalSystem(sncInfo.getLogicalSystem());
        
        aliasInfo.run();
        return aliasInfo.getSAPUsername();
    }
    
    public int getLogonCount()
    {
        logonCounter.run();
        return logonCounter.getLogonInfoCount();
    }

    public void setPassword(String newPass)
    {
        password = newPass;
    }

    public String getPassword()
    {
        return getLogonCredential(false);
    }

    public void setReportID(int rptID)
    {
        sncInfo.setReportID(rptID);
        dataSourceName.setReportID(rptID);
        logonCounter.setReportID(rptID);
    }

    public void setScheduleTime(boolean schedTime)
    {
        scheduleTime = schedTime;
    }
    
    public String getServerName()
    {
        dataSourceName.run();
        return dataSourceName.getServerName();
    }

    public boolean isSNCAvailable()
    {
        boolean ret = false;
        sncInfo.run();
        if(sncInfo.isSncInfoAvailable())
        {
            aliasInfo.setLogicalSystem(sncInfo.getLogicalSystem());
            aliasInfo.run();
            // SNC counts as available only when SNC info exists and the alias lookup gives a
            // non-empty SAP user name.
            ret = aliasInfo.getSAPUsername() != null && aliasInfo.getSAPUsername().length() > 0;
        }
        
        return ret;
    }

    public String getSubReport()
    {
        dataSourceName.run();
        return dataSourceName.getSubreport();
    }

    public String getUsername()
    {
        return getLogonCredential(true);
    }
    
    // =========================================================================
    // PRIVATE METHODS SECTION
    // =========================================================================
    private String resolveLogonToken()
    {
        // Falls back to the session's default token only when no token is set. The result is kept
        // in logonToken for later calls. An SDKException or a missing token manager leaves the
        // token null or empty.
        if ((logonToken == null || logonToken.length() == 0) && (session != null))
        {
            try
            {
                ILogonTokenMgr logonTokenMgr = session.getLogonTokenMgr();
                if ( logonTokenMgr != null ) 
                    logonToken = logonTokenMgr.getDefaultToken();
            }
            catch ( SDKException e )
            {
            }
        }
        
        return logonToken;
    }
    
    private static String getSSO2CacheToken( IEnterpriseSession enterpriseSession )
    {
        if(enterpriseSession == null)
            return null;
        
        String tktToken = null;

        try
        {
            IUserInfo ceUserInfo = SapCommon.getCEUserInfoFromSession(enterpriseSession);
            if ( ceUserInfo != null )
            {
                // The ticket is read from the user's secondary credential under the cache key. Any
                // SDKException leaves it null, which getLogonCredential treats as no ticket.
                tktToken = ceUserInfo.getSecondaryCredentialEx( SSO2_CACHE_KEY );
            }
        }
        catch ( SDKException e )
        {
        }

        return tktToken;
    }
    
    private String getLogonCredential(boolean username)
    {
        String logonCredential = null;
        
        sncInfo.run();
        aliasInfo.setLogicalSystem(sncInfo.getLogicalSystem());
        aliasInfo.run();
        
    	// Branches are tried in order: SNC, then schedule time, then an SSO2 ticket. For example,
    	// with SNC info and the alias "ABC", the user name is "LOGON-ACTIVESNCABC" and the
    	// password is the CMS logon token. With SNC info but no alias, both values are null.
    	if(sncInfo.isSncInfoAvailable())
        {
            if(aliasInfo.getSAPUsername() != null)
            {
                logonCredential = username ? SNC_LOGON_PREFIX + aliasInfo.getSAPUsername() : resolveLogonToken();
            }
        }
        else if(scheduleTime)
        {
            // This branch does not check the alias, so the user name can be null while the
            // password is the stored one.
            logonCredential = username ? aliasInfo.getSAPUsername() : password;
        }
        else if(aliasInfo.getSAPUsername() != null)
        {
            String sso2Ticket = getSSO2CacheToken(session);
            // A non-empty cached ticket switches to ticket logon: "LOGON-ACTIVETKT" plus the
            // alias, with the CMS token as password. Otherwise the plain alias and the stored
            // password are used. Without an alias, both values are null.
            if(sso2Ticket != null && sso2Ticket.length() > 0)
            {
                logonCredential = username ? TKT_LOGON_PREFIX + aliasInfo.getSAPUsername() : resolveLogonToken();
            }
            else
            {
                logonCredential = username ? aliasInfo.getSAPUsername() : password;
            }
                
        }
    	
    	return logonCredential;
    }
    
    private int getLogonType(String userName)  
    {
        int type = LogonType.NONE;
        
        if(SNC_LOGON_PREFIX.equals(userName))
            type = LogonType.SNC;
        else if(TKT_LOGON_PREFIX.equals(userName))
            type = LogonType.TICKET;
        
        return type;
    }
    
    private class LogonType
    {
        public static final int NONE = 0;
        public static final int TICKET = 1;
        public static final int SNC = 2;
    }
}
