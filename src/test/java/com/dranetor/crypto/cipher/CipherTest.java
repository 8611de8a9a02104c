/*
 * Tests check the password-based cipher wrapper on each registered algorithm, and compare the two
 * DES engines with the JDK's DESede and DES in CBC mode without padding. They also cover the
 * Base64 codec's length and rejection rules, and compare the SHA-1 digest with the JDK's
 * MessageDigest. Each test builds its own objects, so no state is shared between tests, but the
 * Sha1Digest tests depend on the order of update, digest, finish and reset calls on one instance.
 */
package com.dranetor.crypto.cipher;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.digest.Sha1Digest;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class CipherTest
{
  /**
   * Runs once per registry name; each run encrypts under one password, then expects
   * MalformedDataException for a wrong password, a flipped bit and a dropped leading character.
   */
  @ParameterizedTest
  @ValueSource(strings = {"3DES", "DES40", "XOR"})
  void passwordCipherRoundTripsAndRefusesWrongPasswordOrDamagedText(String name) throws Exception
  {
    PasswordCipher cipher = new PasswordCipher(CipherRegistry.getCipher(name));
    // The umlauts and the length make the text span more than one block and use characters outside
    // ASCII, so the round trip covers both.
    String text = "Grüße, a text of more than one block";
    String sealed = cipher.encrypt(text, "pass word");
    assertNotEquals(text, sealed);
    assertEquals(text, cipher.decrypt(sealed, "pass word"));
    // An empty plaintext must also survive the round trip.
    assertEquals("", cipher.decrypt(cipher.encrypt("", "pw"), "pw"));

    assertThrows(CryptoException.MalformedDataException.class, () -> cipher.decrypt(sealed, "other"));
    char[] damaged = sealed.toCharArray();
    // Flipping the lowest bit of a character near the end changes the sealed text without changing
    // its length, so the refusal cannot come from a size check alone.
    damaged[damaged.length - 10] ^= 1;
    assertThrows(CryptoException.MalformedDataException.class, () -> cipher.decrypt(new String(damaged), "pass word"));
    // Dropping the first character shifts the whole Base64 text, and that must also be refused
    // instead of decoded.
    assertThrows(CryptoException.MalformedDataException.class, () -> cipher.decrypt(sealed.substring(1), "pass word"));
  }

  @Test
  void passwordCipherRefusesShortDataAndReportsAFailingCipher() throws Exception
  {
    PasswordCipher cipher = new PasswordCipher(CipherRegistry.getCipher("XOR"));
    byte[] key = cipher.deriveKey("pw");
    // Zero-filled data of 0, 4, 28 and 32 bytes is valid Base64, yet each length must be refused
    // as sealed data by decrypt with a derived key.
    for (int n : new int[] {0, 4, 28, 32})
    {
      String data = Base64Codec.encode(new byte[n]);
      assertThrows(CryptoException.MalformedDataException.class, () -> cipher.decrypt(data, key), "length " + n);
    }

    // This algorithm's encrypt always throws BufferTooSmallException, and encrypt on the wrapper
    // must report a CryptoException; its key length of 8 matches the 8-byte key passed below.
    PasswordCipher failing = new PasswordCipher(new CipherAlgorithm()
    {
      public void encrypt(byte[] k, byte[] in, int i, long iv, byte[] out, int o) throws CryptoException
      {
        throw new CryptoException.BufferTooSmallException(out.length);
      }

      public void decrypt(byte[] k, byte[] in, int i, long iv, byte[] out, int o)
      {
      }

      public int getBlockLength()
      {
        return 8;
      }

      public int getKeyLength()
      {
        return 8;
      }
    });
    assertThrows(CryptoException.class, () -> failing.encrypt("text", new byte[8]));
  }

  @Test
  void keyBytesFromNumberAndWrongKeyLength() throws Exception
  {
    PasswordCipher cipher = new PasswordCipher(CipherRegistry.getCipher("3DES"));
    // The 3DES key is 24 bytes and must equal deriveKey applied to repeatNumber(-7, 37);
    // repeatNumber(-7, 5) gives "4294967289", which is -7 read as an unsigned 32-bit value (2^32 -
    // 7).
    byte[] key = cipher.deriveKeyFromNumber(-7);
    assertEquals(24, key.length);
    assertArrayEquals(key, cipher.deriveKey(cipher.repeatNumber(-7, 37)));
    assertEquals("4294967289", cipher.repeatNumber(-7, 5));
    assertEquals("secret", cipher.decrypt(cipher.encrypt("secret", key), key));
    // Keys whose length is not 24 are refused on both encrypt and decrypt, and the exception
    // message carries the expected length.
    CryptoException.InvalidKeyLengthException e =
        assertThrows(CryptoException.InvalidKeyLengthException.class, () -> cipher.encrypt("x", new byte[8]));
    assertEquals("24", e.getMessage());
    assertThrows(CryptoException.InvalidKeyLengthException.class, () -> cipher.decrypt("x", new byte[16]));
  }

  @Test
  void tripleDesMatchesTheJdkInCbcMode() throws Exception
  {
    byte[] key = new PasswordCipher(new TripleDesCipher()).deriveKey("k");
    // Only the first 24 bytes are kept, three 8-byte DES blocks, because NoPadding accepts whole
    // blocks only.
    byte[] data = "sixteen bytes!!!twenty-four bytes".substring(0, 24).getBytes();
    byte[] out = new byte[24];
    // The long IV 0x0102030405060708 is checked against the JDK IV bytes 1 to 8, so the engine
    // must read the long most significant byte first.
    new TripleDesCipher().encrypt(key, data, 0, 0x0102030405060708L, out, 0);
    Cipher jdk = Cipher.getInstance("DESede/CBC/NoPadding");
    jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
    assertArrayEquals(jdk.doFinal(data), out);

    byte[] back = new byte[24];
    new TripleDesCipher().decrypt(key, out, 0, 0x0102030405060708L, back, 0);
    assertArrayEquals(data, back);
  }

  @Test
  void des40ClearsTheTopKeyBitsAndRunsSingleDesCbc() throws Exception
  {
    // The expected JDK key is this key with the first two bytes zeroed and the third byte 0xff cut
    // to 0x3f; the clone keeps this array unchanged for the later call.
    byte[] key = {(byte) 0xde, 0x72, (byte) 0x8c, 0x09, 0x4F, 0x64, 0x5E, 0x39};
    byte[] data = "0123456789abcdef".getBytes();
    byte[] out = new byte[16];
    new Des40Cipher().encrypt(key.clone(), data, 0, 0L, out, 0);
    Cipher jdk = Cipher.getInstance("DES/CBC/NoPadding");
    byte[] reduced = {0, 0, 0x3f, 0x22, 0x33, 0x44, 0x55, 0x66};
    jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(reduced, "DES"), new IvParameterSpec(new byte[8]));
    assertArrayEquals(jdk.doFinal(data), out);
    // A 16-byte input into an 8-byte output buffer must raise BufferTooSmallException.
    assertThrows(CryptoException.BufferTooSmallException.class, () -> new Des40Cipher().encrypt(key, data, 0, 0L, new byte[8], 0));
  }

  @Test
  void base64CodecRoundTripsAndRejectsMalformedText()
  {
    // Lengths 0 to 7 cover the empty input and every remainder modulo 3.
    for (int n = 0; n < 8; n++)
    {
      byte[] data = new byte[n];
      for (int i = 0; i < n; i++) data[i] = (byte) (i * 97 - 128);
      String text = Base64Codec.encode(data);
      // Each started group of 3 bytes takes 4 characters, plus 4 more characters; for n = 4 that
      // is 4 + 2 * 4 = 12, and for n = 0 it is 4.
      assertEquals(4 + (n + 2) / 3 * 4, text.length());
      assertArrayEquals(data, Base64Codec.decode(text));
    }
    String good = Base64Codec.encode(new byte[] {1, 2, 3, 4});
    // Dropping the last four-character group, ending with '~' or passing just "ab" makes decode
    // return null rather than throw.
    assertNull(Base64Codec.decode(good.substring(0, good.length() - 4)));
    assertNull(Base64Codec.decode(good.substring(0, good.length() - 1) + "~"));
    assertNull(Base64Codec.decode("ab"));
  }

  @Test
  void sha1DigestMatchesKnownDigests() throws Exception
  {
    Sha1Digest sha = new Sha1Digest();
    // "abc" is hashed twice: once through digest(), whose first byte is checked later, and once
    // through finish() and toHexString(), which prints five space-terminated groups of eight
    // upper-case hex digits.
    sha.update("abc".getBytes());
    byte[] abc = sha.digest();
    sha.update("abc".getBytes());
    sha.finish();
    assertEquals("A9993E36 4706816A BA3E2571 7850C26C 9CD0D89D ", sha.toHexString());
    sha.reset();
    sha.update("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq".getBytes());
    sha.finish();
    assertEquals("84983E44 1C3BD26E BAAE4AA1 F95129E5 E54670F1 ", sha.toHexString());
    assertEquals((byte) 0xa9, abc[0]);

    MessageDigest jdk = MessageDigest.getInstance("SHA-1");
    // Lengths 0 to 139 cross the 64-byte block size more than once, including the lengths where
    // the padding spills into an extra block; each result is compared with the JDK after a reset.
    for (int n = 0; n < 140; n++)
    {
      byte[] data = new byte[n];
      for (int i = 0; i < n; i++) data[i] = (byte) (i * 31 + n);
      sha.reset();
      sha.update(data);
      assertArrayEquals(jdk.digest(data), sha.digest(), "length " + n);
    }
  }

  @Test
  void sha1DigestIntoAShortOrFullBuffer() throws Exception
  {
    byte[] expected = MessageDigest.getInstance("SHA-1").digest("abc".getBytes());
    Sha1Digest sha = new Sha1Digest();
    byte[] buf = new byte[10];
    sha.update("abc".getBytes());
    // digest(buf, offset, len) returns len and writes only that many leading digest bytes at the
    // offset: 6 bytes into buf[4..9], then all 20 bytes into full[2..21].
    assertEquals(6, sha.digest(buf, 4, 6));
    assertArrayEquals(java.util.Arrays.copyOf(expected, 6), java.util.Arrays.copyOfRange(buf, 4, 10));
    byte[] full = new byte[22];
    sha.update("abc".getBytes());
    assertEquals(20, sha.digest(full, 2, 20));
    assertArrayEquals(expected, java.util.Arrays.copyOfRange(full, 2, 22));
  }
}
