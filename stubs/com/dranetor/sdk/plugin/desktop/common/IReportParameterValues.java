// Stand-in for the maker's SDK, which can't be had: the values of a report parameter.
package com.dranetor.sdk.plugin.desktop.common;

import java.util.List;

/** A list of IReportParameterValue objects. */
public interface IReportParameterValues extends List
{
    IReportParameterSingleValue addSingleValue();

    IReportParameterRangeValue addRangeValue();
}
