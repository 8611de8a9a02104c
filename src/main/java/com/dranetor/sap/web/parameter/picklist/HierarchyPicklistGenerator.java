/*
 * Lists the hierarchies of a variable's referenced dimension by running a hierarchy BAPI over the
 * JCo connection. The rows are fetched lazily on the first size or get call and kept until
 * setForceFetch clears the fetched flag. If the function object could not be built, or the BAPI
 * returns an error, or the RFC call fails, there are no rows. In that case both methods fall back
 * to the report values held by the parent class.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.SapTrace;
import com.dranetor.sap.rfc.BapiMdproviderGetHierarchys;
import com.dranetor.sap.rfc.BapiMdproviderGetHierarchysTable;
import com.dranetor.sap.rfc.BapiUtility;
import com.dranetor.sap.rfc.FunctionBase;
import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.IPicklistGenerator;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import com.sap.mw.jco.JCO;

import java.util.StringTokenizer;

/**
 * Class representing picklist of dimension and hierarchy nodes.
 * Used by the Picklist API. 
 */
public class HierarchyPicklistGenerator extends ValuePicklistGenerator implements IPicklistGenerator
{
    /** Whether tracing is on */
    private final boolean traceOn = SapTrace.isTraceOn();

    private BapiMdproviderGetHierarchysTable.Hierarchies hierarchies = null;
    private BapiMdproviderGetHierarchys function = null;
    private JCO.Client connection = null;
    private boolean fetched = false;

    public HierarchyPicklistGenerator(String description, JCO.Client connection, VariableDescriptor variable, IReportParameterValues values)
    {
        super(description, values, variable);
        this.connection = connection;

        try
        {
            // Stays null if the connection is unusable; fetchHierarchies then returns early and
            // every call falls back to the report values.
            function = new BapiMdproviderGetHierarchys(connection);
        }
        catch (FunctionBase.ConnectionException ce)
        {
            if (traceOn)
                System.out.println("Connection null, invalid or not alive");
        }
    }

    public int size()
    {
        if (ensureFetched())
            return hierarchies.getNumRows();
        return super.size();
    }

    public IPicklistEntry get(int index)
    {
        try
        {
            if (ensureFetched())
            {
                // Moves the table cursor so the getters below read row index. If a read fails, the
                // exception is caught and the report value at the same index is returned instead.
                hierarchies.setRow(index);

                // 'forDisplay' is set when the hierarchy name is not
                // a single space-separated token
                boolean singleLevel = new StringTokenizer(hierarchies.getHryUnam(), " ").countTokens() == 1;

                // A name such as "A B" has two tokens, so singleLevel is false and the entry is
                // created with forDisplay true.
                return new PicklistEntry(hierarchies.getHryUnam(), hierarchies.getDscrptn(), !singleLevel);
            }
        }
        catch (Exception ex)
        {
            // Consume the exeption as we might fallback the base class.
        }
        return super.get(index);
    }

    private void fetchHierarchies()
    {
        // A failed fetch, or one without a usable connection, leaves no rows from an earlier one.
        hierarchies = null;
        if (function == null)
            return;
        try
        {
            function.in().setCubeNam(variable.getCubeName());
            function.in().setDimUnam(variable.getRefDim());

            // The function object is reused across fetches, so old rows are cleared before the
            // call to keep them from mixing with new ones.
            function.tables().getHierarchies().deleteAllRows();

            connection.execute(function);

            if (!BapiUtility.isBapiError(function.out().getReturn().getType()))
            {
                hierarchies = function.tables().getHierarchies();
            }
            else
            {
                if (traceOn)
                    System.out.println("SAP param: GetHierarchys failed with error: " + function.out().getReturn().getMessage());
            }
        }
        catch (JCO.Exception jcoEx)
        {
        }
    }

    private boolean ensureFetched()
    {
        if (!fetched)
        {
            fetchHierarchies();
            // This flag is set even when the fetch fails, so a failure is not retried until
            // setForceFetch is called.
            fetched = true;
        }

        return (hierarchies != null);
    }
    
    public void setForceFetch()
    {
        fetched = false;
    }
}
