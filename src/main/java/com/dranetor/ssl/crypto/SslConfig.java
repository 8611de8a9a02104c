/*
 * Turns ORB properties into SSL settings and then builds an SSL context from them. The constructor
 * only reads and normalizes the values. initSsl loads an FSSL provider class and starts an FSSL
 * manager. It then loads the own certificate, the trusted certificate and the key from the
 * certificate directory, and reads the passphrase through readPassphrase. Finally it creates a
 * context and makes it the default. The manager and contextId fields hold the result, so they are
 * meaningful only after initSsl returns.
 */
package com.dranetor.ssl.crypto;

import com.dranetor.celib.classloader.ClassLoaderHelper;
import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSL;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl;
import com.dranetor.thirdparty.com.ooc.FSSL.Manager;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;

import java.io.File;
import java.util.Properties;

public class SslConfig
{
   private String protocol = "";
   private String certDir = "";
   private String sslCert = "";
   private String trustedCert = "";
   private String sslKey = "";
   private String passphraseFile = "";
   private boolean sslEnabled = false;

   // System property naming the FSSL provider implementation class
   static final String PROVIDER_PROPERTY = "businessobjects.enterprise.FSSLProvider";

   public Manager manager = null;

   public int contextId = -1;
   public SslConfig(Properties orbProperties)
   {

      // SSL is enabled only for "ssl" or "mixed", in any letter case; any other value, or no
      // property, leaves it disabled.
      protocol = orbProperties.getProperty("businessobjects.orb.oci.protocol");
      if (protocol == null)
      {
         protocol = "";
         sslEnabled = false;
      }
      else if (
         protocol.equalsIgnoreCase("ssl")
            || protocol.equalsIgnoreCase("mixed"))
         sslEnabled = true;

      certDir = orbProperties.getProperty("certDir");
      if (certDir == null)
         certDir = "";
      // certDir always ends with a separator so file names can be appended directly; an empty or
      // absent certDir becomes just File.separator.
      if (certDir.endsWith("/") || certDir.endsWith("\\"))
      {
      }
      else
      {
         certDir = certDir + File.separator;
      }
      sslCert = orbProperties.getProperty("sslCert");
      if (sslCert == null)
         sslCert = "";
      trustedCert = orbProperties.getProperty("trustedCert");
      if (trustedCert == null)
         trustedCert = "";
      sslKey = orbProperties.getProperty("sslKey");
      if (sslKey == null)
         sslKey = "";
      // This property names a file inside certDir that holds the passphrase, not the passphrase
      // itself.
      passphraseFile = orbProperties.getProperty("passphrase");
      if (passphraseFile == null)
         passphraseFile = "";

   }

   public boolean isSslEnabled()
   {
      return sslEnabled;
   }

   public String getProtocol()
   {
      return protocol;
   }

   public String getCertDir()
   {
      return certDir;
   }

   public String getSslCert()
   {
      return sslCert;
   }

   public String getTrustedCert()
   {
      return trustedCert;
   }

   public String getSslKey()
   {
      return sslKey;
   }
   
   public String readPassphrase()
   {
      byte[] pp = null;

      // With no passphrase file name nothing is read and the empty string is returned.
      if (passphraseFile != null && passphraseFile.length() != 0)
      {
         String file = certDir + passphraseFile;
         try
         {
            pp = FSSL.load_file_trim(file);
         }
         catch (BAD_PARAM ex)
         {
            // The message is printed and the same exception is rethrown, so the caller still sees
            // the failure.
            System.out.println(ex.getMessage());
            throw ex;
         }
      }
      if (pp != null)
         return new String(pp);
      else
         return "";
   }

   public void initSsl(ORB orb) throws Exception
   {

      // Load the FSSL provider, configurable through a system property
      String strProvider = System.getProperty(PROVIDER_PROPERTY,
         "com.dranetor.thirdparty.com.ooc.FSSL.rsa.FSSLImpl");
      FSSLImpl FSSLProvider = null;
      try
      {
         // The class must have a no-argument constructor and be an FSSLImpl, or the cast fails;
         // any exception is rethrown unchanged.
         FSSLProvider = (FSSLImpl)ClassLoaderHelper.loadClass(strProvider).newInstance();
      }
      catch (Exception e)
      {
         throw e;
      }
      // Initialize the SSL manager
      String[] argv = {};
      manager = FSSL.init(orb, argv, FSSLProvider, System.getProperties());
      String certPath = getCertDir();
      // Normally a no-op because the constructor already appended the separator.
      if (certPath.endsWith("/") || certPath.endsWith("\\"))
      {
      }
      else
      {
         certPath = certPath + File.separator;

      }
      byte[] cbuf1 = FSSL.load_file(certPath + getSslCert());
      Certificate cert1 = manager.create_certificate(cbuf1);
      cbuf1 = FSSL.load_file(certPath + getTrustedCert());
      Certificate trustedCert = manager.create_certificate(cbuf1);
      // The chain passed to the context holds the own certificate first and the trusted
      // certificate second.
      Certificate cas[] = new Certificate[2];
      cas[0] = cert1;
      cas[1] = trustedCert;
      byte[] keybuf = FSSL.load_file(certPath + getSslKey());
      String pp = readPassphrase();
      // contextId stays -1 if any of the loading steps above throws.
      contextId =
         manager.create_context(
            cas,
            keybuf,
            FSSL.string_to_PassPhrase(pp),
            new SignerTrustDecider(trustedCert),
            FSSL.get_RSA_ciphers());

      // Make the created context the default one
      manager.set_context(contextId);

   }
}
