// Stand-in for the bundled FSSL plug-in, which can't be had: an X.509 certificate.
package com.dranetor.thirdparty.com.ooc.FSSL;

import java.security.cert.X509Certificate;

public class Certificate
{
    final X509Certificate x509;

    Certificate(X509Certificate x509)
    {
        this.x509 = x509;
    }

    /** True when this certificate verifies with the signer's public key. */
    public boolean is_signed_by(Certificate signer)
    {
        try
        {
            x509.verify(signer.x509.getPublicKey());
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
