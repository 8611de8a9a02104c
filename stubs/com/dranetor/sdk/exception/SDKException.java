// Stand-in for the maker's SDK, which can't be had: a checked SDK failure.
package com.dranetor.sdk.exception;

public class SDKException extends Exception
{
    public SDKException(String message)
    {
        super(message);
    }
}
