package com.dranetor.crypto.cipher;

/**
 * A reduced-strength variant of DES: before each operation the first two key
 * bytes and the top two bits of the third key byte are cleared, then the work
 * is passed on to DesEngine.
 */
public final class Des40Cipher implements CipherAlgorithm
{
 private final static DesEngine engine = new DesEngine();

 public Des40Cipher()
 {
 }

 public void encrypt(byte[] key, byte[] input, int iPos, long IV, byte[] output, int oPos)
   throws CryptoException
 {
   key[1] = key[0] = 0;
   key[2] &= 0x3f;
   engine.encrypt(key, input, iPos, IV, output, oPos);
 }

 public void decrypt(byte[] key, byte[] input, int iPos, long IV, byte[] output, int oPos)
   throws CryptoException
 {
   key[1] = key[0] = 0;
   key[2] &= 0x3f;
   engine.decrypt(key, input, iPos, IV, output, oPos);
 }

 public int getBlockLength()
 {
   return engine.getBlockLength();
 }

public int getKeyLength()
{
  return 8;
}
}
