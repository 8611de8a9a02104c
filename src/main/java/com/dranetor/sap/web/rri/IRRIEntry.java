package com.dranetor.sap.web.rri;

/**
 * This interface contains a single entry from the RRI results of a query
 */
public interface IRRIEntry
{
    /**
     * Returns the HIGH value of a given entry
     * @return A String containing the HIGH value for the given entry, null if none exists.
     */
    public String getHigh();
    
    /**
     * Returns the LOW value of a given entry
     * @return A string containing the LOW value for the given entry, null if none exists.
     */
    public String getLow();
    
    
    /**
     *Returns the OPTION value of a given entry
     * @return A string containing the OPTION value for the given entry, null if none exists.
     */
    public String getOpt();
    
    /**
     * Returns the SIGN value of an entry.
     * @return A string containing the SIGN value for the given entry, null if none exists.
     */
    public String getSign();

    /**
     * This function returns the name of the variable of the entry.
     * @return A string containing the name of the variable, null otherwise.
     */
    public String getName();

}
