/*
 * Repeating-key XOR: each input byte is XORed with the next key byte, cycling through the key, so
 * applying it twice restores the data. The block and key lengths are both reported as 8.
 */
package com.dranetor.crypto.cipher;

public final class XorCipher implements CipherAlgorithm
{
  public void xorBytes(byte[] input, byte[] output, byte[] key)
    throws CryptoException
  {
    // The arrays must be of equal length; otherwise this throws, reporting the input length.
    if (input.length != output.length)
    {
      throw new CryptoException.BufferTooSmallException(input.length);
    }

    int keyIndex = 0;
    for (int i = 0, size = input.length; i < size; i++)
    {
      output[i] = (byte)(input[i] ^ key[keyIndex]);
      keyIndex = (keyIndex + 1) % key.length;
    }
  }

  public int getBlockLength()
  {
    return 8;
  }

  public void decrypt(byte[] key, byte[] input, int iPos, long IV,
                      byte[] output, int oPos)
    throws CryptoException
  {
    // XOR undoes itself, so decryption is the same operation as encryption.
    encrypt(key, input, iPos, IV, output, oPos);
  }

  public void encrypt(byte[] key, byte[] input, int iPos, long IV,
                      byte[] output, int oPos)
    throws CryptoException
  {
    if (output.length - oPos < input.length - iPos)
    {
      throw new CryptoException.BufferTooSmallException(input.length - iPos);
    }

    // The IV is ignored, and the key restarts at index 0 on each call rather than following iPos.
    int keyIndex = 0;
    for (int i = iPos, size = input.length; i < size; i++)
    {
      output[i - iPos + oPos] = (byte)(input[i] ^ key[keyIndex]);
      keyIndex = (keyIndex + 1) % key.length;
    }
  }

  public int getKeyLength()
  {
    return 8;
  }
}
