package com.dranetor.ssl.crypto;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider;

/**
 * TrustDecider implementation that trusts certificates signed by a given certificate.
 */
public class SignerTrustDecider extends LocalObject
   implements TrustDecider
{
   private static final long serialVersionUID = 1L;
   /**
    * Trusted Certificate 
    */
   Certificate signer = null;
   
   /**
    * Constructor to create SignerTrustDecider with given trusted certificate 
    * 
    * @param cert trusted Certificate
    */
   public SignerTrustDecider(
      Certificate cert)
   {
      signer = cert;
   }

   /**
    * Checks whether any certificate of the given chain is signed by the trusted certificate.
    * 
    * @param cert Certificate[] obtained from the peer
    * 
    * @return whether a certificate is signed by the trusted certificate
    */
   public boolean is_trusted(Certificate cert[])
   {

      for (Certificate c : cert)
      {
         if (c.is_signed_by(signer))
            return true;

      }

      return false;
   }
}
