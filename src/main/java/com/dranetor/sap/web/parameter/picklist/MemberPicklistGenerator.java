/*
 * Lists the members of a variable's referenced dimension through a member BAPI and wraps each row
 * as a MemberNode that can load its own children. The rows are fetched lazily on the first size or
 * get call. They are reused until the hierarchy name changes, setForceFetch is called or
 * setDisplayOnly forces a refetch. When no rows are available, both methods fall back to the
 * report values held by the parent class.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.SapTrace;
import com.dranetor.sap.rfc.BapiMdproviderGetMembers;
import com.dranetor.sap.rfc.BapiMdproviderGetMembersTable;
import com.dranetor.sap.rfc.BapiUtility;
import com.dranetor.sap.rfc.FunctionBase;
import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.IPicklistGenerator;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import com.sap.mw.jco.JCO;

public class MemberPicklistGenerator extends ValuePicklistGenerator implements IPicklistGenerator
{
    /** Whether tracing is on */
    private static final boolean traceOn = SapTrace.isTraceOn();

    private BapiMdproviderGetMembersTable.Members members = null;
    private BapiMdproviderGetMembers function = null;
    private JCO.Client connection = null;
    private PicklistEntry lastEntry = null;
    private String hierarchyName = null;
    private boolean flatMode = false;
    private boolean fetched = false;

    public MemberPicklistGenerator(String description, JCO.Client connection, VariableDescriptor variable, IReportParameterValues values)
    {
        super(description, values, variable);
        this.connection = connection;

        try
        {
            function = new BapiMdproviderGetMembers(connection);
        }
        catch (FunctionBase.ConnectionException ce)
        {
            if (traceOn)
                System.out.println("Connection null, invalid or not alive");
        }

        lastEntry = null;
        // Starts empty, which makes both the fetch and each entry use the variable's referenced
        // hierarchy until setHierarchyName supplies another one.
        hierarchyName = "";
    }

    public int size()
    {
        if (ensureFetched(false))
            return members.getNumRows();
        return super.size();
    }

    public IPicklistEntry get(int index)
    {
        if (ensureFetched(false))
        {
            if (traceOn) {
                System.out.println("Type Member " + index);
            }
            
            members.setRow(index);

            // Calculate 'forDisplay' value
            String parentHierarchy = hierarchyName.length() != 0 ? hierarchyName : variable.getRefHry();
            // A member whose name ends in ".[All]" is marked not selectable; for example "X.[All]"
            // gives false and "X" gives true.
            boolean isValue = MemberNode.isSelectable(members.getMemUnam());
            int childCount = 0;
            // In flat mode every member gets a child count of zero, so the node reports no
            // children and never runs its own member request. Otherwise the count is read from the
            // children column and must parse as an integer.
            if (!flatMode)
                childCount = Integer.parseInt(members.getChildren());

            // Top-level nodes have no parent, and each node builds its own function object on the
            // same connection.
            return new MemberNode(members.getMemUnam(),
                                  members.getDscrptn(),
                                  isValue,
                                  null,
                                  connection,
                                  variable,
                                  parentHierarchy,
                                  childCount);
        }
        return super.get(index);
    }

    public void setHierarchyName(String hierarchy)
    {
        // Only a different name clears the fetched flag, so setting the same name again keeps the
        // cached rows. The argument must not be null.
        if (!hierarchy.equals(hierarchyName))
        {
            hierarchyName = hierarchy;
            fetched = false;
        }
    }

    public String getHierarchyName()
    {
        return hierarchyName;
    }

    private BapiMdproviderGetMembersTable.Members fetchMembers()
    {
        // Without a function object the connection was unusable, so nothing can be fetched.
        if (function == null)
            return null;
        try
        {
            function.in().setCubeNam(variable.getCubeName());
            function.in().setDimUnam(variable.getRefDim());
            if (hierarchyName.length() != 0)
                function.in().setHryUnam(hierarchyName);
            else
                function.in().setHryUnam(variable.getRefHry());
            
            function.in().setAllProperties("X");
            // When the hierarchy differs from the dimension and tree mode is on, the request asks
            // for level number "0"; otherwise the level is left empty.
            if (hasSeparateHierarchy() && !flatMode)
                function.in().setLvlNumber("0");
            else
                function.in().setLvlNumber("");

            // All three tables of the reused function are cleared first, so rows from an earlier
            // request do not carry over.
            function.tables().getMembers().deleteAllRows();

            function.tables().getOptionalProperties().deleteAllRows();
            function.tables().getSelectedProperties().deleteAllRows();

            connection.execute(function);

            if (!BapiUtility.isBapiError(function.out().getReturn().getType()))
            {
                return function.tables().getMembers();
            }
            else
            {
                if (traceOn)
                    System.out.println("SAP param: GetMembers failed with error: " + function.out().getReturn().getMessage());
            }
        }
        catch (JCO.Exception jcoEx)
        {
        }
        // Returns null after a BAPI error or RFC failure, as without a connection. ensureFetched
        // then reports false, and callers fall back to the report values.
        return null;
    }

    public void setDisplayOnly(boolean flat)
    {
        flatMode = flat;
        // Forces a refetch because flat mode changes both the level number that is sent and
        // whether child counts are read.
        ensureFetched(true);
    }

    private boolean hasSeparateHierarchy()
    {
        // True when the referenced hierarchy differs from the referenced dimension
        return !variable.getRefDim().equals(variable.getRefHry());
    }

    private boolean ensureFetched(boolean force)
    {
        if (!fetched || force) {
            members = fetchMembers();
            // This flag is set even when members is null, so a failed fetch is not retried until
            // the name changes, setForceFetch is called or setDisplayOnly forces a new fetch.
            fetched = true;
        }

        return (members != null);
    }
    
    public void setForceFetch()
    {
        fetched = false;
    }

}
