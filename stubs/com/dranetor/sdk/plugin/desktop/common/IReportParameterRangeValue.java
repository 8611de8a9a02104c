// Stand-in for the maker's SDK, which can't be had: a range of parameter values.
package com.dranetor.sdk.plugin.desktop.common;

public interface IReportParameterRangeValue extends IReportParameterValue
{
    IReportParameterSingleValue getFromValue();

    IReportParameterSingleValue getToValue();
}
