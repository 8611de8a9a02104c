package com.dranetor.sap.web.rri.impl;

import com.dranetor.sap.SapTrace;
import com.dranetor.sap.rfc.BapiUtility;
import com.dranetor.sap.rfc.FunctionBase;
import com.dranetor.sap.rfc.RsbbsCrCallback;
import com.dranetor.sap.rfc.RsbbsCrCallbackTable;
import com.dranetor.sap.web.SapConnector;
import com.dranetor.sap.web.rri.IRRIEntry;
import com.dranetor.sdk.framework.IEnterpriseSession;
import com.sap.mw.jco.JCO;

import java.util.Vector;

/**
 * Collects RRIEntry objects from one or more RSBBS_CR_CALLBACK calls over a single BW connection.
 * loadEntries returns false until connect has succeeded.
 */
public class RRIEntryList
{
    // =========================================================================
    // PRIVATE PROPERTIES SECTION
    // =========================================================================

    private final boolean traceEnabled = SapTrace.isTraceOn();
    
    private JCO.Client client;
    private Vector items;
    
  
    // =========================================================================
    // PUBLIC CONSTRUCTOR SECTION
    // =========================================================================

    /**
     * Default no argument constructor
     */
    public RRIEntryList()
    {
        client = null;
        items = new Vector();
    }
    
    // =========================================================================
    // PUBLIC METHODS SECTION
    // =========================================================================

   /**
    * Returns the size of the entry list
    * @return  The number of entries in the entry list.
    */
    public int size()
    {
        return items.size();
    }
    
    /**
     * Returns the entry at the given index in the list.
     * @param index The index of the entry in the entry list
     * @return An RRIEntry in the entry list.
     */
    public IRRIEntry getEntry(int index)
    {
        return (IRRIEntry) items.get(index);
    }
    
    /**
     * Connects to the BW system.
     * @return True if connection succeeds, false otherwise
     */
    public boolean connect(IEnterpriseSession cmsSession, int repId, String system, String client)
    {
        // Replaces any earlier client. A null client makes connect return false and every later
        // loadEntries return false.
        this.client = SapConnector.connect(cmsSession, repId, system, client);
        return (this.client != null);
    }
    
    /**
     * This function calls the RSBBS_CR_CALLBACK and then processes the PARAMATER list that is 
     * returned by the function.
     * @param queryUID The UID of the query whose variable values are to be loaded
     * @param handle The RFC handle of the BAPI call in order to extract the variable values.
     * @return True if successful, false otherwise.
     */
    public boolean loadEntries(String queryUID, String handle)
    {
        // Returns false without calling the function module if there is no live connection or
        // either argument is null.
        if(client == null || queryUID == null || handle == null)
            return false;
        //Execute RSBBS_CR_CALLBACK
        RsbbsCrCallback rsbbsCrCallbackFunction = null;
        try {
            rsbbsCrCallbackFunction = new RsbbsCrCallback(client);
        }
        catch (FunctionBase.ConnectionException ex) { return false; }
        
        rsbbsCrCallbackFunction.in().setCubeUid(queryUID);
        rsbbsCrCallbackFunction.in().setHandle(handle);
        
        try
        {
            client.execute(rsbbsCrCallbackFunction);
            
            String type = rsbbsCrCallbackFunction.out().getReturn().getType();
            // Failure is judged by the BAPI RETURN type, not by an exception. An error type
            // returns before any row is added.
            if(BapiUtility.isBapiError(type))
            {
                if(traceEnabled)
                {
                    System.out.println("SAP RRI: Error while calling RSBBS_CR_CALLBACK (Qry:" + queryUID + ". Failed with error: " + rsbbsCrCallbackFunction.out().getReturn().getMessage());
                }
                return false; //BAPI call had a problem
            }
            
            // Get the table VarValues returned by the callback
            RsbbsCrCallbackTable.VarValues varValues =
                rsbbsCrCallbackFunction.tables().getVarValues();

            // Add each row to the list of entries
            if ( varValues != null ) {
                // Rows are appended in table order after any entries from earlier queries, so the
                // list index follows call order and then row order.
                varValues.firstRow();
                for ( int i = 0; i < varValues.getNumRows(); i++ ) {
                    varValues.setRow( i );
                    // The RRIEntry constructor takes high, low, option, name, sign in that order.
                    // All are Strings, so swapped arguments would compile and silently swap the
                    // fields.
                    items.addElement(new RRIEntry(varValues.getHigh(),
                                                  varValues.getLow(),
                                                  varValues.getOpt(),
                                                  varValues.getVarNam(),
                                                  varValues.getSign() ) );


                }
            }
            
        }
        catch (JCO.Exception jcoException)
        {
            if(traceEnabled)
            {
                System.out.println("SAP RRI: Error while calling RSBBS_CR_CALLBACK (Qry:" + queryUID + ". Failed with error: " + rsbbsCrCallbackFunction.out().getReturn().getMessage());
            }
            return false;
        }

        // An absent or empty VarValues table still returns true and adds nothing.
        return true;
    }
}
