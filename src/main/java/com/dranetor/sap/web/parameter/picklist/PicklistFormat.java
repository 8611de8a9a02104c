package com.dranetor.sap.web.parameter.picklist;

/**
 * Helper class for formatting items in picklists...
 * Used by the Picklist API. 
 */
public class PicklistFormat
{
    // The [.] types tokens:
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    public static final String DOT = ".";

    /**
     * Returns a string formatted with as much space in it as requested.
     * @param indentCount indentation count
     * @return presentation String
     */
    public static String indent(int indentCount)
    {
        // Safeguard against negative values...
        if (indentCount < 0)
            indentCount = 0;

        // indent(3) returns three spaces, and a negative count returns "".
        String theIndent = "";
        for (int i = 0; i < indentCount; i++)
        {
            theIndent = theIndent + " ";
        }
        return theIndent;
    }

    /** Whether the item is bracketed */
    public static boolean isBracketed(String item)
    {
        // Returns false for null. "[]" counts as bracketed, but "[" alone does not.
        return item != null && item.startsWith(OPEN_BRACKET) && item.endsWith(CLOSE_BRACKET);
    }

}
