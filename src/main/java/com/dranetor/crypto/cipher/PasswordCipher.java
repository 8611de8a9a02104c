/*
 * Encrypts strings with a wrapped CipherAlgorithm under a key derived from a password or a number,
 * and returns Base64Codec text. encrypt builds a version-1 packet. decrypt decodes the text and
 * tells that layout from a legacy one by its length. unpackBlock then decrypts, strips the padding
 * and verifies the digest before the bytes become a string.
 */
package com.dranetor.crypto.cipher;

import com.dranetor.digest.Sha1Digest;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

public final class PasswordCipher implements Cloneable
{
 private final static int headerLength = 4;
 private final static int blockLength = 8;
 private final static int digestLength = 20;

 /**
  * 32 bytes: a 4-byte version, an 8-byte IV and a 20-byte digest, in that order, ahead of the
  * ciphertext.
  */
 private final static int headerLengthV2 = blockLength + 4 + digestLength;
 /**
  * 28 bytes: the legacy layout has the IV and the digest but no version field.
  */
 private final static int legacyHeaderLength = blockLength + digestLength;

 private final static Random random = new SecureRandom();

 private CipherAlgorithm cipher = null;


 public PasswordCipher(CipherAlgorithm cipher)
 {
   this.cipher = cipher;
 }


 public byte[] deriveKey(String password) throws CryptoException
 {
   try
   {
     int keyLength = this.cipher.getKeyLength();
     byte[] key = new byte[keyLength];
     byte[] passwordBytes = password.getBytes("UTF8");

     MessageDigest md = new Sha1Digest();

     // With a 24-byte key and a 20-byte digest, the first digest fills bytes 0-19, and the second
     // digest, over those bytes plus the password, refills bytes 4-23.
     int diglen = Math.min(md.getDigestLength(), keyLength);
     md.reset();
     md.update(passwordBytes);
     md.digest(key, 0, diglen);

     int keylen2 = keyLength - diglen;
     if (keylen2 > 0)
     {
       // The second digest is written over the last diglen bytes of the key.
       md.reset();
       md.update(key, 0, diglen);
       md.update(passwordBytes);
       md.digest(key, keylen2, diglen);
     }
     return key;
   }
   catch (Exception e)
   {
     // Any failure here, such as a charset or digest error, surfaces as a MessageException that
     // carries only the message text.
     throw new CryptoException.MessageException(e.getLocalizedMessage());
   }
 }

 /** Derives a key from the unsigned decimal digits of the given number,
  * repeated until they are longer than one and a half keys.
  */
 public byte[] deriveKeyFromNumber(int factorId) throws CryptoException
 {
   int keylen = this.cipher.getKeyLength();
   return deriveKey(repeatNumber(factorId, keylen + keylen / 2 + 1));
 }

 public String repeatNumber(int n, int targetlen)
 {
   String digits = ByteUtil.intToString(n);
   int numlen = digits.length();
   // Uses one more repetition than needed, so the result is always longer than targetlen: 42 with
   // targetlen 13 gives 7 copies, which is 14 chars.
   int numreps = targetlen / numlen + 1;
   StringBuffer result = new StringBuffer(numreps * numlen);
   for (int i = 0; i < numreps; i++)
   {
     result.append(digits);
   }
   return result.toString();
 }


 public String encrypt(String src, byte[] key) throws CryptoException
 {
   if (key.length != this.cipher.getKeyLength())
   {
     throw new CryptoException.InvalidKeyLengthException(this.cipher.getKeyLength());
   }

   try
   {
     int cipherBlockLength = this.cipher.getBlockLength();
     long iv = this.random.nextLong();

     byte[] srcBytes = src.getBytes("UTF8");
     // Padding is 1 to cipherBlockLength bytes: 13 bytes with block 8 give a pad of 3 and a total
     // of 16. The pad bytes are zero except the last, which holds the count.
     int filepadLength = cipherBlockLength - (srcBytes.length % cipherBlockLength);
     if (filepadLength == 0)
     {
       filepadLength = cipherBlockLength;  // hack to make sure there is a pad byte.
     }
     int blockSafeLength = srcBytes.length + filepadLength;

     byte[] blockSafeInput = new byte[blockSafeLength];
     System.arraycopy(srcBytes, 0, blockSafeInput, 0, srcBytes.length);
     blockSafeInput[blockSafeLength - 1] = (byte)filepadLength;

     // Make the result packet.
     byte[] packet = new byte[headerLengthV2 + blockSafeLength];
     ByteUtil.writeLong(1, packet, 0, headerLength);  // Version
     // The IV is written big-endian in bytes 4-11, right after the version.
     ByteUtil.writeLong(iv, packet, headerLength);    // IV

     // Compute the hash of the IV and raw input and store it after the IV.
     MessageDigest md = new Sha1Digest();
     md.reset();
     // The digest covers the IV bytes and the unpadded plaintext, so decrypt can check it after
     // stripping the padding.
     md.update(packet, headerLength, blockLength);
     md.update(blockSafeInput, 0, srcBytes.length);
     md.digest(packet, headerLength + blockLength, digestLength);

     // Encrypt, and append to the packet.
     this.cipher.encrypt(key, blockSafeInput, 0, iv, packet, headerLengthV2);
     // A 13-byte input yields a 48-byte packet, which encodes to 68 chars.
     return Base64Codec.encode(packet);
   }
   catch (Exception e)
   {
     throw new CryptoException.MessageException(e.getLocalizedMessage());
   }
 }

 public String encrypt(String src, String password) throws CryptoException
 {
   byte[] key = deriveKey(password);
   return encrypt(src, key);
 }

 public String decrypt(String encrypted, String password) throws CryptoException
 {
   byte[] key = deriveKey(password);
   return decrypt(encrypted, key);
 }

 public String decrypt(String encrypted, byte[] key) throws CryptoException
 {
   if (key.length != this.cipher.getKeyLength())
   {
     throw new CryptoException.InvalidKeyLengthException(this.cipher.getKeyLength());
   }

   byte[] encryptedBytes = Base64Codec.decode(encrypted);
   if (encryptedBytes == null)
   {
     throw new CryptoException.MalformedDataException();
   }

   long version = 0;
   byte[] blockSafeOutput = null;
   int blockSafeOutputLength = 0;
   // The layouts are told apart by length: a legacy packet is 28 plus a multiple of 8 bytes, and a
   // version-1 packet is 32 plus a multiple of 8. A 48-byte packet fails this test (48-28 = 20),
   // so it takes the version-1 branch.
   int verifyLength = encryptedBytes.length - legacyHeaderLength;
   if (verifyLength > 0 && verifyLength % blockLength == 0)
   {
     // Version 0 (or compatible-with-0).
     // There is no version number; the IV is in the first eight bytes.
     CipherResult result = unpackBlock(encryptedBytes, key, 0, blockLength, legacyHeaderLength);
     blockSafeOutputLength = result.length;
     blockSafeOutput = result.data;
   }
   else if (encryptedBytes.length > headerLengthV2 && (encryptedBytes.length - headerLengthV2) % blockLength == 0)
   {
     // Any version other than 1 in the first four bytes is rejected.
     version = ByteUtil.readLong(encryptedBytes, 0, headerLength);
     if (version == 1)
     {
       CipherResult result = unpackBlock(encryptedBytes, key, headerLength, headerLength + blockLength, headerLengthV2);
       blockSafeOutputLength = result.length;
       blockSafeOutput = result.data;
     }
     else
     {
       throw new CryptoException.MalformedDataException();
     }
   } else {
     throw new CryptoException.MalformedDataException();
   }

   // A length of -1 means unpackBlock found bad padding or a digest mismatch.
   if (blockSafeOutputLength == -1)
   {
     throw new CryptoException.MalformedDataException();
   }

   // An empty plaintext, which encrypts to padding only, decodes to the empty string.
   if (blockSafeOutputLength == 0)
   {
     return "";
   }

   // Trim off the NULL terminators.
   if (version == 0)
   {
     // Version 0; Expect two NULL characters.
     if (blockSafeOutput[blockSafeOutputLength - 1] == 0 &&
         blockSafeOutput[blockSafeOutputLength - 2] == 0)
     {
       blockSafeOutputLength -= 2;
     }
   }
   else
   {
     // Version 1; Expect 1 NULL character.
     if (blockSafeOutput[blockSafeOutputLength - 1] == 0)
     {
       blockSafeOutputLength--;
     }
   }

   try
   {
     if (version == 0)
     {
       // Legacy packets hold UTF-16LE text, while version-1 packets hold UTF-8.
       return new String(blockSafeOutput, 0, blockSafeOutputLength, "UTF-16LE");
     }
     return new String(blockSafeOutput, 0, blockSafeOutputLength, "UTF8");
   }
   catch (UnsupportedEncodingException uee)
   {
     return "";
   }
 }

 public int getKeyLength()
 {
   return this.cipher.getKeyLength();
 }

 public int getBlockLength()
 {
   return this.cipher.getBlockLength();
 }

 private CipherResult unpackBlock(byte[] input, byte[] key, int ivOffset,
         int digestOffset, int dataOffset)
         throws CryptoException
 {
   CipherResult result = new CipherResult(-1, null);
   // The IV is the 8 bytes at ivOffset: offset 0 for legacy packets and offset 4 for version 1.
   long iv = ByteUtil.readLong(input, ivOffset);

   byte[] blockSafeOutput = new byte[input.length - dataOffset];
   // Everything from dataOffset to the end is decrypted into a new buffer at offset 0.
   this.cipher.decrypt(key, input, dataOffset, iv, blockSafeOutput, 0);

   // The last byte is read as signed, so counts of 128 or more come out negative and are rejected,
   // along with 0 and anything above 8.
   int pad = blockSafeOutput[blockSafeOutput.length - 1];
   if( pad > blockLength || pad < 1 )
   {
     return result;
   }
   int blockSafeOutputLength = blockSafeOutput.length - pad;

   MessageDigest md = new Sha1Digest();
   md.reset();
   md.update(input, ivOffset, blockLength);
   md.update(blockSafeOutput, 0, blockSafeOutputLength);
   byte[] actualDigest = md.digest();

   // Compares all 20 bytes against the stored digest at digestOffset (8 for legacy, 12 for version
   // 1); any difference rejects the packet.
   for (int i = 0; i < digestLength; i++)
   {
     if (actualDigest[i] != input[i + digestOffset])
     {
       return result;
     }
   }
   result.length = blockSafeOutputLength;
   result.data = blockSafeOutput;
   return result;
 }


 /**
  * Holds a plaintext length and its buffer; a length of -1 with null data marks a rejected packet.
  */
 static private class CipherResult
 {
   public int length;
   public byte[] data;

   public CipherResult(int length, byte[] data)
   {
     this.data = data;
     this.length = length;
   }
 }
}
