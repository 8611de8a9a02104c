// Stand-in for a SAP BW system, which can't be had: JCO clients reach it through the host that
// their logon properties name. It checks the logon (user and password, a ticket it issued, or SNC
// with its SNC name and a known user) and answers the function modules that the RFC wrappers call
// from the queries, variables, hierarchies, members, jump values and personalized values that a
// caller builds in code.
package standin.bw;

import com.sap.mw.jco.JCO;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;

public class BwSystem
{
    private static final Map<String, BwSystem> HOSTS = new HashMap<>();

    private final String codepage;
    private final int bytesPerChar;
    private String sncName;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Query> queries = new LinkedHashMap<>();
    private final List<String[]> hierarchies = new ArrayList<>();
    private final List<String[]> members = new ArrayList<>();
    private final List<String[]> jumpValues = new ArrayList<>();
    private final Map<String, List<String[]>> personalized = new HashMap<>();

    /** A system on the host, with its partner code page and bytes per character (1100 with 1, 4103 with 2). */
    public BwSystem(String host, String codepage, int bytesPerChar)
    {
        this.codepage = codepage;
        this.bytesPerChar = bytesPerChar;
        HOSTS.put(host, this);
    }

    public static BwSystem forHost(String host)
    {
        return HOSTS.get(host);
    }

    public String getCodepage()
    {
        return codepage;
    }

    public int getBytesPerChar()
    {
        return bytesPerChar;
    }

    public BwSystem setSncName(String sncName)
    {
        this.sncName = sncName;
        return this;
    }

    public BwSystem addUser(String user, String password)
    {
        passwords.put(user, password);
        return this;
    }

    /** A logon ticket for a known user. */
    public String issueTicket(String user)
    {
        // The ticket is a random string held only in this object's map, so only this BwSystem
        // accepts it and it never expires, unlike a SAP logon ticket, which is signed by its
        // issuer, carries a validity period and is accepted by any system that trusts that issuer.
        String ticket = "TKT" + UUID.randomUUID();
        tickets.put(ticket, user);
        return ticket;
    }

    public Query addQuery(String uid, String technicalName, String cubeName)
    {
        Query query = new Query(uid, technicalName, cubeName);
        queries.put(uid, query);
        return query;
    }

    /** A hierarchy of the dimension, valid from the first to the last day given. */
    public BwSystem addHierarchy(String dimension, String hierarchy, String description, LocalDate validFrom, LocalDate validTo)
    {
        hierarchies.add(new String[] {dimension, hierarchy, description, validFrom.toString(), validTo.toString()});
        return this;
    }

    /** A member of a hierarchy (or of a dimension, named as its own hierarchy); parent null at the top. */
    public BwSystem addMember(String hierarchy, String member, String description, String parent)
    {
        members.add(new String[] {hierarchy, member, description, parent});
        return this;
    }

    /** A value that a report-to-report jump hands over for a query. */
    public BwSystem addJumpValue(String handle, String queryUid, String variable, String sign, String option, String low, String high)
    {
        jumpValues.add(new String[] {handle, queryUid, variable, sign, option, low, high});
        return this;
    }

    /** Checks the credentials of the logon properties; JCO.Exception when they are refused. */
    public Connection logon(Properties p)
    {
        String user;
        String snc = p.getProperty("jco.client.snc_mode");
        if (snc != null && !snc.equals("0"))
        {
            user = p.getProperty("jco.client.extiddata", p.getProperty("jco.client.user"));
            // Any user in the password map is let in here without a password and without any check
            // of the caller's own SNC identity, unlike SAP, where the security product
            // authenticates the caller and its SNC name must be mapped to the user.
            if (!Objects.equals(sncName, p.getProperty("jco.client.snc_partnername")) || !passwords.containsKey(user))
            {
                throw new JCO.Exception("SNC logon refused");
            }
        }
        else if (p.getProperty("jco.client.mysapsso2") != null)
        {
            user = tickets.get(p.getProperty("jco.client.mysapsso2"));
            if (user == null)
            {
                throw new JCO.Exception("Logon ticket refused");
            }
        }
        else
        {
            // Users are not kept per client and jco.client.client is never read, unlike SAP, where
            // a user belongs to one client and the logon must name that client.
            user = p.getProperty("jco.client.user");
            if (user == null || !Objects.equals(passwords.get(user), p.getProperty("jco.client.passwd")))
            {
                throw new JCO.Exception("Name or password is incorrect");
            }
        }
        return new Connection(user);
    }

    public static class Query
    {
        final String uid;
        final String technicalName;
        final String cubeName;
        final List<String[]> variables = new ArrayList<>();

        Query(String uid, String technicalName, String cubeName)
        {
            this.uid = uid;
            this.technicalName = technicalName;
            this.cubeName = cubeName;
        }

        /**
         * A variable of the query: its type (1 member, 2 hierarchy, 3 numeric), the InfoObject it
         * refers to, its reference dimension and hierarchy and its default values with captions.
         */
        public Query addVariable(String name, String uid, String type, String infoObject, String refDim, String refHry,
            String defaultLow, String defaultLowCaption, String defaultHigh, String defaultHighCaption)
        {
            variables.add(new String[] {name, uid, type, infoObject, refDim, refHry, defaultLow, defaultLowCaption,
                defaultHigh, defaultHighCaption});
            return this;
        }
    }

    /** One logged-on user's connection, with its key date. */
    public class Connection
    {
        private final String user;
        private LocalDate keyDate = LocalDate.now();

        Connection(String user)
        {
            this.user = user;
        }

        public void execute(JCO.Function function)
        {
            JCO.ParameterList in = function.getImportParameterList();
            JCO.ParameterList out = function.getExportParameterList();
            JCO.ParameterList tables = function.getTableParameterList();
            switch (function.getName())
            {
                case "BAPI_MDPROVIDER_GET_STREAMCUBE" -> {
                    Query q = queries.get(in.getString("CUBE_UID"));
                    if (q == null)
                    {
                        error(out, "Query " + in.getString("CUBE_UID") + " does not exist");
                        return;
                    }
                    out.getStructure("CUBE").setValue(q.cubeName, "CUBE_NAM");
                    out.getStructure("CUBE").setValue(q.uid, "CUBE_UID");
                    out.setValue(q.cubeName, "CUBE_NAM");
                }
                case "BAPI_MDPROVIDER_GET_STREAMINFO" -> {
                    Query q = byCube(in.getString("CUBE_NAM"));
                    if (q == null)
                    {
                        error(out, "Cube " + in.getString("CUBE_NAM") + " does not exist");
                        return;
                    }
                    JCO.Table t = tables.getTable("VARIABLES");
                    for (String[] v : q.variables)
                    {
                        t.appendRow();
                        fill(t, "CUBE_NAM", q.cubeName, "VAR_NAM", v[0], "VAR_CAP", v[0], "VAR_UID", v[1], "VAR_TYPE", v[2],
                            "REF_DIM", v[4], "REF_HRY", v[5], "DFLT_LOW", v[6], "DFLT_LOW_CAP", v[7], "DFLT_HIGH", v[8],
                            "DFLT_HIGH_CAP", v[9]);
                    }
                }
                case "BAPI_MDPROVIDER_GET_HIERARCHYS" -> {
                    JCO.Table t = tables.getTable("HIERARCHIES");
                    if (hierarchies.stream().noneMatch(h -> h[0].equals(in.getString("DIM_UNAM"))))
                    {
                        error(out, "Dimension " + in.getString("DIM_UNAM") + " has no hierarchies");
                    }
                    for (String[] h : hierarchies)
                    {
                        if (h[0].equals(in.getString("DIM_UNAM")) && !keyDate.isBefore(LocalDate.parse(h[3]))
                            && !keyDate.isAfter(LocalDate.parse(h[4])))
                        {
                            t.appendRow();
                            fill(t, "CUBE_NAM", in.getString("CUBE_NAM"), "DIM_UNAM", h[0], "HRY_NAM", h[1], "HRY_UNAM", h[1],
                                "HRY_CAP", h[2], "DSCRPTN", h[2]);
                        }
                    }
                }
                case "BAPI_MDPROVIDER_GET_MEMBERS" -> members(in, out, tables.getTable("MEMBERS"));
                case "BAPI_MDPROVIDER_SET_KEY_DATE" ->
                    keyDate = ((Date) in.getValue("KEY_DATE")).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                case "/CRYSTAL/PERS_VAR_WRITE" -> {
                    JCO.Table t = tables.getTable("I_VALUES");
                    Map<String, List<String[]>> written = new LinkedHashMap<>();
                    for (int i = 0; i < t.getNumRows(); i++)
                    {
                        t.setRow(i);
                        written.computeIfAbsent(user + "/" + t.getString("VNAM"), k -> new ArrayList<>()).add(new String[] {
                            t.getString("VNAM"), t.getString("SIGN"), t.getString("OPT"), t.getString("LOW"), t.getString("HIGH")});
                    }
                    personalized.putAll(written);
                }
                case "/CRYSTAL/PERS_VAR_READ" -> {
                    JCO.Table vars = tables.getTable("I_VARIABLES");
                    JCO.Table values = tables.getTable("E_VALUES");
                    for (int i = 0; i < vars.getNumRows(); i++)
                    {
                        vars.setRow(i);
                        for (String[] v : personalized.getOrDefault(person(vars.getString("PERSON")) + "/" + vars.getString("VNAM"), List.of()))
                        {
                            values.appendRow();
                            fill(values, "VNAM", v[0], "SIGN", v[1], "OPT", v[2], "LOW", v[3], "HIGH", v[4]);
                        }
                    }
                }
                case "/CRYSTAL/PERS_VAR_DELETE" -> {
                    JCO.Structure v = in.getStructure("VARIABLE");
                    if (personalized.remove(person(v.getString("PERSON")) + "/" + v.getString("VNAM")) == null)
                    {
                        error(out, "No personalized values for " + v.getString("VNAM"));
                    }
                }
                case "/CRYSTAL/RSZ_X_COMPONENT_GET" -> {
                    Query q = queries.get(in.getString("I_COMPUID"));
                    out.setValue(in.getString("I_COMPUID"), "E_COMPUID");
                    out.setValue(q == null ? 4 : 0, "E_SUBRC");
                    JCO.Table t = tables.getTable("C_T_VAR");
                    for (String[] v : q == null ? List.<String[]>of() : q.variables)
                    {
                        t.appendRow();
                        fill(t, "VARUNIID", v[1], "VNAM", v[0], "VARTYP", v[2], "IOBJNM", v[3], "VPARSEL",
                            v[8].isEmpty() ? "P" : "I", "ENTRYTP", "1", "LOW", v[6], "HIGH", v[8], "HIENM", v[5],
                            "INFOCUBE", q.cubeName, "QUERYNM", q.technicalName);
                    }
                }
                case "RSBBS_CR_CALLBACK" -> {
                    JCO.Table t = tables.getTable("VAR_VALUES");
                    boolean known = false;
                    for (String[] v : jumpValues)
                    {
                        known |= v[0].equals(in.getString("HANDLE"));
                        if (v[0].equals(in.getString("HANDLE")) && v[1].equals(in.getString("CUBE_UID")))
                        {
                            t.appendRow();
                            fill(t, "VAR_NAM", v[2], "SIGN", v[3], "OPT", v[4], "LOW", v[5], "HIGH", v[6]);
                        }
                    }
                    if (!known)
                    {
                        error(out, "Jump handle " + in.getString("HANDLE") + " is unknown");
                    }
                }
                default -> throw new JCO.Exception("Function module " + function.getName() + " not found");
            }
        }

        private String person(String person)
        {
            return person.isEmpty() ? user : person;
        }

        /**
         * The members of a hierarchy: the children of MEM_UNAM for TREEOP 1, else those of level
         * LVL_NUMBER, or all of them when it is empty. CHILDREN counts each member's children.
         */
        private void members(JCO.ParameterList in, JCO.ParameterList out, JCO.Table t)
        {
            String hierarchy = in.getString("HRY_UNAM");
            String level = in.getString("LVL_NUMBER");
            boolean children = in.getString("TREEOP").equals("1");
            boolean found = false;
            for (String[] m : members)
            {
                found |= m[0].equals(hierarchy);
                if (m[0].equals(hierarchy) && (children ? in.getString("MEM_UNAM").equals(m[3])
                    : level.isEmpty() || level.equals(String.valueOf(depth(m)))))
                {
                    long count = members.stream().filter(c -> c[0].equals(hierarchy) && m[1].equals(c[3])).count();
                    t.appendRow();
                    fill(t, "LVL_NUMBER", String.valueOf(depth(m)), "MEM_NAM", m[1], "MEM_UNAM", m[1], "MEM_CAP", m[2],
                        "CHILDREN", String.valueOf(count), "PARENT_UNAM", m[3] == null ? "" : m[3], "DSCRPTN", m[2]);
                }
            }
            if (!found)
            {
                error(out, "Hierarchy " + hierarchy + " does not exist");
            }
        }

        private int depth(String[] member)
        {
            for (String[] m : members)
            {
                if (m[0].equals(member[0]) && m[1].equals(member[3]))
                {
                    return depth(m) + 1;
                }
            }
            return 0;
        }
    }

    private Query byCube(String cubeName)
    {
        return queries.values().stream().filter(q -> q.cubeName.equals(cubeName)).findFirst().orElse(null);
    }

    private static void fill(JCO.Record record, String... namesAndValues)
    {
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            record.setValue(namesAndValues[i + 1], namesAndValues[i]);
        }
    }

    private static void error(JCO.ParameterList out, String message)
    {
        fill(out.getStructure("RETURN"), "TYPE", "E", "MESSAGE", message);
    }
}
