package com.dranetor.ssl.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/** Functions for encrypting short texts.
  * The functions here are not optimised for speed, but for short texts
  * to be encrypted and stored in text fields.
  */
public class CipherStrings {

   private static final int FORMAT_VERSION = 1;

   private static final char[] HEX_DIGITS = {
         '0', '1', '2', '3',
         '4', '5', '6', '7',
         '8', '9', 'A', 'B',
         'C', 'D', 'E', 'F'};

   /** Converts a byte to a 2 digit hex string.
     * @param data The byte to convert.
     * @return The same as a string.
     */
   private static String byteToHex (byte data) {
      char[] chars = new char[2];
      // Split the byte into its two hex digits
      int i = (data >> 4) & 15;
      chars[0] = HEX_DIGITS[i];
      i = data & 15;
      chars[1] = HEX_DIGITS[i];
      // Return as string
      return new String(chars);
   }

   /** Converts a 2 digit hex string to a byte.
     * @param data Byte string to be converted.
     * @return The value.
     */
   private static byte hexToByte (String data) {
      return (byte)Integer.parseInt(data, 16);
   }

   /** Encodes a byte array.
     * The letters 'G'-'Z' and 'a'-'z' are kept as they are, all other bytes
     * are written as two hex digits.
     * @param data Byte array to convert from.
     * @return The encoded string.
     */
   private static String encodeEscaped (byte[] data) {
      String retVal = "";
      int i, j;
      for (i=0; i<data.length; i++) {
         j = data[i] & 0x0ff;
         if ( ((j >= 0)&&(j <= 70))         // up to 'F'
              || ((j >= 91)&&(j <= 96))     // '['-'`'
              || ((j >= 123)&&(j <= 255)) ) // '{'-0ffh
         {
            retVal += byteToHex(data[i]);
         }
         else if ( ((j >= 71)&&(j <= 90)) || ((j >= 97)&&(j <= 122)) ) {
            retVal += (char)data[i];
         }
      }
      return retVal;
   }

   /** Decodes a string to a byte array.
     * Performs the inverse operation to encodeEscaped.
     * @param data String to decode.
     * @return The byte array.
     * @see #encodeEscaped(byte[])
     */
   private static byte[] decodeEscaped (String data) {
      char[] input = data.toCharArray();
      byte[] list = new byte[input.length];
      int i = 0;
      int j = 0;
      while (j < input.length) {
         if ( ((input[j]>='0')&&(input[j]<='9')) || ((input[j]>='A')&&(input[j]<='F')) ) {
            char[] chars = new char[2];
            chars[0] = input[j+0];
            chars[1] = input[j+1];
            list[i] = hexToByte(new String(chars));
            i++;
            j++;
         }
         else {
            list[i] = (byte)input[j];
            i++;
         }
         j++;
      }
      byte[] result = new byte[i];
      for (j=0; j<i; j++) {
         result[j] = list[j];
      }
      return result;
   }

   /** Encrypts a byte array with the block cipher.
     * @param key Key for the encryption.
     * @param data Data to encrypt.
     * @return The encrypted data.
     */
   private static byte[] encrypt (byte[] key, byte[] data) throws IOException {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      EncryptingOutputStream enc = new EncryptingOutputStream(bos, FORMAT_VERSION, key);
      enc.write(data);
      enc.close();
      bos.close();
      return bos.toByteArray();
   }

   /** Decrypts a byte array.
     * @param key Key used to decrypt the data.
     * @param data Data to decrypt.
     * @return The decoded contents.
     */
   private static byte[] decrypt (byte[] key, byte[] data) throws IOException {
      ByteArrayInputStream bis = new ByteArrayInputStream(data);
      DecryptingInputStream crypt = new DecryptingInputStream(bis, FORMAT_VERSION, key);
      byte[] output = new byte[data.length];
      int i = crypt.read(output);
      crypt.close();
      bis.close();
      if (i <= 0) {
         output = new byte[0];
      }
      else {
         byte[] temp = new byte[i];
         System.arraycopy(output, 0, temp, 0, i);
         output = temp;
      }
      return output;
   }

   /** Encrypts a string according to the other encrypt methods.
     * Converts the string to UTF8 format and then encodes the output as a new string.
     * @param key The key to use.
     * @param data The text to encrypt.
     * @return The cypher text.
     */
   public static String encryptString (byte[] key, String data)
      throws IOException, UnsupportedEncodingException
   {
      return encodeEscaped(encrypt(key, data.getBytes("UTF8")));
   }

   /** Decrypts a string according to the other decrypt methods.
     * Decrypts the data and converts it to a the string.
     * @param key The key to use.
     * @param data The cipher text to decrypt.
     * @return The text.
     */
   public static String decryptString (byte[] key, String data)
      throws IOException, UnsupportedEncodingException
   {
      return new String(decrypt(key, decodeEscaped(data)), "UTF8");
   }

}
