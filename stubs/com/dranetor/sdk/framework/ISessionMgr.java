// Stand-in for the maker's SDK, which can't be had: the session manager.
package com.dranetor.sdk.framework;

import com.dranetor.sdk.exception.SDKException;

public interface ISessionMgr
{
    IEnterpriseSession logonWithToken(String logonToken) throws SDKException;
}
