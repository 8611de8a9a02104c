// Stand-in for the maker's SDK, which can't be had: a user's alias in an authentication system.
package com.dranetor.sdk.plugin.desktop.user;

public interface IUserAlias
{
    String getID();

    String getAuthentication();

    boolean isDisabled();
}
