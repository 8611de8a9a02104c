// Stand-in for the maker's SDK, which can't be had: the InfoStore service.
package com.dranetor.sdk.occa.infostore;

import com.dranetor.sdk.exception.SDKException;

public interface IInfoStore
{
    IInfoObjects query(String query) throws SDKException;
}
