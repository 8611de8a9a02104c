// Stand-in for the maker's SDK, which can't be had: a single parameter value with its description.
package com.dranetor.sdk.plugin.desktop.common;

public interface IReportParameterSingleValue extends IReportParameterValue
{
    String getValue();

    void setValue(String value);

    String getDescription();

    void setDescription(String description);
}
