package com.dranetor.sap.web.rri;

import com.dranetor.sap.web.rri.impl.RRIReceiverImpl;

/**
 * Static factory holder. Each getRRIReceiver call builds a fresh, uninitialized receiver, so
 * initialize must be called on each one before size or get.
 */
public class RRI
{
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// PRIVATE METHODS SECTION
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	/**
	 * This is a private constructor so that only static methods can be used
	 */
	private RRI()
	{
	}

    // =========================================================================
    // PUBLIC METHODS SECTION
    // =========================================================================

    /**
     * Returns a new instance of the IRRIReceiver
     * @return A reference to the IRRIReceiver implementation.
     */
    public static synchronized IRRIReceiver getRRIReceiver()
    {
        return new RRIReceiverImpl();
    }
}
