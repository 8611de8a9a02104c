// Stand-in for the maker's SDK, which can't be had: a report's processing information.
package com.dranetor.sdk.plugin.desktop.common;

import com.dranetor.sdk.properties.ISDKList;

public interface IReportProcessingInfo
{
    /** The report's IReportLogon objects. */
    ISDKList getReportLogons();
}
