// Stand-in for the maker's SDK, which can't be had: a property bag.
package com.dranetor.sdk.properties;

public interface IProperties
{
    /** The named property, or null when the bag has none. */
    IProperty getProperty(Object name);
}
