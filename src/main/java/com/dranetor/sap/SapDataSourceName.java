package com.dranetor.sap;

import com.dranetor.sdk.framework.IEnterpriseSession;
import com.dranetor.sdk.plugin.desktop.common.IReportLogon;

/**
 * A composite operator to manipulate data source names. 
 */
public class SapDataSourceName implements com.dranetor.sap.ICompositeOperatorBase
{
	/** The dot separator. */
  private static final String dotSeparator = ".";

  /** The at separator.*/
	private static final String atSeparator = "@";

  /** The backslash separator.*/
  private static final String backslashSeparator = "\\";

  /** The Crystal session. */
  private IEnterpriseSession session = null;

  /** The report id.*/
  private int reportId = -1;

	/** The logon index.*/
	private int logonIndex = -1;
 	
	/**
	 * dataSourceName also marks the result as computed. The setters clear only this field, so the
	 * other three keep values from the last run until run sets them again.
	 */
	private String dataSourceName = null;
  private String databaseName = null;
  private String serverName = null;
  private String subreportName = null;

  /**
  * Constructor, initialize all the strings to null
  */
  public SapDataSourceName()
  {
    this.session = null;
    this.reportId = -1;
    this.logonIndex = -1;
    this.dataSourceName = null;
    this.databaseName = null;
    this.serverName = null;
    this.subreportName = null;
  }

  /**
  * Constructor, initialize the parameters and determine the data source name
  */
  public SapDataSourceName(IEnterpriseSession newSession, int newReportID, int newLogonIndex) {

    this.session = newSession;
    this.reportId = newReportID;
    this.logonIndex = newLogonIndex;
    this.dataSourceName = null;
    this.databaseName = null;
    this.serverName = null;
    this.subreportName = null;

    run();
  }

  /**
  * Public access method. Runs the composite operator to 
  * determine the data source name.
  */
  public void run() {
  
    // Without a session the result stays as it was, null after any setter.
    if (session==null) return;

		if (dataSourceName ==null) {
      // A failure partway, such as a null logon, is swallowed. subreportName may already be
      // updated while dataSourceName stays null.
      try {
        // Get the report logon object based on the report ID number and the list index
        IReportLogon reportLogon = SapCommon.getReportLogon(SapCommon.getInfoStoreFromCESession(session), this.reportId, this.logonIndex);
        // Get the sub report name
        this.subreportName = reportLogon.getSubReportName();
        // Create the data source name
        // Check if logon from the original data source
        if (reportLogon.isOriginalDataSource()) {
          // Original logons use the report's own server and database; otherwise the custom values
          // are used.
          this.serverName = reportLogon.getServerName();
          this.databaseName = reportLogon.getDatabaseName();
        }
        else {
          this.serverName = reportLogon.getCustomServerName();
          this.databaseName = reportLogon.getCustomDatabaseName();
        }
        // Builds "server.database@subreport"; without a subreport it ends in "@", e.g. "SRV.DB@".
        // String concatenation writes a null server or database as the text null.
        this.dataSourceName = this.serverName;
        this.dataSourceName += dotSeparator;
        this.dataSourceName += this.databaseName;
        this.dataSourceName += atSeparator;
        if (subreportName!=null && subreportName.length()>0) {
          this.dataSourceName += this.subreportName;
        }
			}
      catch (Exception e) {

      }
    }
  }

  /** 
  * Public accessor method. If the CESession is changed, reset the data source name and the session variable.
  */
  public void setSession(IEnterpriseSession newSession)
  {
    // Clears the cached name even for the same session, and does not recompute it.
    this.dataSourceName = null;
    this.session = newSession;
  }

  /** 
  * Public accessor method. If the report id is changed, reset the data source name and the reportid variable.
  */
  public void setReportID(int newreportId)
  {
    if (this.reportId!=newreportId) {
      this.dataSourceName = null;
      this.reportId = newreportId;
    }
  }

  /** 
  * Public accessor method. If the logon index is changed, reset the data source name and the logonindex variable.
  */
  public void setDBServer(int newlogonIndex)
  {
    // Changes the logon index. An equal index keeps the cached name.
    if (this.logonIndex!=newlogonIndex) {
      this.dataSourceName = null;
      this.logonIndex = newlogonIndex;
    }
  }
	
  /**
  * Public accessor method. Retrieves the private variable dataSourceName.
  */
	public String getDataSourceName()
  {
    return this.dataSourceName;
  }

	public String getServerName()
  {
    return this.serverName;
  }

	public String getDatabaseName()
  {
    return this.databaseName;
  }

	public String getSubreport()
  {
    return this.subreportName;
  }

}
