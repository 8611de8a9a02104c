// Stand-in for the maker's SDK, which can't be had: a report.
package com.dranetor.sdk.plugin.desktop.report;

import com.dranetor.sdk.occa.infostore.IInfoObject;
import java.util.List;

public interface IReport extends IInfoObject
{
    /** The report's IReportParameter objects, in their order. */
    List getReportParameters();
}
