// Stand-in for the maker's SDK, which can't be had: a CMS user.
package com.dranetor.sdk.plugin.desktop.user;

import java.util.Collection;

public interface IUser
{
    /** The user's IUserAlias objects. */
    Collection getAliases();
}
