package com.dranetor.sap.web.parameter;

import com.dranetor.sap.web.parameter.picklist.ParameterUtility;

/**
 * Use this class to obtain an implementation of the IParameterUtility API.
 */
public class ParameterUtilityFactory
{

    /**
     * Private constructor - the class is only used to get implementation instances.
     */
    private ParameterUtilityFactory()
    {
    }

    /**
     * Returns implementation of the IParameterUtility interface.
     *
     * @return new instance of IParameterUtility implementation
     */
    public static IParameterUtility getParameterUtility()
    {
        // Each call returns a new instance. It must be initialized before use, and its RFC
        // connection closed when done.
        return new ParameterUtility();
    }

}
