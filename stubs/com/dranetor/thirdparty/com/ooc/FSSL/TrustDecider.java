// Stand-in for the bundled FSSL plug-in, which can't be had: decides whether a peer's chain is trusted.
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface TrustDecider
{
    boolean is_trusted(Certificate[] chain);
}
