package com.dranetor.sap;

import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.IInfoStore;
import com.dranetor.sdk.plugin.desktop.common.IReportLogon;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.ISDKList;

import java.util.Properties;

/**
 * Retrieves and caches the SNC logon configuration information required for
 * logging on to a valid SAP SNC-configured system.
 *
 */
public class SapSncInfo implements ICompositeOperatorBase
{
    /**
     * Sent as the external id type on every call to getCompleteSncProperties.
     */
    private final static String EXT_ID_TYPE_UNKNOWN = "UN";
    private final static String EQUALS_SIGN = "=";
    private final static String QUOTE = "\"";
    private final static String SPACE = " ";
    private final static String SEPARATOR = " ";
    private final static String COMMA	= ",";
    private final static String DOT	= ".";
    private final static String COLON	= ":";
    private final static String SEMICOLON	= ";";
    private final static String SLASH	= "/";
    private final static String BACKSLASH	= "\\";    
    private final static String SNC_PREFIX = "SNC";
    private final static String SNC_QOP_KEY = "SNC_QOP";
    private final static String SNC_MODE_KEY = "SNC_MODE";
    private final static String SNC_LIB_KEY = "SNC_LIB";
    private final static String SNC_PARTNERNAME_KEY = "SNC_PARTNERNAME";
    private final static String SNC_MYNAME_KEY = "SNC_MYNAME";
    private final static String EXTID_DATA_KEY = "EXTIDDATA";
    private final static String EXTID_TYPE_KEY = "EXTIDTYPE";
    private final static String USER_KEY = "USER";

    private IEnterpriseSession session = null;
    private int reportId = -1;
    private int dbServer = -1;
    private String logicalSystem = null;
    private String databaseName = null;
    /**
     * Empty means no SNC data is loaded. run reloads only while this is empty, so clearing it
     * forces a reload.
     */
    private Properties sncProperties = null;
    private Properties keyNames = null;
    /**
     * Logon list for reportId, filled by getNumberOfLogons. While it is null, getReportLogon asks
     * SapCommon for a single logon instead.
     */
    private ISDKList reportLogons = null;

   /**
    * Constructs a new SapSncInfo instance.
    */
    public SapSncInfo()
    {
        session = null;
        reportId = -1;
        dbServer = -1;
        logicalSystem = null;
        databaseName = null;
        sncProperties = new Properties();
        keyNames = new Properties();
        initKeyNames();
    }

   /**
    * Constructs a new SapSncInfo instance with the specified connection and
    * report logon information.
    *
    * @param session the connection context to use for all SapSncInfo operations.
    *
    * @param reportId the report id that this SapSncInfo instance should use
    * to determine its database logon.
    *
    * @param dbServer the database server number that this SapSncInfo instance
    * should use in determining its database logon.
    */
    public SapSncInfo(IEnterpriseSession session, int reportId, int dbServer)
    {
        this.session = session;
        this.reportId = reportId;
        this.dbServer = dbServer;
        logicalSystem = null;
        databaseName = null;
        sncProperties = new Properties();
        keyNames = new Properties();
        initKeyNames();
        // Loads SNC data immediately; the no-argument constructor leaves that to a later call to
        // run.
        run();
    }

   /**
    * Sets the connection context for this SapSncInfo instance.
    *
    * @param session the connection context to use for all SapSncInfo operations.
    */
    public void setSession(IEnterpriseSession session)
    {
        this.session = session;
        // A different session can see different data, so every cached value is dropped, including
        // the logon list.
        logicalSystem = null;
        databaseName = null;
        sncProperties.clear();
        reportLogons = null;
    }

   /**
    * Sets the report id for which this SapSncInfo instance will retrieve its
    * database logon.
    *
    * @param reportId the report id that this SapSncInfo instance should use to
    * determine its database logon.
    */
    public void setReportID(int reportId)
    {
        // Only a change of id clears the cache, so setting the same id again keeps the loaded
        // data.
        if (this.reportId != reportId)
        {
            sncProperties.clear();
            logicalSystem = null;
            databaseName = null;
            this.reportId = reportId;
            reportLogons = null;
        }
    }

   /**
    * Sets the database server number that this SapSncInfo instance should use
	* in determining its database logon.
    *
    * @param dbServer the database server number that this SapSncInfo instance
	* should use in determining its database logon.
    */
    public void setDBServer(int dbServer)
    {
        if (this.dbServer != dbServer)
        {
            // The logon list is kept because it is fetched per report, not per database server.
            // Only values derived from the chosen logon are dropped.
            sncProperties.clear();
            logicalSystem = null;
            databaseName = null;
            this.dbServer = dbServer;
        }
    }

   /**
    * Returns the SAP logical system name representing the report/database
    * logon information this object manages.
    *
    * @return returns the SAP logical system name representing the report/database
    * logon information this object manages.
    */
    public String getLogicalSystem()
    {
        return logicalSystem;
    }

   /**
    * Returns the the database name representing the report/database
    * logon information this object manages.
    *
    * @return Returns the the database name representing the report/database
    * logon information this object manages.
    */

    public String getDatabaseName()
    {
        return databaseName;
    }

   /**
    * Indicates if SNC logon information is available from the current
    * database logon information.
    *
    * @return true if SNC logon information is available from the current
    * database logon information, false otherwise.
    */
    public boolean isSncInfoAvailable()
    {
		return !(sncProperties.isEmpty());
    }


   /**
    * Returns the complete set of SNC logon information for SAP logon.
    * Only the external id datais required in addition to the SNC logon properties.
    * This method returns null if SNC logon information is not available from
    * this object's report context.
    *
    * @param extId an external user id string is required for all SAP SNC logon
    * attempts.
    *
    * @return the complete set of SNC logon information, or null if such information
    * is not available from this object's report context.
    */
    public Properties getCompleteSncProperties(String extId)
    {
        // Checked before the external id is stored, which would make the set non-empty.
        if (extId == null || extId.length() == 0 || !isSncInfoAvailable())
        {
            return null;
        }

        // The external id is written into the cached set itself, so later calls see the most
        // recent id given.
        sncProperties.setProperty(SapLogonProperties.SAP_EXTIDDATA, extId);

        // the external id type is always sent as a constant value
        sncProperties.setProperty(SapLogonProperties.SAP_EXTIDTYPE, EXT_ID_TYPE_UNKNOWN);

        // send sncprops back to caller
        if (isSncInfoAvailable())
        {
            // This is the cached object, not a copy, so changes made by the caller affect later
            // calls.
            return sncProperties;
        }

        return null;
    }

   /**
    * Initializes the SAP key names required in formatting the SNC logon
    * credentials string used in SNC logon.
    */
    private void initKeyNames()
    {
        // Maps jco.client.* keys back to the short names used in the SNC logon string. Every key
        // passed to buildSncParameter needs an entry here, or its name is written as null.
        keyNames.setProperty(SapLogonProperties.SAP_SNC_MODE,SNC_MODE_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_SNC_QOP,SNC_QOP_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_SNC_LIB,SNC_LIB_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_SNC_PARTNERNAME,SNC_PARTNERNAME_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_SNC_MYNAME,SNC_MYNAME_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_USER,USER_KEY);
		keyNames.setProperty(SapLogonProperties.SAP_EXTIDDATA,EXTID_DATA_KEY);
        keyNames.setProperty(SapLogonProperties.SAP_EXTIDTYPE,EXTID_TYPE_KEY);
    }

   /**
    * Builds the SAP SNC key-value pair corresponding to the specified
	* <i>key</i>.  The pair is formatted as follows:<br>
	* <code><i>SapKey</i> + = + <i>ValueOf(key)</i></code><br>
	*
	* If <i>surround</i> is true, <i>ValueOf(key)</i> is passed through
	* quoteIfNeeded, otherwise the value is written out verbatim.
    *
    * @param key the java logon parameter to retrieve.
    * @param surround whether the key value should be quoted.
    *
	* @return the key-value pair, or an empty string if the key or its value is null.
	*/
    private String buildSncParameter(String key, boolean surround)
    {
        StringBuffer buf = new StringBuffer();
        if (key == null)
        {
            return buf.toString();
        }

        if (sncProperties.getProperty(key) != null)
        {
            buf.append(keyNames.getProperty(key)).append(EQUALS_SIGN);

            if (surround)
            {
                buf.append(quoteIfNeeded(sncProperties.getProperty(key)));
            }
            else
            {
                buf.append(sncProperties.getProperty(key));
            }
        }

        return buf.toString();
    }

   /**
    * Surrounds the specified <i>text</i> with quotes.
    *
    * The text is returned unquoted only if it ends with every one of the
    * checked separator characters at once.
    *
    * @param text the string to examine for needing quotes.
    *
	* @return <i>text</i> with quotes around the value, or the same <i>text</i> if
	* surrounding quotes are not necessary, or null if <i>text</i> is null.
	*/
    private String quoteIfNeeded(String text)
    {
        if (text == null)
        {
            return null;
        }

        if (text.endsWith(SPACE) &&
			text.endsWith(COMMA) &&
			text.endsWith(DOT) &&
			text.endsWith(COLON) &&
			text.endsWith(SEMICOLON) &&
			text.endsWith(SLASH) &&
			text.endsWith(BACKSLASH))
        {
            return text;
        }

        return new StringBuffer().append(QUOTE).append(text).append(QUOTE).toString();
    }

   /**
    * Returns the number of logons this report has. Returns -1 if there is an error.
    *
    */
    public int getNumberOfLogons()
    {
        int nLogons = -1;
        try
        {
            IInfoStore infoStore = SapCommon.getInfoStoreFromCESession(session);
            // Caches the list so that getReportLogon can take an entry by dbServer without another
            // query.
            reportLogons = SapCommon.getReportLogonFromReportId(infoStore, this.reportId);
            nLogons = reportLogons.size();
        }
        catch(Exception e)
        {
            // Any failure, such as a null session or an unknown report, is reported as -1.
            nLogons = -1;
        }
        return nLogons;
    }

   /**
    *  Returns the IReportLogon property by calling SapCommon.
    *
    */
    private IReportLogon getReportLogon(IInfoStore infoStore)
    {
        // When the list is cached, dbServer is used as the position in it, so it must be a valid
        // index into the report's logons.
        IReportLogon crsLogon = null;

        // if we didn't get logins earlier. 
        if (reportLogons == null)
        {
            crsLogon = SapCommon.getReportLogon(infoStore, reportId, dbServer);
        }
        else
        {
            // We already have logins, just get the one with the right id.
            crsLogon = (IReportLogon)reportLogons.get(dbServer);
        }

        return crsLogon;
    }

   /**
    * Retrieves logon information from the database by examining the report associated
    * with this SapSncInfo instance.  Since logons are cached, this method only
    * needs to run if the logon information changes, such as when the report
    * resource or report/database logon information changes.
    * This method does nothing if the report/database logon information being
    * managed has not changed.
    */
    public void run()
    {
        try
        {
            if (session == null)
            {
                // Without a session nothing can be queried, and the cache is left unchanged.
                return;
            }

            // if the SNC properties are empty, then the report's database logon
            // must have changed.  Get the new SNC credentials.
            if (sncProperties.isEmpty())
            {
                // extract the report's database logon string
                IInfoStore infoStore = SapCommon.getInfoStoreFromCESession(session);

                if (databaseName == null) // small optimization
            	{
                    IReportLogon crsLogon = getReportLogon(infoStore);
                    if (crsLogon != null)
                    {
                        // When the report's data source was replaced, the logon string is taken
                        // from the custom database name.
                        if (crsLogon.isOriginalDataSource())
                        {
                            databaseName = crsLogon.getDatabaseName();
                        }
                        else
                        {
                            databaseName = crsLogon.getCustomDatabaseName();
                        }
                    }
                }
                // extract the report's logical system, only once.
                if (logicalSystem == null) 
                {
                    // The logical system is the R3 name, then CLNT, then the client, parsed from
                    // the database name. If either part is missing it stays null and loadSncInfo
                    // returns without loading. A null database name throws inside inhaleString,
                    // and that exception is dropped below.
                    SapLogonProperties props = new SapLogonProperties();
                    props.inhaleString(databaseName);
                    logicalSystem = props.getLogicalSystemName();
                }

                // load the SNC information for the retrieved logical system name
                loadSncInfo(infoStore, logicalSystem);
            }
        }
        catch (Exception ex)
        {
			// don't care
        }
    }

    private void loadSncInfo(IInfoStore infoStore, String logicalSystemName)
    {
        if( infoStore == null)
            return;

        if (logicalSystemName == null || logicalSystemName.length() == 0)
        {
            return;
        }

        try
        {
            // if this query throws an exception, the SNC properties are left unchanged.
            String sql = "SELECT SNC FROM CI_APPOBJECTS WHERE SI_NAME='__SAPSEC_PUBLIC_INFO__' AND SI_PARENTID=96";
            // The result holds an SNC property bag with one entry per logical system name. An
            // empty result or a missing entry throws and is caught below, which leaves the cache
            // empty.
            IInfoObjects objs = infoStore.query(sql);

            IInfoObject obj = (IInfoObject)objs.get(0);
            IProperties props = (IProperties) ((IProperties) obj.properties().getProperty("SNC").getValue()).getProperty(logicalSystemName).getValue();

            // retrieve the properties for the requested logical system.  These
			// include the SNC_MODE, SNC_QOP, SNC_PARTNERNAME, SNC_MYNAME and SNC_LIB
            String sncmode = (String)props.getProperty("SNC_MODE").getValue();
            String sncqop = (String)props.getProperty("SNC_QOP").getValue();
            String sncpartnername = (String)props.getProperty("SNC_PARTNERNAME").getValue();

            // Mode, QOP and partner name must be non-empty. Otherwise nothing is stored, and
            // isSncInfoAvailable keeps its previous answer.
            if (sncmode == null ||
                sncqop == null ||
                sncpartnername == null ||
                sncmode.length() <= 0 ||
                sncqop.length() <= 0 ||
                sncpartnername.length() <= 0)
            {
                return;
            }

            // My-name and library are optional entries.
            String sncmyname = props.getProperty("SNC_MYNAME") == null ? null : (String)props.getProperty("SNC_MYNAME").getValue();
            String sncLib = props.getProperty("SNC_LIB") == null ? null : (String)props.getProperty("SNC_LIB").getValue();

            // we have everything we need, if we get here
            sncProperties.clear();
            sncProperties.setProperty(SapLogonProperties.SAP_SNC_MODE, sncmode);
            sncProperties.setProperty(SapLogonProperties.SAP_SNC_QOP, sncqop);
            sncProperties.setProperty(SapLogonProperties.SAP_SNC_PARTNERNAME, sncpartnername);
            if (sncLib != null)
            {
                sncProperties.setProperty(SapLogonProperties.SAP_SNC_LIB, sncLib);
            }
            if (sncmyname != null)
            {
                sncProperties.setProperty(SapLogonProperties.SAP_SNC_MYNAME, sncmyname);
            }

        }
        // errors are ignored; the logon continues without SNC information.
        catch( Exception e )
        {
        }

        return;
    }

    public String buildCompleteSncSncProperties (String extID)
    {
        // Called only to store extID and the fixed id type in sncProperties; the returned set is
        // not used here.
        getCompleteSncProperties(extID);

        // The result stays an empty string when no SNC data is available.
        String logonString = "";
        if (isSncInfoAvailable())
        {
            // Mode and QOP are written bare, while library and partner name go through
            // quoteIfNeeded. For mode 1, QOP 9, library /lib/snc.so, partner p:CN=X and external
            // id u1 the result is SNC_MODE=1 SNC_QOP=9 SNC_LIB="/lib/snc.so"
            // SNC_PARTNERNAME="p:CN=X" EXTIDDATA=u1 EXTIDTYPE=UN
            logonString = new StringBuffer(buildSncParameter(SapLogonProperties.SAP_SNC_MODE, false)).append(SEPARATOR).toString();
            logonString =  new StringBuffer(logonString).append(
                buildSncParameter(SapLogonProperties.SAP_SNC_QOP, false)).append(SEPARATOR).toString();
            logonString =  new StringBuffer(logonString).append(
                buildSncParameter(SapLogonProperties.SAP_SNC_LIB, true)).append(SEPARATOR).toString();
            logonString =  new StringBuffer(logonString).append(
                buildSncParameter(SapLogonProperties.SAP_SNC_PARTNERNAME, true)).append(SEPARATOR).toString();

            // only append SNC_MYNAME if it's non-null and non-zero length
            if (sncProperties.getProperty(SapLogonProperties.SAP_SNC_MYNAME) != null &&
                sncProperties.getProperty(SapLogonProperties.SAP_SNC_MYNAME).trim().length() != 0)
            {
                logonString =  new StringBuffer(logonString).append(buildSncParameter(SapLogonProperties.SAP_SNC_MYNAME, true)).append(SEPARATOR).toString();
            }
            // append the user if present, otherwise the external id data and type
            if (sncProperties.getProperty(SapLogonProperties.SAP_USER) != null)
            {
                // The user ends the string with no trailing separator, just as EXTIDTYPE does in
                // the other branch.
                logonString = new StringBuffer(logonString).append(buildSncParameter(SapLogonProperties.SAP_USER, true)).toString();
            }
            else
            {
                logonString = new StringBuffer(logonString).append(buildSncParameter(SapLogonProperties.SAP_EXTIDDATA, false)).append(SEPARATOR).toString();
                logonString = new StringBuffer(logonString).append(buildSncParameter(SapLogonProperties.SAP_EXTIDTYPE, false)).toString();
            }
        }
        return logonString;
    }

}
