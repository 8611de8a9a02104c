// Stand-in for the maker's SDK, which can't be had: one property of a bag; its value may be a nested bag.
package com.dranetor.sdk.properties;

public interface IProperty
{
    Object getValue();
}
