package com.dranetor.sap.web.rri.impl;

import com.dranetor.sap.web.rri.IRRIEntry;

/**
 * This class contains the variable values from an RSBBS_CR_CALLBACK call
 */
public class RRIEntry implements IRRIEntry
{
    // =========================================================================
    // PRIVATE PROPERTIES SECTION
    // =========================================================================
    private String high;
    private String low;
    private String opt;
    private String name;
    private String sign;
    
    // =========================================================================
    // PUBLIC CONSTRUCTOR SECTION
    // =========================================================================
    /**
     * Default constructor, creates an entry with no values.
     */
    public RRIEntry()
    {
        // An entry built this way returns null from every getter, which the interface reads as
        // "none exists".
        high = null;
        low = null;
        opt = null;
        name = null;
        sign = null;
    }

    /**
     * Creates an entry from the given variable values.
     * @param high The HIGH value
     * @param low The LOW value
     * @param opt The OPTION value
     * @param name The variable name
     * @param sign The SIGN value
     */
    public RRIEntry(String high,
                    String low,
                    String opt,
                    String name,
                    String sign)
    {
        // Values are stored as given, with no checks: hi, lo, op, na and si become HIGH, LOW,
        // OPTION, the variable name and SIGN. Any of them may be null.
        this.high = high;
        this.low = low;
        this.opt = opt;
        this.name = name;
        this.sign = sign;
    }


    // =========================================================================
    // PUBLIC OVERRIDEN/INTERFACE METHODS SECTION
    // =========================================================================


    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIEntry#getHigh()
     */
    public String getHigh()
    {
        return this.high;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIEntry#getLow()
     */
    public String getLow()
    {
        return this.low;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIEntry#getOpt()
     */
    public String getOpt()
    {
        return this.opt;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIEntry#getSign()
     */
    public String getSign()
    {
        return this.sign;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sap.web.rri.IRRIEntry#getName()
     */
    public String getName()
    {
        return this.name;
    }
}
