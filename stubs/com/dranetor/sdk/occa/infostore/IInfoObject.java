// Stand-in for the maker's SDK, which can't be had: an InfoStore object.
package com.dranetor.sdk.occa.infostore;

import com.dranetor.sdk.properties.IProperties;

public interface IInfoObject
{
    int getID();

    IProperties properties();
}
