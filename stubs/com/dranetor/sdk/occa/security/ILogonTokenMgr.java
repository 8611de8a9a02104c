// Stand-in for the maker's SDK, which can't be had: the session's logon tokens.
package com.dranetor.sdk.occa.security;

import com.dranetor.sdk.exception.SDKException;

public interface ILogonTokenMgr
{
    String getDefaultToken() throws SDKException;
}
