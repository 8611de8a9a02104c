// Stand-in for the maker's SDK, which can't be had: the session user's information.
package com.dranetor.sdk.occa.security;

import com.dranetor.sdk.exception.SDKException;

public interface IUserInfo
{
    int getUserID();

    String getSecondaryCredentialEx(String key) throws SDKException;
}
