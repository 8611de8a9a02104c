// Stand-in for the maker's SDK, which can't be had: the objects a query returns.
package com.dranetor.sdk.occa.infostore;

import com.dranetor.sdk.properties.ISDKList;

public interface IInfoObjects extends ISDKList
{
}
