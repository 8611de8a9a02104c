/*
 * Exercises the SSL crypto helpers end to end. It covers string and stream encryption round trips
 * under a key, the padding error under a wrong key, and the bit-masked file logger. It also covers
 * reading ORB properties into SslConfig, and building the SSL context and trust checks through the
 * FSSL manager. The SSL tests read their certificate, key and passphrase files from CERTS. Logger
 * is static and shared, so its test puts the level back to INFO before closing. The provider test
 * clears its system property in finally so later tests get the default provider again.
 */
package com.dranetor.ssl.crypto;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSL;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SslCryptoTest
{
   /**
    * Resolved against the working directory when the class loads, so the tests must run from the
    * project root; paths below append "/ca.pem" and the like to it.
    */
   static final String CERTS = Paths.get("src/test/resources/certs").toAbsolutePath().toString();

   @Test
   void cipherStringsRoundTripWithAKey() throws Exception
   {
      byte[] key = "0123456789abcdef".getBytes();
      // The cases cover empty text, one character, lengths 7 and 8 on either side of an 8-byte
      // boundary, and non-ASCII characters and brackets.
      for (String text : new String[] {"", "a", "seven77", "exactly8", "a longer text: ÄÖÜ & [brackets] {}"})
      {
         String sealed = CipherStrings.encryptString(key, text);
         assertEquals(text, CipherStrings.decryptString(key, sealed));
      }
      // The same text sealed under two different keys must not give the same string.
      assertNotEquals(CipherStrings.encryptString(key, "text"), CipherStrings.encryptString("another key.....".getBytes(), "text"));
   }

   @Test
   void streamsRoundTripAnyLengthAndKeySize() throws Exception
   {
      for (int blocks = 0; blocks <= 3; blocks++)
      {
         // Zero blocks still gets an 8-byte key through Math.max: blocks 0, 1, 2 and 3 give keys
         // of 8, 8, 16 and 24 bytes.
         byte[] key = new byte[Math.max(1, blocks) * 8];
         for (int i = 0; i < key.length; i++) key[i] = (byte) (i * 13 + blocks);
         // Lengths 0 to 41 cross five 8-byte boundaries, so every remainder is tried.
         for (int n = 0; n <= 41; n++)
         {
            byte[] data = new byte[n];
            for (int i = 0; i < n; i++) data[i] = (byte) (i * 7);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            OutputStream out = new EncryptingOutputStream(bos, blocks, key);
            // The first half goes through the array write and the rest byte by byte, so both write
            // paths and the switch between them are covered.
            out.write(data, 0, n / 2);
            for (int i = n / 2; i < n; i++) out.write(data[i]);
            out.close();
            byte[] sealed = bos.toByteArray();
            // Output always grows to the next whole block with at least one pad byte: n=0 gives 8,
            // n=7 gives 8, n=8 gives 16, n=41 gives 48.
            assertEquals((n / 8 + 1) * 8, sealed.length);

            DecryptingInputStream in = new DecryptingInputStream(new ByteArrayInputStream(sealed), blocks, key);
            byte[] back = in.readAllBytes();
            assertArrayEquals(data, back, "length " + n + ", key blocks " + blocks);
            // After the last plain byte the stream must keep reporting end of data.
            assertEquals(-1, in.read());
         }
      }
   }

   @Test
   void decryptingWithAnotherKeyFailsOnThePadding() throws Exception
   {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      EncryptingOutputStream out = new EncryptingOutputStream(bos, 1, "key one!".getBytes());
      out.write("some text".getBytes());
      out.close();
      int failures = 0;
      for (int k = 0; k < 20; k++)
      {
         // Twenty 8-byte keys, "key Axyz" through "key Txyz", none equal to the sealing key.
         byte[] key = ("key " + (char) ('A' + k) + "xyz").getBytes();
         try
         {
            new DecryptingInputStream(new ByteArrayInputStream(bos.toByteArray()), 1, key).readAllBytes();
         }
         catch (IOException e)
         {
            // Any IOException a wrong key raises must be this padding error and no other.
            assertEquals("Invalid block padding", e.getMessage());
            failures++;
         }
      }
      // Not every wrong key has to fail, only more than half of the twenty, so some may decrypt
      // without any error.
      assertTrue(failures > 10);
   }

   @Test
   void loggerWritesEnabledLevelsToItsFileAndFallsBackToStdout(@TempDir Path dir) throws Exception
   {
      Path file = dir.resolve("log.txt");
      // INFO must be enabled while opening, or the start-of-log line asserted below would not be
      // written.
      Logger.setLevel(Logger.INFO);
      Logger.open(file.toString());
      // Levels are bit flags joined with |, so INFO and WARN are off from here on.
      Logger.setLevel(Logger.ERROR | Logger.FATAL | Logger.TRACE);
      Logger.error("broken");
      Logger.fatal("dead");
      Logger.info("hidden");
      Logger.warn("hidden too");
      Logger.trace("traced");
      assertTrue(Logger.isEnabled(Logger.TRACE));
      // A mask with no enabled bit is reported as disabled.
      assertFalse(Logger.isEnabled(Logger.INFO | Logger.DEBUG));
      // INFO is switched back on before close, which the end-of-log line asserted below needs.
      Logger.setLevel(Logger.INFO);
      Logger.close();
      String log = Files.readString(file);
      assertTrue(log.contains("E: broken") && log.contains("F: dead") && log.contains("T: traced"));
      assertFalse(log.contains("hidden"));
      assertTrue(log.contains("I: ----------- End of log file"));
      assertTrue(log.contains("I: ---------- Start of log file"));

      // A file in a directory that does not exist must leave logStream null.
      Logger.open(dir.resolve("missing/log.txt").toString());
      assertNull(Logger.logStream);
      Logger.close();
   }

   /**
    * Builds the SSL properties that SslConfig reads; the passphrase file is named relative to
    * certDir.
    */
   static Properties orbProperties(String cert, String trusted, String key)
   {
      Properties p = new Properties();
      p.setProperty("businessobjects.orb.oci.protocol", "ssl");
      p.setProperty("certDir", CERTS);
      p.setProperty("sslCert", cert);
      p.setProperty("trustedCert", trusted);
      p.setProperty("sslKey", key);
      p.setProperty("passphrase", "passphrase.txt");
      return p;
   }

   @Test
   void sslConfigReadsTheOrbProperties()
   {
      SslConfig config = new SslConfig(orbProperties("server.pem", "ca.pem", "server.key"));
      assertTrue(config.isSslEnabled());
      // The cert directory gets a trailing separator added, while "/certs/" below shows one is not
      // doubled.
      assertEquals(CERTS + java.io.File.separator, config.getCertDir());
      assertEquals("server.pem", config.getSslCert());
      assertEquals("ca.pem", config.getTrustedCert());
      assertEquals("server.key", config.getSslKey());
      assertEquals("secret phrase", config.readPassphrase());

      Properties mixed = new Properties();
      mixed.setProperty("businessobjects.orb.oci.protocol", "Mixed");
      mixed.setProperty("certDir", "/certs/");
      assertTrue(new SslConfig(mixed).isSslEnabled());
      assertEquals("/certs/", new SslConfig(mixed).getCertDir());
      mixed.setProperty("businessobjects.orb.oci.protocol", "tcp");
      assertFalse(new SslConfig(mixed).isSslEnabled());
      // With no properties at all, the protocol and passphrase come back as empty strings rather
      // than null.
      SslConfig empty = new SslConfig(new Properties());
      assertFalse(empty.isSslEnabled());
      assertEquals("", empty.getProtocol());
      assertEquals("", empty.readPassphrase());
   }

   @Test
   void initSslCreatesTheDefaultContext() throws Exception
   {
      SslConfig config = new SslConfig(orbProperties("server.pem", "ca.pem", "server.key"));
      config.initSsl(new ORB());
      // The first context the manager creates gets id 0, and that id is kept as the default.
      assertEquals(0, config.contextId);
      assertNotNull(config.manager);
   }

   @Test
   void initSslRefusesAForeignKeyAnUntrustedChainAndAMissingProvider() throws Exception
   {
      // ca.pem paired with server.key fails the key-to-certificate probe signature.
      BAD_PARAM foreign = assertThrows(BAD_PARAM.class, () -> new SslConfig(orbProperties("ca.pem", "ca.pem", "server.key")).initSsl(new ORB()));
      assertEquals("The key does not belong to the certificate", foreign.getMessage());
      // With server.pem as its own trusted certificate, the chain is rejected because server.pem
      // is not signed by itself.
      BAD_PARAM untrusted = assertThrows(BAD_PARAM.class, () -> new SslConfig(orbProperties("server.pem", "server.pem", "server.key")).initSsl(new ORB()));
      assertEquals("The certificate chain is not trusted", untrusted.getMessage());
      // Only the exception type is checked for this key file.
      assertThrows(BAD_PARAM.class, () -> new SslConfig(orbProperties("server.pem", "ca.pem", "nokey.pem")).initSsl(new ORB()));

      // The system property names the provider class that initSsl loads, so an unknown name must
      // surface as ClassNotFoundException.
      System.setProperty(SslConfig.PROVIDER_PROPERTY, "no.such.Provider");
      try
      {
         assertThrows(ClassNotFoundException.class, () -> new SslConfig(orbProperties("server.pem", "ca.pem", "server.key")).initSsl(new ORB()));
      }
      finally
      {
         System.clearProperty(SslConfig.PROVIDER_PROPERTY);
      }
   }

   @Test
   void signerTrustDeciderTrustsAChainWithACertificateSignedByTheSigner() throws Exception
   {
      SslConfig config = new SslConfig(orbProperties("server.pem", "ca.pem", "server.key"));
      config.initSsl(new ORB());
      // The manager exists only after initSsl, so certificates can be created here and not before.
      Certificate ca = config.manager.create_certificate(FSSL.load_file(CERTS + "/ca.pem"));
      Certificate server = config.manager.create_certificate(FSSL.load_file(CERTS + "/server.pem"));
      assertTrue(new SignerTrustDecider(ca).is_trusted(new Certificate[] {server}));
      // Neither certificate in the chain is signed by the server certificate, so having the CA in
      // the chain does not help.
      assertFalse(new SignerTrustDecider(server).is_trusted(new Certificate[] {server, ca}));
      // An empty chain is never trusted.
      assertFalse(new SignerTrustDecider(ca).is_trusted(new Certificate[0]));
   }
}
