/*
 * Cipher contract: transform input from iPos into output at oPos under a byte key and a long IV,
 * and report the block and key lengths.
 */
package com.dranetor.crypto.cipher;

public interface CipherAlgorithm
{
  public void encrypt(byte[] key, byte[] input, int iPos, long IV,
                      byte[] output, int oPos)
    throws CryptoException;

  public void decrypt(byte[] key, byte[] input, int iPos, long IV,
                      byte[] output, int oPos)
    throws CryptoException;

  public int getBlockLength();

  public int getKeyLength();
}
