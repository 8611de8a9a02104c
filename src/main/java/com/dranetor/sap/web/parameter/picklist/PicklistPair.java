package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;

/**
 * Utility SPI class for pairs of picklists.
 */
public class PicklistPair
{
    /** The two value selections stored in the pair */
    private ValueSelection first, second;

    /**
     * Stores the references as given, with no null checks or copies.
     */
    public PicklistPair(ValueSelection first, ValueSelection second)
    {
        this.first = first;
        this.second = second;
    }

    /** Get the first selected value */
    public ValueSelection getFirst()
    {
        return first;
    }

    /** Get the second selected value */
    public ValueSelection getSecond()
    {
        return second;
    }

    /**
     * Ties one parameter value list to its BW variable, plus an index and a flag that this class
     * stores but never interprets.
     */
    public static class ValueSelection
    {
        /** The picklist and the descriptions */
        private IReportParameterValues values;

        /** The BW variable the picklist is for */
        private VariableDescriptor group;

        /**
         * Returned unchanged; nothing here gives it a meaning.
         */
        private int index;

        private boolean flag;

        public ValueSelection(IReportParameterValues values, VariableDescriptor group, int index, boolean flag)
        {
            this.values = values;
            this.group = group;
            this.index = index;
            this.flag = flag;
        }

        public IReportParameterValues getValues()
        {
            return values;
        }

        public VariableDescriptor getGroup()
        {
            return group;
        }

        public int getIndex()
        {
            return index;
        }

        public boolean isFlag()
        {
            return flag;
        }
    };

}
