/*
 * Looks up ciphers by case-insensitive name; the two DES ciphers are built once, on the first
 * lookup and under a lock, while XOR exists from class load.
 */
package com.dranetor.crypto.cipher;

public class CipherRegistry
{
 private static CipherAlgorithm tripleDes = null;
 private static CipherAlgorithm des40 = null;
 private static CipherAlgorithm xor = new XorCipher();
 private static boolean initialized = false;
 private static Object lock = new Object();

 private static void initialize()
 {
  // Any Throwable from a constructor is swallowed, which leaves that field null, so getCipher
  // returns null for that name.
  try
  {
   tripleDes = new TripleDesCipher();
  }
  catch (Throwable ex)
  {
  }

  try
  {
   des40 = new Des40Cipher();
  }
  catch (Throwable ex)
  {
  }
 }

 public static CipherAlgorithm getCipher(String name)
 {
  synchronized(lock)
  {
   if (!initialized)
   {
    initialize();
    initialized = true;
   }
  }

  if( "3DES".equalsIgnoreCase(name) )
  {
   return tripleDes;
  }

  if( "DES40".equalsIgnoreCase(name) )
  {
   return des40;
  }

  if( "XOR".equalsIgnoreCase(name) )
  {
   return xor;
  }

  return null;
 }

 public static CipherAlgorithm getXor()
 {
  return xor;
 }
}
