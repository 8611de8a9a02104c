package com.dranetor.sap;

import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Holds SAP logon settings under the jco.client.* key names and builds the property sets passed to
 * logon. Values arrive through setProperty, setProperties, or by parsing a report's database name
 * string with inhaleString.
 */
public class SapLogonProperties
{
    /**
     * The SAP client id
     */
    public final static String SAP_CLIENT = "jco.client.client";

    /**
     * The SAP system number
     */
    public final static  String SAP_SYSTEM_NUMBER = "jco.client.sysnr";

    /**
     * The SAP language code
     */
    public final static  String SAP_LANGUAGE = "jco.client.lang";

    /**
     * The SAP group name
     */
    public final static  String SAP_GROUP_NAME = "jco.client.group";

    /**
     * The SAP message server
     */
    public final static  String SAP_MESSAGE_SERVER = "jco.client.mshost";

    /**
     * The SAP R3 name
     */
    public final static  String SAP_R3_NAME = "jco.client.r3name";

    /**
     * The SAP application host name
     */
    public final static  String SAP_APPHOST = "jco.client.ashost";

    /**
     * SAP trace
     */
    public final static  String SAP_TRACE = "jco.client.trace";

    /**
     * The SAP user name
     */
    public final static  String SAP_USER = "jco.client.user";

    /**
     * The SAP password
     */
    public final static  String SAP_PASSWORD = "jco.client.passwd";

    /**
     * The SAP MYSAPSSO2 logon setting
     */
    public final static  String SAP_MYSAPSSO2 = "jco.client.mysapsso2";

    /**
     * The SAP code page setting
     */
    public final static String SAP_CODEPAGE = "jco.client.codepage";

    /**
     * The SAP server type
     */
    public final static String SAP_TYPE = "jco.client.type";
    
    /**
     * SAP's ABAP Debug setting
     */
    public final static String SAP_ABAP_DEBUG = "jco.client.abap_debug";

    /**
     * SAP's SNC mode setting
     */
    public final static String SAP_SNC_MODE = "jco.client.snc_mode";

    /**
     * SAP's SNC quality of protection setting
     */
    public final static String SAP_SNC_QOP = "jco.client.snc_qop";

    /**
     * SAP's SNC library setting
     */
    public final static String SAP_SNC_LIB = "jco.client.snc_lib";

    /**
     * SAP's SNC partner name setting
     */
    public final static String SAP_SNC_PARTNERNAME = "jco.client.snc_partnername";

    /**
     * SAP's SNC name setting
     */
    public final static String SAP_SNC_MYNAME = "jco.client.snc_myname";

    /**
     * SAP's SNC external id data setting
     */
    public final static String SAP_EXTIDDATA = "jco.client.extiddata";

    /**
     * SAP's SNC external id type setting
     */
    public final static String SAP_EXTIDTYPE = "jco.client.extidtype";


    /**
     * Short names as written in a report's database name string. toPropertyKey maps each one to
     * the jco.client.* key above, so a new name added here needs a matching branch there, or it is
     * stored under the raw short name.
     */
    public final static String CLIENT = "CLIENT";
    public final static String SYSTEM_NUMBER = "SYSNR";
    public final static String LANGUAGE = "LANG";
    public final static String GROUP_NAME = "GROUP";
    public final static String MESSAGE_SERVER = "MSHOST";
    public final static String R3_NAME = "R3NAME";
    public final static String APPHOST = "ASHOST";
    public final static String TRACE = "TRACE";
    public final static String USER = "USER";
    public final static String PASSWORD = "PASSWD";
    public final static String MYSAPSSO2 = "MYSAPSSO2";
    public final static String CODEPAGE = "CODEPAGE";
    public final static String TYPE = "TYPE";
    public final static String ABAP_DEBUG = "ABAP_DEBUG";
    public final static String SNC_MODE = "SNC_MODE";
    public final static String SNC_QOP = "SNC_QOP";
    public final static String SNC_LIB = "SNC_LIB";
    public final static String SNC_PARTNERNAME = "SNC_PARTNERNAME";
    public final static String SNC_MYNAME = "SNC_MYNAME";
    public final static String EXTIDDATA = "EXTIDDATA";
    public final static String EXTIDTYPE = "EXTIDTYPE";

    /**
     * The mask has a fixed length, so traced output does not reflect the length of the real
     * password.
     */
    private final static String MASKED_PASSWORD = "********";
    private final static String EQUALS_SIGN = "=";
    private final static String QUOTE = "\"";
    private final static String SPACE = " ";
    private final static String CLIENT_SUFFIX = "CLNT";

    /**
     * Presence checks in this class test only for null, so an empty value such as a quoted "" from
     * inhaleString still counts as set.
     */
    private Properties properties = null;

    public SapLogonProperties()
    {
        properties = new Properties();
    }

    /**
     * Builds and returns a Properties object with the logon properties.
     * Credential keys (user name, password, SNC and single sign-on values) are
     * left out unless <code>includeCredentials</code> is true.  If
     * <code>includeCredentials</code> is true, this method returns a full
     * set of SAP logon properties including the credential values
     * in the Properties object returned.
     *
     * The password value is returned unmasked.
     *
     * This method does not validate any of these values.
     *
     * @param includeCredentials boolean value signifying whether this call should return
     * credential properties as well.  Credentials include user name, password and ssoi
     * file values.
     *
     * @return a Properties object with logon properties
     */
    public Properties getSmartLogonProperties(boolean includeCredentials)
    {
        return buildLogonProperties(includeCredentials, true);
    }

    /**
     * Builds and returns a Properties object with all logon properties that can be
     * used in debugging trace.  The SAP password, if present, is masked with
     * asterisks.
     *
     * This method does not validate any of these values.
     *
     * @return the logon properties, with the password masked.
     */
    public Properties getSmartLogonPropertiesForTracing()
    {
        // Credentials are included so the trace shows which logon method applies. includePassword
        // false replaces the password with the mask.
        return buildLogonProperties(true, false);
    }

   /**
    * Builds and returns the name of the logical system represented by these logon
    * properties.
    *
    * The name is the R3 name, followed by "CLNT" and the client id.  This method
    * returns null if either the client id or the R3 name is not set.
    *
    * @return the SAP logical system name represented by these logon properties.
    */
    public String getLogicalSystemName()
    {
        String result = null;

        if (hasLogicalSystemInfo())
        {
            // For R3 name PRD and client 800 this gives PRDCLNT800.
            result = new StringBuffer(properties.getProperty(SAP_R3_NAME)).append(CLIENT_SUFFIX).append(properties.getProperty(SAP_CLIENT)).toString();
        }

        return result;
    }

    /**
     * Sets the value for the specified logon property key.
     *
     * @param key the logon property key
     * @param value the logon property value
     *
     */
    public void setProperty(String key, String value)
    {
        // The key is stored exactly as given; unlike inhaleString, short names are not mapped
        // here. Properties rejects a null key or value with NullPointerException.
        properties.setProperty(key, value);
    }

    /**
     * Sets the specified set of logon properties.  This method searches the properties
     * object for any non-empty logon keys and sets them to this object.
     *
     * @param props the Properties object with logon properties.
     *
     */
    public void setProperties(Properties props)
    {
        if (props != null)
        {
            // Only non-empty keys and values are copied, so an empty entry in props never
            // overwrites a value already held. Existing entries that are absent from props are
            // kept.
            Iterator iter = props.keySet().iterator();
            while (iter.hasNext())
            {
                // Keys must be Strings, or the cast throws ClassCastException. getProperty returns
                // null for non-String values, so those entries are skipped.
                String key = (String) iter.next();
                if (key != null && key.length() > 0)
                {
                    String value = props.getProperty(key);
                    if (value != null && value.length() > 0)
                    {
                        properties.setProperty(key, props.getProperty(key));
                    }
                }
            }
        }
    }

    /**
     * Inhales the specified <i>databaseName</i> string for SAP logon information.
     * This method parses the logon string and sets all the logon properties it
     * finds.
     *
     * Names matching the public constants of this class are mapped to their
     * respective SAP logon property keys.  Any unrecognized names are stored
     * unchanged.
     *
     * It is safe to call this method multiple times with different database name
     * strings to continuously build the logon properties managed by this object.
     *
     * This method makes the following assumptions:
     *<br>1)That the database name string is well formed.
     *<br>2)Passwords can either be a single word or begin and end with a double quote.
     *
     * @param databaseName string read in from a report's database logon info.
     *
     */
    public void inhaleString(String databaseName)
    {
        String key = null;
        String value = null;

        // Splitting on '=' means each token after the first holds a value followed by the next
        // name. For CLIENT=800 R3NAME=PRD LANG=EN the tokens are CLIENT, 800 R3NAME, PRD LANG and
        // EN. This yields client 800, R3 name PRD and language EN. A value containing '=' is split
        // apart, and a null string throws NullPointerException here.
        StringTokenizer st = new StringTokenizer(databaseName, EQUALS_SIGN);

        String nextToken;

        boolean isFirstToken = true;

        String lastKey = "";

        // A trailing name with no '=' after it is never stored, because it only becomes lastKey.
        while (st.hasMoreTokens())
        {
            nextToken = st.nextToken();

            if (isFirstToken)
            {
                // The first token has no value before it; it only supplies the first name.
                lastKey = nextToken;
                isFirstToken = false;
            }
            else
            {
                // evaluate the token
                if (nextToken.indexOf(SPACE) == -1)
                {
                    // A token without a space holds only a value, so lastKey is not advanced. This
                    // is right only for the final token of a well-formed string.
                    key = lastKey;

                    if (nextToken.startsWith(QUOTE))
                    {
                        // Drops the first and last character, so "pw" gives pw. The last character
                        // is assumed to be the closing quote.
                        value = nextToken.substring(1, nextToken.length() - 1);
                    }
                    else
                    {
                        value = nextToken;
                    }
                }
                else
                {
                    key = lastKey;
                    if (nextToken.startsWith(QUOTE))
                    {
                        // A quoted value may contain spaces. For "a b" USER the value is a b and
                        // the next name is USER.
                        value = nextToken.substring(1, nextToken.lastIndexOf(QUOTE));
                    }
                    else
                    {
                        // Everything before the last space is the value, so an unquoted value may
                        // also contain spaces. For x y USER the value is x y.
                        value = nextToken.substring(0, nextToken.lastIndexOf(SPACE));
                    }

                    // The word after the last space names the next value.
                    lastKey = nextToken.substring(nextToken.lastIndexOf(SPACE) + 1, nextToken.length());
                }

                if (!isFirstToken)
                {
                    // A repeated name replaces the earlier value, including values set by earlier
                    // calls.
                    properties.setProperty(toPropertyKey(key), value);
                }

                isFirstToken = false;
            }
        }

    }

    /**
     * Returns true if the logon properties represent an application server
     * logon context.
     *
     */
    private boolean hasAppServerLogon()
    {
        // All four must be present: client, language, application host and system number. R3 name
        // and group are not needed.
        return (properties.getProperty(SAP_CLIENT) != null
                && properties.getProperty(SAP_LANGUAGE) != null
                && properties.getProperty(SAP_APPHOST) != null
                && properties.getProperty(SAP_SYSTEM_NUMBER) != null);
    }

     /**
      * Returns true if the logon properties represent a logical system logon
      * context.
      *
      * @return true if the logon properties represent a logical system logon
      * context.
      */
     private boolean hasLogicalSystemInfo()
     {
         // These are the two parts that getLogicalSystemName joins.
         return (
                 properties.getProperty(SAP_CLIENT) != null
                 &&
                 properties.getProperty(SAP_R3_NAME) != null);

     }

   /**
    * Determines if the logon properties represent a message server logon context.
    *
    * @return true if the logon properties represent a message server logon context.
    */
   private boolean hasMessageServerLogon()
    {
        // Needs client, language, message server, R3 name and group. System number and application
        // host are not checked.
        return (
            properties.getProperty(SAP_CLIENT) != null
            && properties.getProperty(SAP_LANGUAGE) != null
            && properties.getProperty(SAP_MESSAGE_SERVER) != null
            && properties.getProperty(SAP_R3_NAME) != null
            && properties.getProperty(SAP_GROUP_NAME) != null);
    }

    /**
     * Returns true if the logon properties represent a SNC logon context.
     * If <i>requireUser</i> is set to true this method returns false unless the
     * SNC mode is not "0" and either a user or the external id data and type
     * are present.
     *
     * @param requireUser boolean value that when set to true indicates the
     * returned decision of whether a valid SNC logon context exists is
     * dependent on a user or external id being present as well.
     *
     * @return true if the logon properties represent a SNC logon context.
     */
    private boolean hasSncLogon(boolean requireUser)
    {
        // Without requireUser, mode, QOP and partner name are enough, and a mode of "0" still
        // counts.
        boolean result = false;

        if (properties.getProperty(SAP_SNC_MODE) != null &&
            properties.getProperty(SAP_SNC_QOP) != null &&
            properties.getProperty(SAP_SNC_PARTNERNAME) != null)
        {
            //Either user or extid+extidtype must be non-null
            if (requireUser)
            {
                //If SNC Mode == "0", this is not an SNC logon
                if (!(properties.getProperty(SAP_SNC_MODE).equals("0")))
                {
                    // The external id pair is checked before the user, the same order
                    // buildLogonProperties uses when choosing what to send.
                    result = (properties.getProperty(SAP_EXTIDDATA) != null) &&
                             (properties.getProperty(SAP_EXTIDTYPE) != null);
                    if (!result)
                    {
                    result = (properties.getProperty(SAP_USER) != null);
                    }       
                }
            }
            else
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns true if the internally managed SAP logon options represent a valid
     * logon context.  These include either an application server configuration or
     * a message server configuration.  The <i>hasCredentials</i> parameter
     * indicate if credential information can be used as well.
     *
     * This method does not validate any of the configuration keys.
     *
     * @param hasCredentials  boolean value indicating whether this logon possesses
     * credential information.
     *
     * @return true if the internally managed SAP logon options represent a valid
     * logon context
     */
    public boolean isValid(boolean hasCredentials)
    {
        // The server settings are checked first, so credentials alone never make a logon valid.
        if (hasAppServerLogon() || hasMessageServerLogon())
        {
            // Without credentials only the server settings matter. With credentials the accepted
            // methods are tried in order: SNC, then the single sign-on ticket, then user and
            // password together.
            if (!hasCredentials)
            {
                return true;
            }
            else
            {
                //snc is all or nothing
                if (hasSncLogon(hasCredentials))
                {
                    return true;
                }
                else if (properties.getProperty(SAP_MYSAPSSO2) != null)
                {
                    return true;
                }
                else
                {
                    //user and password must both be present
                    if ((properties.getProperty(SAP_USER) != null) &&
                        (properties.getProperty(SAP_PASSWORD)) != null)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns true if the internally managed SAP logon options represent a valid
     * logon context.  These include either an application server configuration or
     * a message server configuration.
     *
     * This method does not validate any of the configuration keys.
     *
     * @return true if the internally managed SAP logon options represent a valid
     * logon context
     */
    public boolean isValid()
    {
        return isValid(false);
    }

    /**
     * Clears all internal logon properties.
     *
     */
    public void clear()
    {
        properties.clear();
    }

    /**
     * Builds and returns a Properties object with logon properties contained
     * in this object.
     *
     * This method does not validate any of these values.
     *
     * @param includeCredentials boolean value signifying whether this call should return
     * credential properties as well.  Credentials include user name, password and ssoi
     * file values.
     *
     * @param includePassword boolean value signifying whether to include the password
     * property in the properties returned.
     *
     * @return a Properties object with the logon properties.
     */
    public Properties buildLogonProperties(boolean includeCredentials, boolean includePassword)
    {
        // A new object is built on each call, so changes to it never reach this object's own
        // properties.
        Properties logonProperties = new Properties();

        if (properties.getProperty(SAP_CLIENT) != null)
        {
            logonProperties.setProperty(SAP_CLIENT ,properties.getProperty(SAP_CLIENT));
        }

        if (properties.getProperty(SAP_LANGUAGE) != null)
        {
            logonProperties.setProperty(SAP_LANGUAGE, properties.getProperty(SAP_LANGUAGE));
        }
       
        if (properties.getProperty(SAP_CODEPAGE) != null)
        {
            logonProperties.setProperty(SAP_CODEPAGE, properties.getProperty(SAP_CODEPAGE));
        }
        if (properties.getProperty(SAP_TYPE) != null)
        {
            logonProperties.setProperty(SAP_TYPE, properties.getProperty(SAP_TYPE));
        }

        // Complete message server settings take precedence over application server settings. In
        // that case application host and system number are left out even if set. Otherwise the
        // host and system number are copied even when the application server set is incomplete.
        if (this.hasMessageServerLogon())
        {
            if (properties.getProperty(SAP_R3_NAME) != null)
            {
                logonProperties.setProperty(SAP_R3_NAME, properties.getProperty(SAP_R3_NAME));
            }

            if (properties.getProperty(SAP_MESSAGE_SERVER) != null)
            {
                logonProperties.setProperty(SAP_MESSAGE_SERVER, properties.getProperty(SAP_MESSAGE_SERVER));
            }

            if (properties.getProperty(SAP_GROUP_NAME) != null)
            {
                logonProperties.setProperty(SAP_GROUP_NAME, properties.getProperty(SAP_GROUP_NAME));
            }
        }
        else
        {
           // set system number and application host name
           if (properties.getProperty(SAP_APPHOST) != null)
           {
               logonProperties.setProperty(SAP_APPHOST, properties.getProperty(SAP_APPHOST));
           }

           if (properties.getProperty(SAP_SYSTEM_NUMBER) != null)
           {
               logonProperties.setProperty(SAP_SYSTEM_NUMBER, properties.getProperty(SAP_SYSTEM_NUMBER));
           }
           
           // only set the R3Name if there's no creds
           if(!includeCredentials)
           {
               if (properties.getProperty(SAP_R3_NAME) != null)
               {
                   logonProperties.setProperty(SAP_R3_NAME, properties.getProperty(SAP_R3_NAME));
               }
           }
           
        }

        if (includeCredentials)
        {
            // Only one credential set is copied, chosen in the same order as isValid: SNC, then
            // the single sign-on ticket, then user and password.
            if (this.hasSncLogon(true))
            {
                // Mode, QOP and partner name are known to be present because hasSncLogon returned
                // true.
                logonProperties.setProperty(SAP_SNC_MODE, properties.getProperty(SAP_SNC_MODE));
                logonProperties.setProperty(SAP_SNC_QOP, properties.getProperty(SAP_SNC_QOP));
                if (properties.getProperty(SAP_SNC_LIB) != null)
                {
                    logonProperties.setProperty(SAP_SNC_LIB, properties.getProperty(SAP_SNC_LIB));
                }
                logonProperties.setProperty(SAP_SNC_PARTNERNAME, properties.getProperty(SAP_SNC_PARTNERNAME));
                //SNC_MYNAME is optional
                if (properties.getProperty(SAP_SNC_MYNAME) != null)
                {
                    logonProperties.setProperty(SAP_SNC_MYNAME, properties.getProperty(SAP_SNC_MYNAME));
                }

                if (properties.getProperty(SAP_EXTIDDATA) != null && properties.getProperty(SAP_EXTIDTYPE) != null)
                {
                    // External id data and type are sent together. The user is sent only when
                    // the pair is incomplete, as in hasSncLogon.
                    logonProperties.setProperty(SAP_EXTIDDATA, properties.getProperty(SAP_EXTIDDATA));
                    logonProperties.setProperty(SAP_EXTIDTYPE, properties.getProperty(SAP_EXTIDTYPE));
                }
                else
                    logonProperties.setProperty(SAP_USER, properties.getProperty(SAP_USER));
               
            }
            else if (properties.getProperty(SAP_MYSAPSSO2) != null)
            {
                logonProperties.setProperty(SAP_MYSAPSSO2, properties.getProperty(SAP_MYSAPSSO2));
            }
            else
            {
                if (properties.getProperty(SAP_USER) != null)
                {
                    logonProperties.setProperty(SAP_USER, properties.getProperty(SAP_USER));
                }

                if (properties.getProperty(SAP_PASSWORD) != null)
                {
                    if (includePassword)
                    {
                        logonProperties.setProperty(SAP_PASSWORD, properties.getProperty(SAP_PASSWORD));
                    }
                    else
                    {
                        // Masking applies only when a password is set; an absent password stays
                        // absent.
                        logonProperties.setProperty(SAP_PASSWORD, MASKED_PASSWORD);
                    }
                }
            }            
        }

        // set the tracing flag
        if ((properties.getProperty(SAP_TRACE) != null) && (!properties.getProperty(SAP_TRACE).equals("0")))
        {
            // nonzero means turn tracing on
            logonProperties.setProperty(SAP_TRACE, properties.getProperty(SAP_TRACE));
        }

        // set the ABAP Debug tracing flag
        if ((properties.getProperty(SAP_ABAP_DEBUG) != null) && (!properties.getProperty(SAP_ABAP_DEBUG).equals("0")))
        {
            // nonzero means turn tracing on
            logonProperties.setProperty(SAP_ABAP_DEBUG, properties.getProperty(SAP_ABAP_DEBUG));
        }        

        return logonProperties;
    }

    /**
     * Returns the respective Properties object key value for the given textual name.
     *
     * @param name the string value read from the SAP logon string.
     *
     * @return the respective Properties object key value for the given textual name.
     */
    private String toPropertyKey(String name)
    {
        // Matching is exact and case sensitive. For example, "client" is stored under that raw
        // name, not under jco.client.client.
        String propertyKey = null;
        if (name == null)
        {
            propertyKey = name;
        }
        else if (name.equals(CLIENT))
        {
            propertyKey = SAP_CLIENT;
        }
        else if (name.equals(SYSTEM_NUMBER))
        {
            propertyKey = SAP_SYSTEM_NUMBER;
        }
        else if (name.equals(LANGUAGE))
        {
            propertyKey = SAP_LANGUAGE;
        }
        else if (name.equals(GROUP_NAME))
        {
            propertyKey = SAP_GROUP_NAME;
        }
        else if (name.equals(MESSAGE_SERVER))
        {
            propertyKey = SAP_MESSAGE_SERVER;
        }
        else if (name.equals(R3_NAME))
        {
            propertyKey = SAP_R3_NAME;
        }
        else if (name.equals(APPHOST))
        {
            propertyKey = SAP_APPHOST;
        }
        else if (name.equals(TRACE))
        {
            propertyKey = SAP_TRACE;
        }
        else if (name.equals(USER))
        {
            propertyKey =  SAP_USER;
        }
        else if (name.equals(PASSWORD))
        {
            propertyKey = SAP_PASSWORD;
        }
        else if (name.equals(MYSAPSSO2))
        {
            propertyKey = SAP_MYSAPSSO2;
        }
        else if (name.equals(CODEPAGE))
        {
            propertyKey = SAP_CODEPAGE;
        }
        else if (name.equals(TYPE))
        {
            propertyKey = SAP_TYPE;
        }
        else if (name.equals( ABAP_DEBUG))
        {
            propertyKey = SAP_ABAP_DEBUG;
        }
        else if (name.equals( SNC_MODE))
        {
        	propertyKey = SAP_SNC_MODE;
        }
        else if (name.equals( SNC_QOP))
        {
        	propertyKey = SAP_SNC_QOP;
        }
        else if (name.equals( SNC_LIB))
        {
        	propertyKey = SAP_SNC_LIB;
        }
        else if (name.equals( SNC_PARTNERNAME))
        {
        	propertyKey = SAP_SNC_PARTNERNAME;
        }
        else if (name.equals( SNC_MYNAME))
        {
        	propertyKey = SAP_SNC_MYNAME;
        }
        else if (name.equals( EXTIDDATA))
        {
        	propertyKey = SAP_EXTIDDATA;
        }
        else if (name.equals( EXTIDTYPE))
        {
        	propertyKey = SAP_EXTIDTYPE;
        }
        // unrecognized names are returned unchanged
        else
        {
            propertyKey = name;
        }
        return propertyKey;
    }

}
