package com.dranetor.sap.web.rri.impl;

import com.dranetor.sap.SapCommon;
import com.dranetor.sap.SapTrace;
import com.dranetor.sap.web.SapConnector;
import com.dranetor.sap.web.rri.IRRIEntry;
import com.dranetor.sap.web.rri.IRRIReceiver;
import com.dranetor.sap.web.rri.RRIException;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoObjects;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the variable entries that RSBBS_CR_CALLBACK returns for every query of one report. Call
 * initialize first: size and get throw NotInitializedException until an initialize call completes
 * without error.
 */
public class RRIReceiverImpl implements IRRIReceiver
{
    /**
     * Read once per instance, so turning trace on later does not affect an existing receiver.
     */
    private final boolean traceEnabled = SapTrace.isTraceOn();
    private final static String QUERY_LIST_PROPERTY = "BW_QUERY_LIST";

    // =========================================================================
    // PRIVATE PROPERTIES SECTION
    // =========================================================================
    private RRIEntryList entries;
    private boolean initialized;

    
    // =========================================================================
    // PUBLIC CONSTRUCTOR SECTION
    // =========================================================================
    /**
     * Creates a new instance of the RRI Receiver.
     */
    public RRIReceiverImpl()
    {
        entries = null;
        initialized = false;
        // The list starts empty. connect and loadEntries fill it during initialize.
        entries = new RRIEntryList();
    }
    
    // =========================================================================
    // PUBLIC OVERRIDEN/INTERFACE METHODS SECTION
    // =========================================================================

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIReceiver#size()
     */
    public int size() throws RRIException.NotInitializedException
    {
        if(!initialized)
            throw new RRIException.NotInitializedException();
        
        return entries.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIReceiver#get(int)
     */
    public IRRIEntry get(int index) throws RRIException.NotInitializedException,
            RRIException.InvalidParameterIndexException
    {
        if(!initialized)
            throw new RRIException.NotInitializedException();
        
        // Valid indexes run from 0 to size()-1. For example, with 3 entries, index 3 throws
        // InvalidParameterIndexException.
        if(index < 0 || index >= size() )
            throw new RRIException.InvalidParameterIndexException();
        
        return entries.getEntry(index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIReceiver#initialize(int, String, String, String, String)
     */
    public void initialize(int rptId, String handle, String logonToken, String systemName, String clientName) throws RRIException.UnableToInitializeException
    {
        IEnterpriseSession cmsSession = SapCommon.getCESessionFromLogonToken(logonToken);
        // Each call starts from an empty list, so a retry doesn't add the entries again.
        entries = new RRIEntryList();
        
        /* Connect to the BW system */
        if(!entries.connect(cmsSession, rptId, systemName, clientName))
        {
            if(traceEnabled)
            {
                System.out.println("SAP RRI: An error occurred while initializing the parameter collection for report " + rptId);
            }
            throw new RRIException.UnableToInitializeException();
        }        
        /* Fetch query list for report and build parameter list */
        List queryList = fetchQueryList(cmsSession, rptId);
        // A null list means there is no query list property or the lookup failed. It still counts
        // as success, with zero entries.
        if(queryList != null)
        {
            Iterator i = queryList.iterator();
            while (i.hasNext())
            {
                // Entries from all queries are appended in list order. The first query that fails
                // to load stops the loop; entries already added stay, but initialized stays false.
                if (!entries.loadEntries( ((String) i.next()), handle))
                {
                    if(traceEnabled)
                    {
                        System.out.println("SAP RRI: An error occurred while building the parameter collection for query %1 in report " + rptId);
                    }
                    throw new RRIException.UnableToInitializeException();
                }
            }
        }
        
        // Set only after every query has loaded, so after a failed initialize, size and get keep
        // throwing.
        initialized = true;
        
        
        return;
    }    


    /**
     * This function retrieves the query list property for a given report in ENT from the BW Infobject
     * @param rptId The SI_ID of the report that will be retrieving the query list
     * @return A list of query UIDs, null if no query list is associated with the report, or the report is of the wrong type.
     */
    private List fetchQueryList(IEnterpriseSession cmsSession, int rptId)
    {
        List queryList = null;
        
        try
        {
            // Reads only the BW_QUERY_LIST property of the object whose SI_ID is the report ID.
            IInfoObjects iObjs = SapCommon.getInfoStoreFromCESession(cmsSession).query("SELECT " + QUERY_LIST_PROPERTY + " FROM CI_INFOOBJECTS WHERE SI_ID = " + rptId);
            if (iObjs != null)
            {
                int count = iObjs.size();
                if(count > 0)
                {
                    // Only the first returned object is read.
                    IInfoObject iObj = (IInfoObject) iObjs.get(0);
                    
                    //Split the query list string into a list
                    String str = (String) iObj.properties().getProperty(QUERY_LIST_PROPERTY).getValue();
                    // The property is a single string. SapConnector.splitTokens breaks it into the
                    // list of query UIDs.
                    queryList = SapConnector.splitTokens(str);
                }
            }
        }
        catch ( Exception e )
        {
            // Any exception here, including a report without the property, is swallowed and yields
            // null, which initialize treats as a report with no queries.
            if ( traceEnabled )
            {
                System.out.println("SAP RRI: Property " + QUERY_LIST_PROPERTY + " not available on report with id " + rptId + "Only BW Query based reports can be used for BW Report-Report communication" );
            }

            if ( traceEnabled ) {
				e.printStackTrace();
			}
            return null;
        }
        
        return queryList;
    }
}
