package com.dranetor.sap.web.rri;

import com.dranetor.celib.exception.AbstractException;

/**
 *
 * This class contains standard RRIExceptions.  Please check the derived class
 * to see all the possible exceptions.
 */
public class RRIException extends AbstractException
{
	// =========================================================================
	// PRIVATE PROPERTIES SECTION
	// =========================================================================
	
	/** String for the resource bundle */
	private final static String RESOURCE_BUNDLE = "com/dranetor/sap/web/parameter/ExceptionResources";
	
	
	/** Error Messages */
	private final static String NOT_INITIALIZED_CODE = Integer.toString(100);
    /**
     * UnableToInitializeException and InvalidParameterIndexException share this code and so show
     * the same message text. Only the exception type tells them apart.
     */
    private final static String GENERIC_ERROR_CODE = Integer.toString(101);

	// =========================================================================
	// PUBLIC CONSTRUCTOR SECTION
	// =========================================================================
	/**
	 * This constructor is used for calling the resource bundle and extracting information from a text property
	 * file.
	 * @param code The location or field in the error resource bundle that contains the text of the error message.
	 */
	public RRIException(String code)
	{
		// The message text is looked up by code in the parameter package's exception bundle, not
		// in a bundle of this package.
		super(RESOURCE_BUNDLE, code, null, null);
	}
	
	// =========================================================================
	// PUBLIC CLASS SECTION
	// =========================================================================
	/**
	 * This exception is thrown when the initialize() function of the IRRIReceiver
	 * object fails.
	 */
	public static class UnableToInitializeException extends RRIException
	{
		public UnableToInitializeException()
		{
			super(GENERIC_ERROR_CODE);
		}
	}
	
    /**
     * This exception is thrown when the get() function is called using an invalid parameter
     * index.
     */
	public static class InvalidParameterIndexException extends RRIException
	{
		public InvalidParameterIndexException()
		{
			super(GENERIC_ERROR_CODE);
		}
	}
	
    /**
     * This exception is thrown when a function in the IRRIReceiver object is called before the 
     * RRI has been initialized.
     */
	public static class NotInitializedException extends RRIException
	{
		public NotInitializedException()
		{
			// Code 100 gives this failure its own message text, unlike the other two exceptions.
			super(NOT_INITIALIZED_CODE);
		}
	}

}
