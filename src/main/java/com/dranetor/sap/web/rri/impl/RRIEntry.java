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
     * @param hi The HIGH value
     * @param lo The LOW value
     * @param op The OPTION value
     * @param na The variable name
     * @param si The SIGN value
     */
    public RRIEntry(String hi,
                    String lo,
                    String op,
                    String na,
                    String si)
    {
        // Values are stored as given, with no checks: hi, lo, op, na and si become HIGH, LOW,
        // OPTION, the variable name and SIGN. Any of them may be null.
        this.high = hi;
        this.low = lo;
        this.opt = op;
        this.name = na;
        this.sign = si;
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
