package com.dranetor.ssl.crypto;

/**
 * Static logger writing to a log file or to the standard output.
  *
  */
public class Logger
{
   
   public static final int ERROR  = 0x0001;
   public static final int DEBUG  = 0x0002;
   public static final int INFO   = 0x0004;
   public static final int FATAL  = 0x0008;
   public static final int TRACE  = 0x0010;
   
   // By default errors, debug and information messages are logged
   protected static int level = ERROR|DEBUG|INFO;
   
   protected static java.io.PrintStream logStream = null;
   
   
   /**
    * Logs an error message to the logger
    * 
    * @param msg A text message describing the problem
    */
   public static void error(String msg)
   {
       log(ERROR,"E: " + msg);
   }

   /**
    * Logs a fatal error message to the logger
    *
    * @param msg A text message describing the problem
    */
   public static void fatal(String msg)
   {
       log(FATAL,"F: " + msg);
   }
   
   /**
    * Logs an information message to the logger
    *
    * @param msg An information message
    */
   public static void info(String msg)
   {
       log(INFO,"I: " + msg);
   }

   /**
       * Logs an trace message to the logger
    * 
    * @param msg A trace message
    */
   public static void trace(String msg)
   {
       log(TRACE,"T: " + msg);
   }
   /**
    * Logs a warning message (an information message) to the logger
    * 
    * @param msg An information message
    */
   public static void warn(String msg)
   {
       log(INFO,"W: " + msg);
   }

   
   
   /**
    * Returns true if the logger with the given logger level is enabled.
    * 
    * @param debugLevel The debug level (e.g. {@link #ERROR}). 
    *                Multiple levels can be combined using "|" (e.g. {@link #ERROR}|{@link #DEBUG}).
    * @return <b>true</b> if the requested logging level is enabled.
    */
   public static boolean isEnabled(int debugLevel)
   {
      // Check if a level is enabled
      return ((debugLevel & level) != 0);
   }
   
  /**
    * Opens the logger with a given file as a logstream. If the file cannot
    * be created a System.out will be used.   By default a
    * comment is inserted marking the beginning of the log.
    *
    * @param file The name of the file as the log stream.
    */
   public static void open(java.lang.String file)
   {
      // Create the print stream for the log file
      if ((file != null) && (file.length() > 0)) 
      {
         try 
         {
            logStream = new java.io.PrintStream(new java.io.FileOutputStream(file));
         }
         catch (java.io.FileNotFoundException e) 
         {
            // In this case use the standard output
            java.lang.System.out.println("Unable to create the log file: " + file);
            logStream = null;
         }
      }
      // Write the information to the logger
      info("---------------------------------------");
      info("---------- Start of log file ----------");
      info("---------------------------------------");
   }
   /**
    * Closes the logger and its logstream. No further entries can be made to 
    * this logger after this method is called. By default a
    * comment is inserted marking the end of the log.
    *
    */

   public static void close()
   {
      // Write the information to the logger
      info("---------------------------------------");
      info("----------- End of log file -----------");
      info("---------------------------------------");
      
      if (logStream != null)
      {
         logStream.flush();
         logStream.close();
         logStream = null;
      }

   }
   /**
       * Function to do the actual logging operation.
       *
       * @param debugLevel The level of the message
     * @param msg Message to be logged in the logfile
       */
   protected static void log(int debugLevel, String msg)
   {
       // Do we have to write the message to the logger
       if (isEnabled(debugLevel))
       {
           if (logStream == null) java.lang.System.out.println(new java.util.Date().toString() + "   " + msg);
           else {
              logStream.println(new java.util.Date().toString() + "   " + msg);
              logStream.flush();
           }
       }
       
   }
   
   /**
    * Assigns a new debug level to the logger. One of the single logger levels
    * or a combination of them can be used (e.g. {@link #INFO}|{@link #DEBUG}).
    * 
    * @param newlevel New logger level
    */
   public static void setLevel(int newlevel)
   {
     level = newlevel;
   }
}
