// Stand-in for the maker's SDK, which can't be had: hands out the session manager of the
// in-memory CMS (standin.cms.Cms) that the caller built last.
package com.dranetor.sdk.framework;

import com.dranetor.sdk.exception.SDKException;
import standin.cms.Cms;

public class CrystalEnterprise
{
    public static ISessionMgr getSessionMgr() throws SDKException
    {
        if (Cms.current() == null)
        {
            throw new SDKException("No CMS is running");
        }
        return Cms.current();
    }
}
