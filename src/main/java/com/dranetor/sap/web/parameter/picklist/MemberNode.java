package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.SapTrace;
import com.dranetor.sap.rfc.BapiMdproviderGetMembers;
import com.dranetor.sap.rfc.BapiMdproviderGetMembersTable;
import com.dranetor.sap.rfc.BapiUtility;
import com.dranetor.sap.rfc.FunctionBase;
import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.ITreeNode;
import com.sap.mw.jco.JCO;

/**
 * Represented BW member in hierarchy.
 * Used by the Picklist API. 
 */
public class MemberNode extends PicklistEntry implements IPicklistEntry
{
    /** Whether tracing is on */
    private static boolean traceOn = SapTrace.isTraceOn();

    /**
     * Members whose unique name ends with this suffix are marked not selectable; see isSelectable.
     */
    private static final String ALL_SUFFIX = ".[All]";

    /**
     * Children are fetched at most once per node. A failed fetch also counts as loaded, so it is
     * not retried.
     */
    private boolean childrenLoaded = false;

    // Node's parent.
    private IPicklistEntry parentNode = null;
    // Node's children.
    private IPicklistEntry[] children = null;

    /** Connection used by the generator for fetching. */
    private JCO.Client connection = null;
    /** The variable descriptor */
    private VariableDescriptor variable = null;
    /** Cached RFC function object for fetching */
    private BapiMdproviderGetMembers membersFunction = null;

    private String hierarchyName = null;
    private int childCount = 0;

    public MemberNode(String name, String description, boolean forDisplay, IPicklistEntry parentNode, JCO.Client connection, VariableDescriptor variable, String hierarchyName, int childCount)
    {
        super(name, description, forDisplay);
        this.parentNode = parentNode;
        this.connection = connection;
        this.variable = variable;

        try
        {
            // Each node creates its own function object. If the connection is unusable, this stays
            // null, a trace line is printed and the node has no children.
            membersFunction = new BapiMdproviderGetMembers(connection);
        }
        catch (FunctionBase.ConnectionException ce)
        {
            if (traceOn)
                System.out.println("Connection null, invalid or not alive");
        }

        this.hierarchyName = hierarchyName;
        childrenLoaded = false;
        this.childCount = childCount;
    }

    public boolean isChildrenAvailable()
    {
        // Uses the count SAP reported for this member, so no RFC call is needed.
        return childCount > 0;
    }

    public ITreeNode[] getChildren()
    {
        // A zero count, or a connection that was unusable when the node was made, skips the RFC
        // call and caches null children.
        if (childCount == 0 || membersFunction == null)
        {
            children = null;
            childrenLoaded = true;
        }

        if (!childrenLoaded)
        {
            try
            {
                // Retrieve first-level children of the node.
                // Delete previous data as we will reuse the function module objects
                membersFunction.tables().getMembers().deleteAllRows();
                membersFunction.tables().getOptionalProperties().deleteAllRows();
                membersFunction.tables().getSelectedProperties().deleteAllRows();

                // Set request parameters.
                membersFunction.in().setCubeNam(variable.getCubeName());
                membersFunction.in().setDimUnam(variable.getRefDim());
                membersFunction.in().setHryUnam(hierarchyName);
                membersFunction.in().setAllProperties("X");
                membersFunction.in().setLvlNumber("");
                // Member whose children are requested.
                membersFunction.in().setMemUnam(value);
                // These inputs, together with the member set just above, select the children of
                // this member in hierarchyName.
                membersFunction.in().setTreeop("1");

                connection.execute(membersFunction);

                if (!BapiUtility.isBapiError(membersFunction.out().getReturn().getType()))
                {
                    // Read the metadata and store it.
                    BapiMdproviderGetMembersTable.Members childrenTable = membersFunction.tables().getMembers();
                    // The array is sized from the rows returned, which can differ from the
                    // childCount that getChildrenCount reports.
                    MemberNode[] newchildren = new MemberNode[childrenTable.getNumRows()];
                    boolean display = true;
                    childrenTable.setRow(0);
                    for (int i = 0; i < childrenTable.getNumRows(); i++)
                    {
                        childrenTable.setRow(i);

                        display = isSelectable(childrenTable.getMemUnam());

                        // Children share this node's connection, variable and hierarchy.
                        // Integer.parseInt throws NumberFormatException if the children column is
                        // not numeric.
                        newchildren[i] = new MemberNode(childrenTable.getMemUnam(),
                                                        childrenTable.getDscrptn(),
                                                        display,
                                                        this,
                                                        connection,
                                                        variable,
                                                        hierarchyName,
                                                        Integer.parseInt(childrenTable.getChildren()));
                    }

                    children = newchildren;
                    return children;
                }
                else
                {
                    // BAPI error occurred...
                    children = null;
                    if (traceOn)
                        System.out.println("SAP param: GetMembers failed with error: " +  membersFunction.out().getReturn().getMessage());
                }
            }
            catch (JCO.Exception jcoEx)
            {
                // The RFC call failed; treat the node as having no children.
                children = null;
            }

            // Reached after a BAPI error or an RFC failure. Later calls return the cached null
            // without calling SAP again.
            childrenLoaded = true;
        }

        return children;
    }

    public int getChildrenCount()
    {
        return childCount;
    }

    public ITreeNode getChildAt(int index) throws ArrayIndexOutOfBoundsException
    {
        // Loads on first access. After a failed load, getChildren keeps returning null.
        if (children == null)
            getChildren();
        
        if (children != null)
            return children[index];
        return null;
    }

    public ITreeNode getParent()
    {
        return parentNode;
    }

    public static boolean isSelectable(String value)
    {
        boolean selectable = true;
        // "A.[All]" is not selectable. ".[All]" alone is not longer than the suffix, so it stays
        // selectable. A null value throws NullPointerException.
        if (value.length() > ALL_SUFFIX.length() && value.substring(value.length() - ALL_SUFFIX.length()).equals(ALL_SUFFIX))
            selectable = false;

        return selectable;
    }
}
