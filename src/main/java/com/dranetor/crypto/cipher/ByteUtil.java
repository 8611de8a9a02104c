/*
 * Helpers for the Base64Codec text format and for big-endian number packing. encodeTriple turns
 * the low 8 bits of three chars into four chars from '0' (48) to 'o' (111), six bits each, and
 * decodeQuad reverses it.
 */
package com.dranetor.crypto.cipher;

public class ByteUtil
{
 static boolean isEncodedQuad(char[] msg, int offset)
 {
   if (msg.length - offset < 4)
   {
     return false;
   }
   for (int i = offset; i < offset + 4; i++)
   {
   	 // A char passes only if its value minus 48 has bits 6 and 7 clear; below 256 that means '0'
   	 // to 'o', since smaller values go negative and so set both bits.
   	 int test = msg[i];
   	 test -= 48;
   	 test &= 0xC0;
     if ( test > 0 )
     {
      return false;
     }
   }
   return true;
 }

 static int encodedLength(int orgLength)
 {
   // Rounds up to whole groups of three, plus one quad for the length header: 5 bytes give 2*4+4 =
   // 12 chars, and 0 bytes give 4.
   int n = orgLength + 2;
   n = (n / 3) * 4;
   n += 4;
   return n;
 }

 static void encodeTriple(char[] in, int srcOffset, char[] out, int dstOffset)
 {
   int dstPos = dstOffset;

   out[dstPos++] = (char)((in[srcOffset] & 0x3f) + 48);
   // The top two bits of the first char move to bits 4-5 here, joined with the low four bits of
   // the second char.
   out[dstPos++] = (char)(((in[srcOffset] & 0xc0) >> 2) + (in[srcOffset + 1] & 0x0f) + 48);
   out[dstPos++] = (char)(((in[srcOffset + 1] & 0xf0) >> 4) + ((in[srcOffset + 2] & 0xc0) >> 2) + 48);
   out[dstPos++] = (char)((in[srcOffset + 2] & 0x3f) + 48);
 }

 /**
  * Decodes four chars back to three.
  *
  * @param msg The array holding the four encoded characters.
  * @param srcOffset An offset into the input array.
  * @param dst The array receiving the three decoded characters.
  * @param dstOffset An offset into the output array.
  */
 static void decodeQuad(char[] msg, int srcOffset, char[] dst, int dstOffset)
 {
  char[] tmpIn = new char[4];

  System.arraycopy(msg, srcOffset, tmpIn, 0, 4);

  tmpIn[0] -= 48;
  tmpIn[1] -= 48;
  tmpIn[2] -= 48;
  tmpIn[3] -= 48;

  int dstPos = dstOffset;

  dst[dstPos++] = (char)(tmpIn[0] | ((tmpIn[1] & 0x30) << 2));
  dst[dstPos++] = (char)((tmpIn[1] & 0x0f) | ((tmpIn[2] & 0x0f) << 4));
  dst[dstPos] = (char)(tmpIn[3] | ((tmpIn[2] & 0x30) << 2));
 }

  public final static long readLong(byte[] src, int offset)
  {
    return readLong(src, offset, 8);
  }

  public final static void writeLong(long value, byte[] dst, int offset)
  {
    writeLong(value, dst, offset, 8);
  }

  public final static long readLong(byte[] src, int offset, int len)
  {
    long value = 0;

    // If too few bytes remain, this returns 0 without reading; otherwise it reads big-endian, so
    // 00 00 00 01 with len 4 gives 1.
    if (src.length - offset < len)
    {
      return 0L;
    }

    for (int i = len - 1; i >= 0; i--)
    {
      value |= (((long)(src[offset++] & 0xff)) << (8 * i));
    }
    return value;
  }

  public final static void writeLong(long value, byte[] dst, int offset, int len)
  {
    // Writes nothing if fewer than len bytes remain; otherwise it writes the low len bytes, high
    // byte first.
    if (dst.length - offset < len)
    {
      return;
    }

    for (int i = len - 1; i >= 0; i--)
    {
      dst[offset++] = (byte)(value >> (8 * i));
    }
  }

  public static String intToString(int x)
  {
    if( x >= 0 )
    {
      return Integer.toString(x);
    }
    // Negative values print as unsigned, so -1 gives 4294967295.
    return Long.toString(x & 0xffffffffL);
  }
}
