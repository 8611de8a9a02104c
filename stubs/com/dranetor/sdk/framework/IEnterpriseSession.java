// Stand-in for the maker's SDK, which can't be had: a logged-on CMS session.
package com.dranetor.sdk.framework;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.ILogonTokenMgr;
import com.dranetor.sdk.occa.security.IUserInfo;

public interface IEnterpriseSession
{
    Object getService(String name) throws SDKException;

    IUserInfo getUserInfo() throws SDKException;

    ILogonTokenMgr getLogonTokenMgr() throws SDKException;
}
