package com.dranetor.sap.web;

import com.dranetor.sap.SapAliasInfo;
import com.dranetor.sap.SapLogonProperties;
import com.dranetor.sap.SapSncInfo;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.sap.mw.jco.JCO;

import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Helper class used to connect to SAP. 
 */
public class SapConnector
{
    /**
     * Separator for splitTokens; each ';' ends a token.
     */
    private static final String DELIMITER = ";";

    /**
     * Create an RFC client connection for a specified report.
     * 
     * @param enterpriseSession  active reference to an SDK enterprise session
     * @param reportID           Report InfoStore ID
     * @param password           SAP connection password
     * @param smartSsoTicket     encoded SAP SSO ticket
     * @param language           SAP connection language
     * @return RFC client connection or NULL if unsuccessful
     */
    public static JCO.Client connect(IEnterpriseSession enterpriseSession, int reportID, String password, String smartSsoTicket, String language)
    {
        int numLogons, dbIndex;
        JCO.Client connection = null;
        SapLogonProperties logonProperties;
        SapSncInfo sncInfoGetter;
        boolean foundLogonProperties = false;

        logonProperties = new SapLogonProperties();
        sncInfoGetter = new SapSncInfo();
        sncInfoGetter.setSession(enterpriseSession);
        sncInfoGetter.setReportID(reportID);

        numLogons = sncInfoGetter.getNumberOfLogons();
        dbIndex = 0;

        // Tries each database logon in turn and stops at the first that gives valid logon
        // properties. It runs at least once, with index 0, even when numLogons is zero.
        do
        {
            // Cleared on every pass so that values from an earlier, invalid server don't carry
            // into this attempt.
            logonProperties.clear();
            // The post-increment uses the current index, and dbIndex then holds the number of
            // servers tried.
            sncInfoGetter.setDBServer(dbIndex++);
            sncInfoGetter.run();

            // A null or empty name leaves the properties cleared, and isValid then decides whether
            // to try the next server.
            if (sncInfoGetter.getDatabaseName() != null && sncInfoGetter.getDatabaseName().length() > 0)
            {
                logonProperties.inhaleString(sncInfoGetter.getDatabaseName());
            }
        }
        while ((dbIndex < numLogons) && (!logonProperties.isValid()));

        // First, try to use any SNC information saved for this report
        if (sncInfoGetter.isSncInfoAvailable())
        {
            // Credentials are chosen in the order SNC, then SSO ticket, then user name and
            // password. Each later step is skipped once foundLogonProperties is set.
            SapAliasInfo aliasInfo = new SapAliasInfo(enterpriseSession, sncInfoGetter.getLogicalSystem());
            if (aliasInfo.getSAPUsername() != null && aliasInfo.getSAPUsername().length() != 0)
            {
                // SNC settings ARE available, SNC settings WILL be used, and prevent either an SSO ticket or user
                // name/password from being used at the same time.
                Properties extra = sncInfoGetter.getCompleteSncProperties(aliasInfo.getSAPUsername());
                logonProperties.setProperties(extra);

                foundLogonProperties = true;
            }
        }

        // Next, if there are non-null, non-empty SSO settings, use 'em.
        if (!foundLogonProperties && (smartSsoTicket != null && smartSsoTicket.length() != 0))
        {
            logonProperties.setProperty(SapLogonProperties.SAP_MYSAPSSO2, smartSsoTicket);
            foundLogonProperties = true;
        }

        // otherwise, use the user name/password combination
        if (!foundLogonProperties)
        {
            // Uses the same logical system as the SNC lookup, but only the user name is taken from
            // the alias here.
            SapAliasInfo aliasInfo = new SapAliasInfo(enterpriseSession, sncInfoGetter.getLogicalSystem());
            if (aliasInfo.getSAPUsername() != null && aliasInfo.getSAPUsername().length() != 0)
            {
                logonProperties.setProperty(SapLogonProperties.SAP_USER, aliasInfo.getSAPUsername());
                // Without a password the logon goes out with the user alone and is refused.
                if (password != null)
                    logonProperties.setProperty(SapLogonProperties.SAP_PASSWORD, password);

                foundLogonProperties = true;
            }
        }

        // Set language - if it is set
        if (language != null && language.length() != 0)
        {
            logonProperties.setProperty(SapLogonProperties.SAP_LANGUAGE, language);
        }

        connection = null;
        // If no credentials were found, no connection is attempted and null is returned.
        if (foundLogonProperties)
        {
            try
            {
                // Any failure while creating or connecting gives a null result; the exception is
                // not passed to the caller.
                connection = JCO.createClient(logonProperties.getSmartLogonProperties(true));
                connection.connect();
            }
            catch (JCO.Exception ex)
            {
                // We Failed to connect to SAP.
                connection = null;
            }
            catch (Exception ex)
            {
            	// We Failed to connect to SAP
                connection = null;
            }
        }
        return connection;
    }

    /**
     * Create an RFC client connection for a specified report.
     * 
     * @param enterpriseSession  active reference to an SDK enterprise session
     * @param reportID           Report Info Store ID
     * @param password           SAP connection password
     * @param smartSsoTicket     encoded SAP SSO ticket
     * @return RFC client connection or NULL if unsuccessful
     */
    public static JCO.Client connect(IEnterpriseSession enterpriseSession, int reportID, String password, String smartSsoTicket)
    {
        // A null language means no jco.client.lang property is set.
        return connect(enterpriseSession, reportID, password, smartSsoTicket, null);
    }

    /**
     * @param input tokens separated by the ';' character
     * @return list of String objects
     */
    public static List splitTokens(String input)
    {
        List tokens = new LinkedList();
        // Delimiters are not returned, so empty tokens are dropped: "a;;b;" gives [a, b]. A null
        // input throws NullPointerException.
        StringTokenizer stok = new StringTokenizer(input, DELIMITER, false);
        while (stok.hasMoreTokens())
        {
            tokens.add(stok.nextToken());
        }
        return tokens;
    }
}
