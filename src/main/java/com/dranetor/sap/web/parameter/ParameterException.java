/*
 * Defines the exception for parameter operations. It pairs a message key, looked up in a fixed
 * resource bundle, with two parameter indices. Each nested subclass fixes the key for one kind of
 * failure, so callers can catch a specific kind or the base type and still read the indices.
 */
package com.dranetor.sap.web.parameter;

import com.dranetor.celib.exception.AbstractException;

import java.util.Locale;

/**
 * Exception thrown by the ParameterUtility class.
 * 
 * Carries the index of the parameter that initiated the operation and the index
 * of the parameter that caused it to fail.
 */
public class ParameterException extends AbstractException
{
    /**
     * Both indices stay -1 when the key-only constructor is used, so callers must read -1 as no
     * index rather than as a real parameter.
     */
    private int sourceIndex;
    private int causeIndex;

    private static final String RESOURCE_BUNDLE =
            "com/dranetor/sap/web/parameter/ExceptionResources";

    /**
     * Message keys into the bundle above; each key is passed only by the nested subclass that
     * matches it.
     */
    private static final String ERR_NOT_INITIALIZED =
            Integer.toString(100);
    private static final String ERR_INVALID_INDEX =
            Integer.toString(101);
    private static final String ERR_HIERARCHY_MISSING =
            Integer.toString(102);
    private static final String ERR_HIERARCHY_NODE =
            Integer.toString(103);
    private static final String ERR_LOAD_DEFAULTS_ABORTED =
            Integer.toString(104);

    public ParameterException(String errKey)
    {
        super(RESOURCE_BUNDLE, errKey, null, null);
        sourceIndex = -1;
        causeIndex = -1;
    }

    public ParameterException(String errKey, int sourceIndex, int causeIndex)
    {
        super(RESOURCE_BUNDLE, errKey, null, null);
        this.sourceIndex = sourceIndex;
        this.causeIndex = causeIndex;
    }

    /**
     * Return index of the parameter that initiated the operation.
     */
    public int getSourceParameterIndex()
    {
        return sourceIndex;
    }

    /**
     * Return index of the parameter that caused the operation to fail.
     */
    public int getCauseParameterIndex()
    {
        return causeIndex;
    }
    
    public static class HierarchyNodeException extends ParameterException
	{
		public HierarchyNodeException(int srcIndex, int causeIndex)
		{
			super(ERR_HIERARCHY_NODE, srcIndex, causeIndex);
		}
	}
    
    public static class HierarchyMissingException extends ParameterException
	{
		public HierarchyMissingException(int srcIndex, int causeIndex)
		{
			super(ERR_HIERARCHY_MISSING, srcIndex, causeIndex);
		}
	}
    
    public static class InvalidParameterIndexException extends ParameterException
	{
		public InvalidParameterIndexException(int index)
		{
			// The single bad index fills both slots, so getSourceParameterIndex and
			// getCauseParameterIndex return the same value.
			super(ERR_INVALID_INDEX, index, index);
		}
	}
    
    public static class NotInitializedException extends ParameterException
    {
        public NotInitializedException()
        {
            super(ERR_NOT_INITIALIZED);
        }
    }
    
    public static class LoadDefaultValuesAbortedException extends ParameterException
    {
        public LoadDefaultValuesAbortedException(int index)
        {
            // As with the invalid-index case, one index serves as both the source and the cause.
            super(ERR_LOAD_DEFAULTS_ABORTED, index, index);
        }
    }
    
    /**
     * Carries its own message text instead of using a bundle lookup. getMessage, the Locale
     * overload and getLocalizedMessage all return the text given to the constructor, whatever
     * locale is asked for.
     */
    public static class PersonalizationException extends ParameterException
    {
        private String message = null;
        
        public PersonalizationException(String message, int index) {
            super("", index, index);
            this.message = message;
        }
        
        public String getMessage()
        {
            return this.message;
        }
        
        public String getMessage(Locale locale)
        {
            return getMessage();
        }
        
        public String getLocalizedMessage()
        {
            return getMessage();
        }
    }
    
}
