// Stand-in for the maker's SDK, which can't be had: one value of a report parameter.
package com.dranetor.sdk.plugin.desktop.common;

public interface IReportParameterValue
{
}
