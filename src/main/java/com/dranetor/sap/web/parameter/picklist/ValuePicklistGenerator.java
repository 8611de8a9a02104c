/*
 * Turns a report parameter's list of values into picklist entries without calling SAP; the
 * subclasses use it as their fallback when their own fetch yields nothing. A null values list
 * gives an empty picklist.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.IPicklistGenerator;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterSingleValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;

/**
 * Class representing the most basic of picklists - one built on top
 * of a Crystal report parameter object.
 * Used by the Picklist API. 
 */
public class ValuePicklistGenerator extends BasePicklistGenerator implements IPicklistGenerator
{
    protected IReportParameterValues values = null;

    public ValuePicklistGenerator(String description, IReportParameterValues values)
    {
        // No variable descriptor is needed for a list built only from report values.
        super(description, null);
        this.values = values;
    }

    public ValuePicklistGenerator(String description, IReportParameterValues values, VariableDescriptor variable)
    {
        super(description, variable);
        this.values = values;
    }

    public int size()
    {
        if (values != null)
            return values.size();
        return 0;
    }

    public IPicklistEntry get(int index)
    {
        if (values != null)
        {
            try
            {
                IReportParameterValue value = (IReportParameterValue) values.get(index);
                // Only single values become entries. Other kinds of value, and any exception such
                // as an out-of-range index, give null.
                if (value instanceof IReportParameterSingleValue)
                {
                    IReportParameterSingleValue svalue = (IReportParameterSingleValue) value;
                    return new PicklistEntry(svalue.getValue(), svalue.getDescription(), true);
                }
            }
            catch (Exception ex)
            {
                // If something goes wrong, return NULL
                return null;
            }
        }
        return null;
    }
    
    /**
     * Nothing is fetched here, so there is no cache to reset.
     */
    public void setForceFetch()
    {
        // purposely nothing;
    }

}
