// Stand-in for the maker's SDK, which can't be had: one database logon of a report.
package com.dranetor.sdk.plugin.desktop.common;

public interface IReportLogon
{
    String getSubReportName();

    boolean isOriginalDataSource();

    String getServerName();

    String getDatabaseName();

    String getCustomServerName();

    String getCustomDatabaseName();
}
