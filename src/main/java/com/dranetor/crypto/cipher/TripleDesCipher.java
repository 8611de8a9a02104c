package com.dranetor.crypto.cipher;

/**
 * Implements the Triple-DES algorithm (encrypt-decrypt-encrypt) in CBC mode.
 */
public final class TripleDesCipher implements CipherAlgorithm
{
 private final static DesEngine engine = new DesEngine();

 public void encrypt(byte[] key, byte[] input, int iPos, long IV,
                     byte[] output, int oPos)
   throws CryptoException
{
  process(input, iPos, output, oPos, key, IV, true);
}

public void decrypt(byte[] key, byte[] input, int iPos, long IV,
                    byte[] output, int oPos)
  throws CryptoException
{
  process(input, iPos, output, oPos, key, IV, false);
}

public int getBlockLength()
{
  return engine.getBlockLength();
}

public int getKeyLength()
{
  return 24;
}

/**
 * Processes byte data using the triple-DES algorithm.
 *
 * @param src
 *            A byte array containing the data to encrypt or decrypt.
 * @param dst
 *            A byte array containing the destination of the processed data.
 * @param key
 *            A byte array containing the triple-DES key to use in the algorithm.
 * @param enc
 *            If <code>true</code>, then <code>src</code> will be encrypted. If
 *            <code>false</code>, then <code>src</code> will be decrypted.
 */
private final static void process(byte[] src, int srcOffset, byte[] dst, int dstOffset,
                       byte[] key, long IV, boolean enc)
  throws CryptoException
{
  if (src.length - srcOffset > dst.length - dstOffset)
  {
    throw new CryptoException.BufferTooSmallException(src.length - srcOffset);
  }

  if (key.length != 24)
  {
    throw new CryptoException.InvalidKeyLengthException(24);
  }

  DesEngine.KeySchedule key1 = new DesEngine.KeySchedule(ByteUtil.readLong(key, 0));
  DesEngine.KeySchedule key2 = new DesEngine.KeySchedule(ByteUtil.readLong(key, 8));
  DesEngine.KeySchedule key3 = new DesEngine.KeySchedule(ByteUtil.readLong(key, 16));

  long x = IV;

  if (enc)
  {
    for(int i = srcOffset, j = dstOffset; i < src.length;)
    {
      x = ByteUtil.readLong(src, i) ^ x;
      x = tripleDesBlock(x, key1, key2, key3, true);
      ByteUtil.writeLong(x, dst, j);
      i += 8;
      j += 8;
    }
  }
  else
  {
    for( int i = srcOffset, j = dstOffset; i < src.length; )
    {
      long d = ByteUtil.readLong(src, i);
      long result = tripleDesBlock(d, key3, key2, key1, false);
      ByteUtil.writeLong(x ^ result, dst, j);
      x = d;
      i += 8;
      j += 8;
    }
  }
}

/**
 * Processes a block of data using the triple-DES algorithm.
 *
 * @param src
 *            An 8 byte block held in a long.
 * @param key1
 *            The key schedule for the first DES step.
 * @param key2
 *            The key schedule for the second DES step, run in the opposite direction.
 * @param key3
 *            The key schedule for the third DES step.
 * @param enc
 *            If <code>true</code>, then <code>src</code> will be encrypted. If
 *            <code>false</code>, then <code>src</code> will be decrypted.
 */
public final static long tripleDesBlock(long src, DesEngine.KeySchedule key1,
                                        DesEngine.KeySchedule key2,
                                        DesEngine.KeySchedule key3, boolean enc)
{
  src = engine.processBlock(src, key1, enc);
  src = engine.processBlock(src, key2, !enc);
  src = engine.processBlock(src, key3, enc);

  return src;
}
}
