package com.dranetor.sap.web.parameter;

/**
 * setForceFetch only marks cached data as stale. The refetch happens on the next size or get call.
 */
public interface IPicklistGenerator
{
    /**
     * Size of the picklist for a BW variable
     * @return count of items in the picklist
     */
    int size();

    /**
     * Gets entry of BW variable's style at given index
     * @param index the specified index
     * @return picklist entry
     */
    IPicklistEntry get(int index);

    /**
     * Force the generator to refetch it's values from the BAPI on next use
     */
    void setForceFetch();
}
