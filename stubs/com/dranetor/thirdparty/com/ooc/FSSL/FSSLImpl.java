// Stand-in for the bundled FSSL plug-in, which can't be had: an SSL provider names the key
// algorithm of the private keys it reads.
package com.dranetor.thirdparty.com.ooc.FSSL;

public abstract class FSSLImpl
{
    protected abstract String keyAlgorithm();
}
