// Stand-in for the CMS behind the maker's SDK, which can't be had: an in-memory InfoStore that a
// caller fills in code with objects (users with aliases and secondary credentials, reports with
// logons, parameters and properties, application objects with nested property bags) and sessions registered
// by logon token. query() evaluates the table after FROM and WHERE conditions SI_ID=n,
// SI_NAME='x' and SI_PARENTID=n joined by AND.
package standin.cms;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.framework.ISessionMgr;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.IInfoStore;
import com.dranetor.sdk.occa.security.ILogonTokenMgr;
import com.dranetor.sdk.occa.security.IUserInfo;
import com.dranetor.sdk.plugin.desktop.common.IReportLogon;
import com.dranetor.sdk.plugin.desktop.common.IReportParameter;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterRangeValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterSingleValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import com.dranetor.sdk.plugin.desktop.common.IReportProcessingInfo;
import com.dranetor.sdk.plugin.desktop.report.IReport;
import com.dranetor.sdk.plugin.desktop.user.IUser;
import com.dranetor.sdk.plugin.desktop.user.IUserAlias;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.ISDKList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Cms implements ISessionMgr, IInfoStore
{
    private static final Pattern QUERY = Pattern.compile("\\bFROM\\s+(\\w+)(?:\\s+WHERE\\s+(.+))?", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONDITION = Pattern.compile("(\\w+)\\s*=\\s*(?:'([^']*)'|(-?\\d+))");

    private static Cms current;

    private final List<Entry> objects = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();

    /** The new CMS is the one that CrystalEnterprise.getSessionMgr() hands out. */
    public Cms()
    {
        current = this;
    }

    public static Cms current()
    {
        return current;
    }

    public Entry add(String table, int id, String name, int parentId)
    {
        Entry entry = new Entry();
        entry.bag.set("SI_ID", id).set("SI_NAME", name).set("SI_PARENTID", parentId);
        entry.table = table;
        objects.add(entry);
        return entry;
    }

    /** Registers a session of the user under the logon token. */
    public Session addSession(String logonToken, Entry user)
    {
        Session session = new Session(logonToken, user);
        sessions.put(logonToken, session);
        return session;
    }

    public IEnterpriseSession logonWithToken(String logonToken) throws SDKException
    {
        Session session = sessions.get(logonToken);
        if (session == null)
        {
            throw new SDKException("Invalid logon token");
        }
        return session;
    }

    /**
     * The SELECT list is never read, so each matching object comes back with all its properties.
     * All text after WHERE is split into conditions, so a trailing ORDER BY clause makes the query
     * throw. The SDK's query language accepts both a property list and ORDER BY.
     */
    public IInfoObjects query(String query) throws SDKException
    {
        Matcher m = QUERY.matcher(query);
        if (!m.find())
        {
            throw new SDKException("Invalid query: " + query);
        }
        Result result = new Result();
        for (Entry entry : objects)
        {
            if (entry.table.equalsIgnoreCase(m.group(1)) && matches(entry, m.group(2)))
            {
                result.add(entry);
            }
        }
        return result;
    }

    private static boolean matches(Entry entry, String where) throws SDKException
    {
        if (where == null)
        {
            return true;
        }
        for (String condition : where.trim().split("(?i)\\s+AND\\s+"))
        {
            Matcher c = CONDITION.matcher(condition.trim());
            if (!c.matches())
            {
                throw new SDKException("Invalid condition: " + condition);
            }
            Object actual = entry.bag.values.get(c.group(1));
            if (actual == null || !String.valueOf(actual).equals(c.group(2) != null ? c.group(2) : c.group(3)))
            {
                return false;
            }
        }
        return true;
    }

    static class Result extends ArrayList implements IInfoObjects
    {
    }

    /** An InfoStore object: its property bag, and a user's aliases or a report's logons and parameters. */
    public static class Entry implements IReport, IUser, IReportProcessingInfo
    {
        final Bag bag = new Bag();
        String table;
        final List<IUserAlias> aliases = new ArrayList<>();
        final Result logons = new Result();
        final Map<String, String> credentials = new HashMap<>();
        final List<Parameter> parameters = new ArrayList<>();

        public int getID()
        {
            return (Integer) bag.values.get("SI_ID");
        }

        public IProperties properties()
        {
            return bag;
        }

        public Bag bag()
        {
            return bag;
        }

        public Entry addAlias(String id, String authentication, boolean disabled)
        {
            aliases.add(new Alias(id, authentication, disabled));
            return this;
        }

        public Entry setSecondaryCredential(String key, String value)
        {
            credentials.put(key, value);
            return this;
        }

        public Entry addLogon(IReportLogon logon)
        {
            logons.add(logon);
            return this;
        }

        public List getAliases()
        {
            return aliases;
        }

        public ISDKList getReportLogons()
        {
            return logons;
        }

        public Parameter addParameter(String name)
        {
            Parameter parameter = new Parameter(name);
            parameters.add(parameter);
            return parameter;
        }

        public List getReportParameters()
        {
            return parameters;
        }
    }

    /** A report parameter with its current and default values. */
    public static class Parameter implements IReportParameter
    {
        private final String name;
        private final Values current = new Values();
        private final Values defaults = new Values();

        Parameter(String name)
        {
            this.name = name;
        }

        public String getParameterName()
        {
            return name;
        }

        public IReportParameterValues getCurrentValues()
        {
            return current;
        }

        public IReportParameterValues getDefaultValues()
        {
            return defaults;
        }
    }

    public static class Values extends ArrayList implements IReportParameterValues
    {
        public IReportParameterSingleValue addSingleValue()
        {
            SingleValue value = new SingleValue();
            add(value);
            return value;
        }

        public IReportParameterRangeValue addRangeValue()
        {
            RangeValue value = new RangeValue();
            add(value);
            return value;
        }

        /** Adds a single value with its description. */
        public Values single(String value, String description)
        {
            IReportParameterSingleValue single = addSingleValue();
            single.setValue(value);
            single.setDescription(description);
            return this;
        }
    }

    public static class SingleValue implements IReportParameterSingleValue
    {
        private String value;
        private String description;

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }
    }

    public static class RangeValue implements IReportParameterRangeValue
    {
        private final SingleValue from = new SingleValue();
        private final SingleValue to = new SingleValue();

        public IReportParameterSingleValue getFromValue()
        {
            return from;
        }

        public IReportParameterSingleValue getToValue()
        {
            return to;
        }
    }

    /** A property bag; a value may be a nested Bag. */
    public static class Bag implements IProperties
    {
        final Map<String, Object> values = new LinkedHashMap<>();

        public Bag set(String name, Object value)
        {
            values.put(name, value);
            return this;
        }

        /** The nested bag of that name, made when it is missing. */
        public Bag bag(String name)
        {
            return (Bag) values.computeIfAbsent(name, n -> new Bag());
        }

        public IProperty getProperty(Object name)
        {
            Object value = values.get(name);
            return value == null ? null : () -> value;
        }
    }

    public record Alias(String getID, String getAuthentication, boolean isDisabled) implements IUserAlias
    {
    }

    public record Logon(String getServerName, String getDatabaseName, String getSubReportName, boolean isOriginalDataSource,
        String getCustomServerName, String getCustomDatabaseName) implements IReportLogon
    {
    }

    /** A logged-on session of one user. */
    public class Session implements IEnterpriseSession, IUserInfo, ILogonTokenMgr
    {
        private final String token;
        private final Entry user;

        Session(String token, Entry user)
        {
            this.token = token;
            this.user = user;
        }

        /**
         * Only "InfoStore" is known here, and any other service name throws SDKException, whereas
         * an SDK session offers further services by name.
         */
        public Object getService(String name) throws SDKException
        {
            if (!name.equals("InfoStore"))
            {
                throw new SDKException("Unknown service " + name);
            }
            return Cms.this;
        }

        public IUserInfo getUserInfo()
        {
            return this;
        }

        public ILogonTokenMgr getLogonTokenMgr()
        {
            return this;
        }

        public int getUserID()
        {
            return user.getID();
        }

        public String getSecondaryCredentialEx(String key)
        {
            return user.credentials.get(key);
        }

        public String getDefaultToken()
        {
            return token;
        }
    }
}
