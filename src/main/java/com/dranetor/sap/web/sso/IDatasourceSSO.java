package com.dranetor.sap.web.sso;

import com.dranetor.sdk.framework.IEnterpriseSession;

/**
 * Supplies logon details for a report's data source. The setters provide the report ID, data
 * source index, session or logon token, password and schedule flag that the getters' lookups and
 * credential choice depend on.
 */
public interface IDatasourceSSO
{
    /**
     * Sets the CMS logon token.
     * Note: Either a default logon token must be set for the enterprise session or this method must be called.
     * @param logonToken The logon token.
     */
    public void setCMSLogonToken(String logonToken);
    
    public String getDatabaseName();
    
    /**
     * This function sets the datasource index so that the DatasourceSSO object can tailor the SNC user name
     * correctly.
     * @param index An integer representing the datasource index that information is being requested for.
     */
    public void setDataSourceIndex(int index);
    public String getDataSourceName();
    public void setEnterpriseSession(IEnterpriseSession session);
    public String getExternalID();
    public int getLogonCount();
    public void setPassword(String passWord);
    public String getPassword();
    public void setReportID(int reportID);
    public void setScheduleTime(boolean schedule);
    public String getServerName();
    public boolean isSNCAvailable();
    public String getSubReport();
    public String getUsername();
}
