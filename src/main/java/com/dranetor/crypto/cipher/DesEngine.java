package com.dranetor.crypto.cipher;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Single DES on 64 bit blocks held in longs, and single DES in CBC mode over byte arrays. The
 * work on one block is handed to the JDK's DES cipher.
 */
public final class DesEngine
{
 public int getBlockLength()
 {
   return 8;
 }

 /**
  * The encrypting and decrypting DES ciphers for one 64 bit key.
  */
 public static final class KeySchedule
 {
   private final Cipher encrypter;
   private final Cipher decrypter;

   public KeySchedule(long key)
   {
     byte[] keyBytes = new byte[8];
     ByteUtil.writeLong(key, keyBytes, 0);
     SecretKeySpec spec = new SecretKeySpec(keyBytes, "DES");
     try
     {
       encrypter = Cipher.getInstance("DES/ECB/NoPadding");
       encrypter.init(Cipher.ENCRYPT_MODE, spec);
       decrypter = Cipher.getInstance("DES/ECB/NoPadding");
       decrypter.init(Cipher.DECRYPT_MODE, spec);
     }
     catch (GeneralSecurityException e)
     {
       throw new IllegalStateException(e);
     }
   }
 }

 public long processBlock(long block, KeySchedule key, boolean encrypt)
 {
   byte[] data = new byte[8];
   ByteUtil.writeLong(block, data, 0);
   try
   {
     return ByteUtil.readLong((encrypt ? key.encrypter : key.decrypter).doFinal(data), 0);
   }
   catch (GeneralSecurityException e)
   {
     throw new IllegalStateException(e);
   }
 }

 public void encrypt(byte[] key, byte[] input, int iPos, long IV, byte[] output, int oPos)
   throws CryptoException
 {
   process(key, input, iPos, IV, output, oPos, true);
 }

 public void decrypt(byte[] key, byte[] input, int iPos, long IV, byte[] output, int oPos)
   throws CryptoException
 {
   process(key, input, iPos, IV, output, oPos, false);
 }

 /**
  * CBC over the input from iPos to its end, chained from IV as TripleDesCipher.process chains.
  */
 private void process(byte[] key, byte[] src, int srcOffset, long IV, byte[] dst, int dstOffset, boolean enc)
   throws CryptoException
 {
   if (src.length - srcOffset > dst.length - dstOffset)
   {
     throw new CryptoException.BufferTooSmallException(src.length - srcOffset);
   }
   if (key.length != 8)
   {
     throw new CryptoException.InvalidKeyLengthException(8);
   }

   KeySchedule schedule = new KeySchedule(ByteUtil.readLong(key, 0));
   long x = IV;
   for (int i = srcOffset, j = dstOffset; i < src.length; i += 8, j += 8)
   {
     long d = ByteUtil.readLong(src, i);
     if (enc)
     {
       x = processBlock(d ^ x, schedule, true);
       ByteUtil.writeLong(x, dst, j);
     }
     else
     {
       ByteUtil.writeLong(x ^ processBlock(d, schedule, false), dst, j);
       x = d;
     }
   }
 }
}
