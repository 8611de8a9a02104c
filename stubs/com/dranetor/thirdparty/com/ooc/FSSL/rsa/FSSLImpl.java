// Stand-in for the bundled FSSL plug-in's default RSA provider, which can't be had.
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

public class FSSLImpl extends com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl
{
    protected String keyAlgorithm()
    {
        return "RSA";
    }
}
