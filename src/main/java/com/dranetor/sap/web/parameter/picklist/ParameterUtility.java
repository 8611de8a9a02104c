/*
 * Matches each report parameter, by name, to a variable of the BW queries named in the
 * InfoObject's query list property, then serves defaults, personalized values and picklists for
 * those parameters by index. initialize must come first: it finds the CMS session from the
 * LOGON_TOKEN agent property, opens the RFC connection and fills variables in step with the
 * report's parameters. Index-taking methods go through variable(), which throws until initialize
 * has finished. Personalization calls are keyed by the SAP user, the variable's InfoObject and its
 * query name. Picklists are chosen by variable type, and hierarchy-node parameters are paired with
 * hierarchy parameters.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.SapAliasInfo;
import com.dranetor.sap.SapCommon;
import com.dranetor.sap.SapSncInfo;
import com.dranetor.sap.SapTrace;
import com.dranetor.sap.rfc.BapiMdproviderGetStreamcube;
import com.dranetor.sap.rfc.BapiMdproviderGetStreaminfo;
import com.dranetor.sap.rfc.BapiMdproviderGetStreaminfoTable;
import com.dranetor.sap.rfc.BapiMdproviderSetKeyDate;
import com.dranetor.sap.rfc.BapiUtility;
import com.dranetor.sap.rfc.CrystalPersVarDelete;
import com.dranetor.sap.rfc.CrystalPersVarRead;
import com.dranetor.sap.rfc.CrystalPersVarReadTable;
import com.dranetor.sap.rfc.CrystalPersVarWrite;
import com.dranetor.sap.rfc.CrystalPersVarWriteTable;
import com.dranetor.sap.rfc.CrystalRszXComponentGet;
import com.dranetor.sap.rfc.FunctionBase;
import com.dranetor.sap.rfc.RszXComponentGetTable;
import com.dranetor.sap.web.SapConnector;
import com.dranetor.sap.web.parameter.IParameterUtility;
import com.dranetor.sap.web.parameter.IPicklistGenerator;
import com.dranetor.sap.web.parameter.ParameterException;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.plugin.desktop.common.IReportParameter;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterRangeValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterSingleValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import com.dranetor.sdk.plugin.desktop.report.IReport;
import com.dranetor.sdk.properties.IProperty;
import com.sap.mw.jco.JCO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The BW parameter API: matches the report's parameters to the variables of the report's BW
 * queries, loads their default and personalized values and builds their picklists.
 */
public class ParameterUtility implements IParameterUtility
{
    /** Whether tracing is on */
    private static final boolean traceOn = SapTrace.isTraceOn();

    /** The agent property that carries the CMS logon token. */
    public static final String LOGON_TOKEN = "LOGON_TOKEN";
    /** The name of the report's key date parameter. */
    public static final String KEYDATE_PARAMETER = "KEYDATE";

    /**
     * Holds the UIDs of the queries, split into tokens by SapConnector.splitTokens.
     */
    private static final String QUERY_LIST_PROPERTY = "BW_QUERY_LIST";
    /**
     * Variable type codes, compared after trim(). Type 1 gives member picklists and type 2 gives
     * hierarchy picklists.
     */
    private static final String MEMBER_VARIABLE = "1";
    private static final String HIERARCHY_VARIABLE = "2";

    private IInfoObject infoObject = null;
    private IReport report = null;
    private String language = null;
    private JCO.Client connection = null;
    private String sapUser = null;
    /**
     * Set only as the last step of initialize. If a first call throws partway, every method that
     * checks it keeps throwing NotInitializedException.
     */
    private boolean initialized = false;

    /** The report's parameters, and the variable of each (null for a parameter without one). */
    private List parameters = Collections.EMPTY_LIST;
    /**
     * Same length and order as parameters. Entry i is the first variable whose name equals
     * parameter i's name.
     */
    private VariableDescriptor[] variables = new VariableDescriptor[0];
    /** The InfoObject and the query's technical name of each variable, by variable name. */
    private Map infoObjects = new HashMap();
    private Map queryNames = new HashMap();

    public void initialize(IReport report, String agentProperties, String sapConnectionPassword, String smartSsoTicket, String language)
        throws SDKException
    {
        initialize((IInfoObject) report, agentProperties, sapConnectionPassword, smartSsoTicket, language);
    }

    public void initialize(IInfoObject infoObject, String agentProperties, String sapConnectionPassword, String smartSsoTicket, String language)
        throws SDKException
    {
        this.infoObject = infoObject;
        this.report = infoObject instanceof IReport ? (IReport) infoObject : null;
        this.language = language;

        IEnterpriseSession session = null;
        // Each LOGON_TOKEN= token replaces the session, so with several such tokens the last one
        // is used. Other tokens are skipped.
        Iterator tokens = SapConnector.splitTokens(agentProperties).iterator();
        while (tokens.hasNext())
        {
            String token = (String) tokens.next();
            if (token.startsWith(LOGON_TOKEN + "="))
            {
                session = SapCommon.getCESessionFromLogonToken(token.substring(LOGON_TOKEN.length() + 1));
            }
        }
        // Without a token nothing is connected and initialized stays as it was.
        if (session == null)
        {
            throw new SDKException("No CMS session for the agent properties");
        }

        // A null connection is tolerated: no query is read, and every parameter ends up without a
        // variable.
        connection = SapConnector.connect(session, infoObject.getID(), sapConnectionPassword, smartSsoTicket, language);
        // The SAP user name comes from the alias for the logical system of data source 0. It is
        // sent as the person in every personalization call.
        sapUser = new SapAliasInfo(session, new SapSncInfo(session, infoObject.getID(), 0).getLogicalSystem()).getSAPUsername();

        List descriptors = new ArrayList();
        IProperty queryList = infoObject.properties().getProperty(QUERY_LIST_PROPERTY);
        if (connection != null && queryList != null)
        {
            Iterator uids = SapConnector.splitTokens((String) queryList.getValue()).iterator();
            while (uids.hasNext())
            {
                loadVariables((String) uids.next(), descriptors);
            }
        }

        // An InfoObject that is not a report has no parameters, so every index check fails.
        parameters = report != null ? report.getReportParameters() : Collections.EMPTY_LIST;
        variables = new VariableDescriptor[parameters.size()];
        // The inner loop stops at the first descriptor with the same name. A parameter that
        // matches none keeps null and counts as a non-BW parameter.
        for (int i = 0; i < variables.length; i++)
        {
            String name = ((IReportParameter) parameters.get(i)).getParameterName();
            for (int j = 0; j < descriptors.size() && variables[i] == null; j++)
            {
                if (((VariableDescriptor) descriptors.get(j)).getVarName().equals(name))
                {
                    variables[i] = (VariableDescriptor) descriptors.get(j);
                }
            }
        }
        initialized = true;
    }

    /**
     * Adds the variables of one query, and notes the InfoObject and query name of each.
     */
    private void loadVariables(String queryUid, List descriptors)
    {
        // The three calls run in order: the cube name from the first call is the input of the
        // second. A BAPI error in the first call skips this query. A failure in the third call
        // leaves its variables added but without map entries. Connection and RFC failures are only
        // traced, so the other queries still load.
        try
        {
            BapiMdproviderGetStreamcube cube = new BapiMdproviderGetStreamcube(connection);
            cube.in().setCubeUid(queryUid);
            connection.execute(cube);
            if (BapiUtility.isBapiError(cube.out().getReturn().getType()))
            {
                if (traceOn)
                    System.out.println("SAP param: GetStreamcube failed with error: " + cube.out().getReturn().getMessage());
                return;
            }

            BapiMdproviderGetStreaminfo info = new BapiMdproviderGetStreaminfo(connection);
            info.in().setCubeNam(cube.out().getCubeNam());
            connection.execute(info);
            BapiMdproviderGetStreaminfoTable.Variables table = info.tables().getVariables();
            for (int i = 0; i < table.getNumRows(); i++)
            {
                descriptors.add(new VariableDescriptor(table, i));
            }

            CrystalRszXComponentGet component = new CrystalRszXComponentGet(connection);
            component.in().setICompuid(queryUid);
            connection.execute(component);
            RszXComponentGetTable.CTVar vars = component.tables().getCTVar();
            for (int i = 0; i < vars.getNumRows(); i++)
            {
                // setRow selects the row that the following getters read.
                vars.setRow(i);
                infoObjects.put(vars.getVnam(), vars.getIobjnm());
                queryNames.put(vars.getVnam(), vars.getQuerynm());
            }
        }
        catch (FunctionBase.ConnectionException ce)
        {
            if (traceOn)
                System.out.println("Connection null, invalid or not alive");
        }
        catch (JCO.Exception jcoEx)
        {
            if (traceOn)
                System.out.println("SAP param: loading the variables of " + queryUid + " failed: " + jcoEx.getMessage());
        }
    }

    public void setSAPLanguageCode(String sapLanguageCode)
    {
        // Only the stored code changes; the connection opened by initialize keeps the language it
        // was given.
        language = sapLanguageCode;
    }

    public String getSAPLanguageCode()
    {
        return language;
    }

    /**
     * Returns the variable of the parameter, after the checks every parameter method makes.
     */
    private VariableDescriptor variable(int index) throws ParameterException
    {
        // A null result is a valid answer: the parameter matched no variable.
        if (!initialized)
            throw new ParameterException.NotInitializedException();
        if (index < 0 || index >= variables.length)
            throw new ParameterException.InvalidParameterIndexException(index);
        return variables[index];
    }

    /**
     * Personalized values are kept by variable, so a parameter without one has none.
     */
    private VariableDescriptor bwVariable(int index) throws ParameterException
    {
        VariableDescriptor v = variable(index);
        if (v == null)
            throw new ParameterException.PersonalizationException("The parameter has no BW variable", index);
        return v;
    }

    private IReportParameter parameter(int index)
    {
        return (IReportParameter) parameters.get(index);
    }

    public boolean isBWParameter(int index) throws ParameterException
    {
        return variable(index) != null;
    }

    public boolean isHierarchyNodeParameter(int index) throws ParameterException
    {
        VariableDescriptor v = variable(index);
        // A parameter is a node parameter when its type is 1 and getRefDim differs from getRefHry.
        // For example, VMAT with both fields set to 0MATERIAL is not one, while a type 1 variable
        // with an empty hierarchy field is.
        return v != null && v.getVarType().trim().equals(MEMBER_VARIABLE) && !v.getRefDim().equals(v.getRefHry());
    }

    public boolean isKeydateParameter(int index)
    {
        // Checks bounds itself instead of calling variable(), so it returns false rather than
        // throwing when uninitialized or out of range. It also needs no BW variable.
        return initialized && index >= 0 && index < parameters.size()
            && KEYDATE_PARAMETER.equals(parameter(index).getParameterName());
    }

    /**
     * Hierarchy lists fetched afterwards are those valid at the key date.
     */
    public void setKeyDate(Date keyDate)
    {
        // No connection or RFC failure reaches the caller. A BAPI error is only traced, and a JCO
        // exception is dropped silently.
        try
        {
            BapiMdproviderSetKeyDate function = new BapiMdproviderSetKeyDate(connection);
            function.in().setKeyDate(keyDate);
            connection.execute(function);
            if (traceOn && BapiUtility.isBapiError(function.out().getReturn().getType()))
                System.out.println("SAP param: SetKeyDate failed with error: " + function.out().getReturn().getMessage());
        }
        catch (FunctionBase.ConnectionException ce)
        {
            if (traceOn)
                System.out.println("Connection null, invalid or not alive");
        }
        catch (JCO.Exception jcoEx)
        {
        }
    }

    public IInfoObject getInfoObject() throws ParameterException
    {
        if (!initialized)
            throw new ParameterException.NotInitializedException();
        return infoObject;
    }

    public IReport getReport() throws ParameterException
    {
        if (!initialized)
            throw new ParameterException.NotInitializedException();
        return report;
    }

    public IReportParameterValue loadDefaultValueToReport(int index) throws ParameterException
    {
        VariableDescriptor v = variable(index);
        // A parameter without a variable, or with an empty default low value, aborts before its
        // current values are touched.
        if (v == null || v.getDfltLow().length() == 0)
            throw new ParameterException.LoadDefaultValuesAbortedException(index);

        IReportParameterValues values = parameter(index).getCurrentValues();
        // Clearing first makes the loaded default replace whatever values were there.
        values.clear();
        return addValue(values, v.getDfltLow(), v.getDfltLowCap(), v.getDfltHigh(), v.getDfltHighCap());
    }

    /**
     * Adds a single value, or a range when there is a high value.
     */
    private static IReportParameterValue addValue(IReportParameterValues values, String low, String lowDescription, String high, String highDescription)
    {
        // For example, low M1 with high "" gives a single value M1, while low CC1 with high CC3
        // gives a range from CC1 to CC3, each end with its description.
        if (high == null || high.length() == 0)
        {
            IReportParameterSingleValue single = values.addSingleValue();
            single.setValue(low);
            single.setDescription(lowDescription);
            return single;
        }
        IReportParameterRangeValue range = values.addRangeValue();
        range.getFromValue().setValue(low);
        range.getFromValue().setDescription(lowDescription);
        range.getToValue().setValue(high);
        range.getToValue().setDescription(highDescription);
        return range;
    }

    /**
     * One call of a personalization function: fills and executes it, and returns the type and
     * message of its RETURN.
     */
    private interface PersonalizationCall
    {
        /**
         * Element 0 is the RETURN type, element 1 its message.
         */
        String[] execute() throws FunctionBase.ConnectionException;
    }

    /**
     * Makes the call; a missing connection, an RFC failure or a BAPI error becomes a
     * PersonalizationException.
     */
    private static void personalize(int index, PersonalizationCall call) throws ParameterException
    {
        String[] result;
        try
        {
            result = call.execute();
        }
        catch (FunctionBase.ConnectionException ce)
        {
            throw new ParameterException.PersonalizationException("Connection null, invalid or not alive", index);
        }
        catch (JCO.Exception jcoEx)
        {
            throw new ParameterException.PersonalizationException(jcoEx.getMessage(), index);
        }
        // Only a BAPI error type throws, carrying the RETURN message; any other type returns
        // quietly.
        if (BapiUtility.isBapiError(result[0]))
            throw new ParameterException.PersonalizationException(result[1], index);
    }

    /**
     * Reads the personalized rows of the variable for the SAP user, its InfoObject and its query.
     */
    private CrystalPersVarReadTable.EValues readPersonalized(int index) throws ParameterException
    {
        VariableDescriptor v = bwVariable(index);
        // A one-element array carries the table out of the lambda, which may only capture
        // effectively final locals.
        CrystalPersVarReadTable.EValues[] rows = new CrystalPersVarReadTable.EValues[1];
        personalize(index, () -> {
            CrystalPersVarRead function = new CrystalPersVarRead(connection);
            CrystalPersVarReadTable.IVariables request = function.tables().getIVariables();
            request.appendRow();
            request.setVnam(v.getVarName());
            // Person type and object name are sent empty. The InfoObject and query name are null
            // when the maps have no entry for the variable.
            request.setPerstype("");
            request.setObjnm("");
            request.setPerson(sapUser);
            request.setIobjnm((String) infoObjects.get(v.getVarName()));
            request.setQuery((String) queryNames.get(v.getVarName()));
            connection.execute(function);
            rows[0] = function.tables().getEValues();
            return new String[] {function.out().getReturn().getType(), function.out().getReturn().getMessage()};
        });
        return rows[0];
    }

    public IReportParameterValues loadPersonalizedValueToReport(int index) throws ParameterException
    {
        CrystalPersVarReadTable.EValues rows = readPersonalized(index);
        IReportParameterValues values = parameter(index).getCurrentValues();
        // With no stored rows, the current values are returned unchanged; otherwise they are
        // replaced by the rows.
        if (rows.getNumRows() > 0)
        {
            values.clear();
            for (int i = 0; i < rows.getNumRows(); i++)
            {
                rows.setRow(i);
                // Only option BT becomes a range. Any other option yields a single value from the
                // low field; the sign is not read, and descriptions stay null.
                addValue(values, rows.getLow(), null, rows.getOpt().equals("BT") ? rows.getHigh() : null, null);
            }
        }
        return values;
    }

    public boolean hasPersonalizedValue(int index)
    {
        try
        {
            // Any ParameterException reads as false: not initialized, a bad index, no BW variable
            // or a failed call.
            return readPersonalized(index).getNumRows() > 0;
        }
        catch (ParameterException pe)
        {
            return false;
        }
    }

    /**
     * Writes the current values as rows: I EQ low for a single value, I BT low high for a range.
     */
    public void savePersonalizedValue(int index) throws ParameterException
    {
        VariableDescriptor v = bwVariable(index);
        IReportParameterValues values = parameter(index).getCurrentValues();
        personalize(index, () -> {
            CrystalPersVarWrite function = new CrystalPersVarWrite(connection);
            CrystalPersVarWriteTable.IValues rows = function.tables().getIValues();
            // Each current value becomes one row. An empty value list sends the call with no rows.
            for (int i = 0; i < values.size(); i++)
            {
                rows.appendRow();
                rows.setVnam(v.getVarName());
                rows.setSign("I");
                // Any value that is not a range is cast to a single value.
                if (values.get(i) instanceof IReportParameterRangeValue)
                {
                    IReportParameterRangeValue range = (IReportParameterRangeValue) values.get(i);
                    rows.setOpt("BT");
                    rows.setLow(range.getFromValue().getValue());
                    rows.setHigh(range.getToValue().getValue());
                }
                else
                {
                    rows.setOpt("EQ");
                    rows.setLow(((IReportParameterSingleValue) values.get(i)).getValue());
                    rows.setHigh("");
                }
            }
            connection.execute(function);
            return new String[] {function.out().getReturn().getType(), function.out().getReturn().getMessage()};
        });
    }

    public void deletePersonalizedValue(int index) throws ParameterException
    {
        VariableDescriptor v = bwVariable(index);
        personalize(index, () -> {
            CrystalPersVarDelete function = new CrystalPersVarDelete(connection);
            // Keyed like the read: variable name, empty person type and object name, SAP user,
            // InfoObject and query name.
            function.in().setVariable(v.getVarName(), "", "", sapUser, (String) infoObjects.get(v.getVarName()),
                (String) queryNames.get(v.getVarName()));
            connection.execute(function);
            return new String[] {function.out().getReturn().getType(), function.out().getReturn().getMessage()};
        });
    }

    /**
     * Pairs each hierarchy-node parameter whose variable fixes no hierarchy with the hierarchy
     * parameter of the same dimension; null when there is none.
     */
    private PicklistPair hierarchyPair(int index) throws ParameterException
    {
        VariableDescriptor node = variable(index);
        // Only a node parameter with an empty hierarchy reference is paired.
        if (!isHierarchyNodeParameter(index) || node.getRefHry().length() != 0)
            return null;
        // Scans in index order, so the first type 2 variable with the same getRefDim wins. The
        // first side of the pair is the node parameter, the second the hierarchy parameter.
        for (int j = 0; j < variables.length; j++)
        {
            if (variables[j] != null && variables[j].getVarType().trim().equals(HIERARCHY_VARIABLE)
                && variables[j].getRefDim().equals(node.getRefDim()))
            {
                return new PicklistPair(new PicklistPair.ValueSelection(parameter(index).getCurrentValues(), node, index, true),
                    new PicklistPair.ValueSelection(parameter(j).getCurrentValues(), variables[j], j, false));
            }
        }
        return null;
    }

    /** The first single value, or the start of the first range; null when there is no value. */
    private static String firstValue(IReportParameterValues values)
    {
        if (values.isEmpty())
            return null;
        if (values.get(0) instanceof IReportParameterRangeValue)
            return ((IReportParameterRangeValue) values.get(0)).getFromValue().getValue();
        return ((IReportParameterSingleValue) values.get(0)).getValue();
    }

    public void validateHierarchicalParameters() throws ParameterException
    {
        if (!initialized)
            throw new ParameterException.NotInitializedException();
        for (int i = 0; i < variables.length; i++)
        {
            PicklistPair pair = hierarchyPair(i);
            if (pair == null)
                continue;

            // Only the first hierarchy value counts; for a range, its start.
            String hierarchy = firstValue(pair.getSecond().getValues());
            if (hierarchy == null || hierarchy.length() == 0)
                throw new ParameterException.HierarchyMissingException(i, pair.getSecond().getIndex());

            // Builds a display-only member list from the node variable, without name or defaults.
            // setHierarchyName runs before size(), so the list comes from the chosen hierarchy.
            MemberPicklistGenerator members = new MemberPicklistGenerator(null, connection, pair.getFirst().getGroup(), null);
            members.setHierarchyName(hierarchy);
            members.setDisplayOnly(true);
            List names = new ArrayList();
            for (int m = 0; m < members.size(); m++)
            {
                names.add(members.get(m).getValue());
            }
            // Each node value must be a member of the chosen hierarchy, and a range is checked
            // only at its two ends. For example, CC1 to CC3 against ROOT, CC1 and CC3 passes,
            // while CC1 to CC9 throws. A node parameter with no values passes.
            for (int k = 0; k < pair.getFirst().getValues().size(); k++)
            {
                IReportParameterValue value = (IReportParameterValue) pair.getFirst().getValues().get(k);
                List nodes = new ArrayList();
                if (value instanceof IReportParameterRangeValue)
                {
                    nodes.add(((IReportParameterRangeValue) value).getFromValue().getValue());
                    nodes.add(((IReportParameterRangeValue) value).getToValue().getValue());
                }
                else
                {
                    nodes.add(((IReportParameterSingleValue) value).getValue());
                }
                if (!names.containsAll(nodes))
                    throw new ParameterException.HierarchyNodeException(i, pair.getSecond().getIndex());
            }
        }
    }

    public IPicklistGenerator getPicklistGenerator(int index, boolean valuesForReport) throws ParameterException
    {
        VariableDescriptor v = variable(index);
        IReportParameter param = parameter(index);
        // A parameter without a variable gets the empty type, which leads to the value list.
        String type = v == null ? "" : v.getVarType().trim();

        BasePicklistGenerator generator;
        // Falls back to a plain list of the parameter's default values when there is no live
        // connection or the type is neither 1 nor 2.
        if (connection == null || !connection.isAlive() || !(type.equals(MEMBER_VARIABLE) || type.equals(HIERARCHY_VARIABLE)))
        {
            generator = new ValuePicklistGenerator(param.getParameterName(), param.getDefaultValues());
        }
        else if (type.equals(HIERARCHY_VARIABLE))
        {
            generator = new HierarchyPicklistGenerator(param.getParameterName(), connection, v, param.getDefaultValues());
        }
        else
        {
            MemberPicklistGenerator members = new MemberPicklistGenerator(param.getParameterName(), connection, v, param.getDefaultValues());
            // A node parameter gets its hierarchy only when the paired hierarchy parameter already
            // has a value; otherwise no hierarchy name is set.
            PicklistPair pair = hierarchyPair(index);
            if (pair != null && firstValue(pair.getSecond().getValues()) != null)
                members.setHierarchyName(firstValue(pair.getSecond().getValues()));
            generator = members;
        }

        // When valuesForReport is true, the generator is returned as created.
        if (!valuesForReport)
            generator.setDisplayOnly(true);
        return generator;
    }

    public void closeRFCConnection()
    {
        // The field still refers to the disconnected client afterwards.
        if (connection != null)
            connection.disconnect();
    }
}
