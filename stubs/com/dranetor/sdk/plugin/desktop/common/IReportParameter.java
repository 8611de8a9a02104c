// Stand-in for the maker's SDK, which can't be had: a report parameter.
package com.dranetor.sdk.plugin.desktop.common;

public interface IReportParameter
{
    String getParameterName();

    IReportParameterValues getCurrentValues();

    IReportParameterValues getDefaultValues();
}
