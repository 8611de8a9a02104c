package com.dranetor.sap;

import com.dranetor.sdk.framework.IEnterpriseSession;

/**
 * A composite operator to count the logon objects of a report. 
 */
public class SapLogonInfoCounter implements com.dranetor.sap.ICompositeOperatorBase
{
  /** The CE session. */
  private IEnterpriseSession session = null;

  /** The report id.*/
  private int reportId;
 	
	/**
	 * Stays 0 for a null session, a missing or non-report object, an error, or a report with no
	 * logons.
	 */
	private int logonInfoCount = 0;

  /**
  * Constructor, initialize the session to null, the report id to -1 and the count to 0
  */
  public SapLogonInfoCounter()
  {
    this.session = null;
    this.reportId = -1;
    this.logonInfoCount = 0;
  }

  /**
  * Constructor, initialize the parameters and count the logons
  */
  public SapLogonInfoCounter(IEnterpriseSession newSession, int newReportId) {

    this.session = newSession;
    this.reportId = newReportId;
    this.logonInfoCount = 0;

    run();
  }

  /** 
  * Public accessor method. Sets the session variable.
  */
  public void setSession(IEnterpriseSession newSession)
  {
    // Does not recount; the count stays as it was until run is called.
    this.session = newSession;
  }

  /** 
  * Public accessor method. Sets the reportid variable if it changed.
  */
  public void setReportID(int newReportId)
  {
    // The check only avoids assigning an equal value, and no recount follows either way.
    if (newReportId!=this.reportId) {
      this.reportId = newReportId;
    }
  }

  /**
  * Public access method. Runs the composite operator to 
  * determine the number of logons of the report.
  */
  public void run() {
  
    // Recounts on every call, with no cache, unlike the other operators.
    try {
      // Get the number of report logons based on the report ID number
      this.logonInfoCount = SapCommon.getLogonCountFromReportID(SapCommon.getInfoStoreFromCESession(session), this.reportId);
		}
    catch (Exception e) {
      this.logonInfoCount = 0;
    }
  }
	
  /**
  * Public accessor method. Retrieves the private variable logonInfoCount.
  */
	public int getLogonInfoCount()
  {
    return this.logonInfoCount;
  }
}
