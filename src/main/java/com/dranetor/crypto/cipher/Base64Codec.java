package com.dranetor.crypto.cipher;

/**
 * Provides a Base-64 like text encoding for binary data.
 */

public class Base64Codec
{
 /**
  * Decodes text produced by {@link #encode(byte[])}.
  *
  * @param data The encoded text, starting with the encoded byte count.
  * @return The decoded bytes, or <code>null</code> if the text is malformed.
  */
 public static byte[] decode(String data)
 {
  char[] msg = data.toCharArray();
  int srcPos = 0;
  char[] tmp = new char[3];

  if( ByteUtil.isEncodedQuad(msg, srcPos) )
  {
    ByteUtil.decodeQuad(msg, srcPos, tmp, 0);
    srcPos += 4;
    int byteLength = (tmp[0] << 16) | (tmp[1] << 8) | tmp[2];

    if( msg.length != ByteUtil.encodedLength(byteLength) )
    {
      return null;
    }

    int destPos = 0;
    char[] buf = new char[byteLength + 3];
    while( srcPos < msg.length )
    {
      if( !ByteUtil.isEncodedQuad(msg, srcPos) )
      {
        return null;
      }
      ByteUtil.decodeQuad(msg, srcPos, buf, destPos);
      srcPos += 4;
      destPos += 3;
    }

    byte[] result = new byte[byteLength];
    for( int i = 0; i < byteLength; i++)
    {
      result[i] = (byte)buf[i];
    }
    return result;
  }
  return null;
 }

 /**
  * Encodes byte data into text.
  *
  * @param src A byte array containing the data to encode. Four output characters
  *            are generated for every three bytes provided as input, after four
  *            characters holding the byte count.
  * @return A string containing the encoded data.
  */
 public static String encode(byte[] src)
 {
   char[] msg = new char[ByteUtil.encodedLength(src.length)];
   char[] tmp = new char[3];
   int destPos = 0;

   tmp[0] = (char)((src.length & 0xff0000) >> 16);
   tmp[1] = (char)((src.length & 0x00ff00) >> 8);
   tmp[2] = (char)(src.length & 0x0000ff);
   ByteUtil.encodeTriple(tmp, 0, msg, destPos);
   destPos += 4;

   int srcPos = 0;
   while( srcPos < src.length )
   {
     //Clear the last two elements of tmp, and copy over any remaining bytes.
     tmp[1] = 0;
     tmp[2] = 0;
     int len = Math.min(3, src.length - srcPos);
     for( int i = 0; i < len; i++)
     {
       tmp[i] = (char)src[srcPos + i];
     }
     ByteUtil.encodeTriple(tmp, 0, msg, destPos);
     srcPos += 3;
     destPos += 4;
   }
   return new String(msg);
 }
}
