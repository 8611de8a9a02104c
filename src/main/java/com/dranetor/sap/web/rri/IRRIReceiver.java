package com.dranetor.sap.web.rri;

/**
 * This class allows the user to query the RRI receiver in order to return the
 * results of RSBBS_CR_CALLBACK.
 */
public interface IRRIReceiver
{
    /**
     * Returns the number of entries present in the RRI.
     * @return The number of variable entries in this RRI
     * @throws RRIException
     */
    public int size() throws RRIException;
    
    /**
     * This function returns the entry with the specified index.
     * @param index The index of the RRI entry.
     * @return The IRRIEntry at the given index.
     * @throws RRIException
     */
    public IRRIEntry get(int index) throws RRIException;
    
    /**
     * Initializes the RRI by calling RSBBS_CR_CALLBACK with the given RFC handle.
     * @param rptId - The ID of the report to initliaze the RRI for, essentially this is used
     *                to determine which connection parameters and capabilities are being used.
     * @param handle - The RFC handle used to extract the variable values.
     * @throws UnableToInitializeException
     */
    public void initialize(int rptId, String handle, String logonToken, String systemName, String clientName) throws RRIException;
}
