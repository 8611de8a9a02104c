package com.dranetor.sap.web.sso;

import com.dranetor.sap.web.sso.impl.DatasourceSSOImpl;

/**
 * Static factory holder. Each getDatasourceSSO call returns a new DatasourceSSOImpl with no
 * session, token or report set, so callers never share state.
 */
public class SSO
{
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// PRIVATE METHODS SECTION
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	/**
	 * This is a private constructor so that only static methods can be used
	 */
	private SSO()
	{
	}

    // =========================================================================
    // PUBLIC METHODS SECTION
    // =========================================================================

    /**
     * Returns a new instance of the IDatasourceSSO
     * @return A reference to the IDatasourceSSO implementation.
     */
    public static synchronized IDatasourceSSO getDatasourceSSO()
    {
        return new DatasourceSSOImpl();
    }

}
