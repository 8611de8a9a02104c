/*
 * Classifies a BAPI return type code as an error or not.
 */
package com.dranetor.sap.rfc;

public class BapiUtility
{
    public static boolean isBapiError(String returnCode)
    {
        // Only E, A and X count as errors; null or any other code yields false.
        if (returnCode != null && ( returnCode.equals("E") || 
                                    returnCode.equals("A") || 
                                    returnCode.equals("X") 
                                  )
           )
            return true;
        else
            return false;
    }
}
