package com.dranetor.sap;

import java.net.URL;

/**
 * Class for determining if SAP tracing should occur
 *
 */
public class SapTrace {

/**
 * Return a URL to the trace.txt resource, or null if it is not found
 *
 */
  public URL getURL()
  {

    try
    {
        return getClass().getClassLoader().getResource("com/dranetor/sap/trace.txt");
    }
    catch(Exception excpt)
    {
    }

    return null;
    }

    /**
     * Tracing is on exactly when trace.txt is on the class path; the file's contents are never
     * read.
     */
    public static boolean isTraceOn()
    {

        SapTrace trace = new SapTrace();
        return trace.getURL() != null;


    }

}
