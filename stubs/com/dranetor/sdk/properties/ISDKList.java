// Stand-in for the maker's SDK, which can't be had: a list of SDK objects.
package com.dranetor.sdk.properties;

import java.util.List;

public interface ISDKList extends List
{
}
