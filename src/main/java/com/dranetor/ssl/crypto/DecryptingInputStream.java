package com.dranetor.ssl.crypto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream class that can be used to decrypt the text read from another input stream.
  */
public class DecryptingInputStream extends FilterInputStream {

   protected BlockCipher cipher = null;         // Cipher to use for the decryption
   protected byte[] buffer = null;              // Already read and decrypted data
   protected int bufferPos = 0;                 // Current position in the buffer
   protected int bufferLen = 0;                 // Amount of data in the buffer
   protected byte[] pending = null;             // Data read ahead to detect the last (padded) block
   protected int pendingLen = 0;                // Amount of data in the pending buffer

   protected static final int BLOCK_SIZE = 16;  // Size of the read and write blocks

   /** Creates a decrypting block input stream.
     * Every time reading a block from the input stream, the block is decrypted and
     * data can be read from this buffer.
     * @param in The input stream from which the encrypted data
     *        are to be read.
     * @param ksize The length of the decryption key (in 64 bit blocks).
     * @param key The decryption key.
     */
   public DecryptingInputStream (InputStream in, int ksize, byte[] key) {
      super(in);

      // Create the buffer (at least one cipher block of 8 bytes)
      int buflen = Math.max(8, BLOCK_SIZE);
      cipher = new BlockCipher();
      cipher.setKey(ksize, key);
      buffer = new byte[buflen];
      bufferPos = 0;
      bufferLen = 0;
      pending = new byte[8];
      pendingLen = 0;
   }

   public void close() throws IOException {
      // Clear the keys
      int i;
      for (i=0; i<buffer.length; i++) {
         buffer[i] = 0;
      }
      for (i=0; i<pending.length; i++) {
         pending[i] = 0;
      }
      cipher.clear();
      // Close the stream
      in.close();
   }

   public boolean markSupported() {
      return false;
   }

   public synchronized void mark (int readlimit) {
   }

   public synchronized void reset() throws IOException {
   }

   public int available() throws IOException {
      return bufferLen - bufferPos;
   }

   /** Fills the buffer by reading and decrypting data from the input stream. */
   protected void fillBuffer() throws IOException {
      bufferPos = 0;
      bufferLen = 0;
      int bytes = 0;

      if (pendingLen > 0) {
         System.arraycopy(pending, 0, buffer, 0, pendingLen);
         bufferLen += pendingLen;
         pendingLen = 0;
      }
      bytes = in.read(buffer, bufferLen, buffer.length-bufferLen);
      if (bytes > 0) {
         bufferLen += bytes;
      }
      bytes = in.read(pending);
      if (bytes > 0) {
         pendingLen += bytes;
      }
      if (bufferLen > 0) {
         int i;
         int blocks = bufferLen / 8;
         byte[] clear = new byte[8];
         byte[] crypt = new byte[8];
         for (i=0; i<blocks; i++) {
            System.arraycopy(buffer, i*8, crypt, 0, 8);
            cipher.decryptBlock(crypt, clear);
            System.arraycopy(clear, 0, buffer, i*8, 8);
         }
         // Without further data the last byte holds the padding length
         if (pendingLen <= 0) {
            int rest = buffer[bufferLen-1];
            if (rest < 1 || rest > 8 || rest > bufferLen) {
               bufferLen = 0;
               throw new IOException("Invalid block padding");
            }
            bufferLen -= rest;
         }
      }
   }

   public int read(byte[] buf, int offset, int len) throws IOException {
      int total = 0;
      while (len > 0) {
         int rest = bufferLen - bufferPos;
         if (rest >= len) {
            System.arraycopy(buffer, bufferPos, buf, offset, len);
            bufferPos += len;
            total += len;
            offset += len;
            len -= len;
         }
         else {
            System.arraycopy(buffer, bufferPos, buf, offset, rest);
            total += rest;
            offset += rest;
            len -= rest;
            fillBuffer();
            if (bufferLen <= 0) {
               break;
            }
         }
      }
      if (len == 0) {
         return total;
      }
      if (total == 0) {
         return -1;
      }
      return total;
   }

   public int read (byte[] b) throws IOException {
      return read(b, 0, b.length);
   }

   public int read() throws IOException {
      byte[] b = new byte[1];
      int i = read(b);
      if (i <= 0) {
         return -1;
      }
      return b[0] & 0xff;
   }

   public long skip (long n) throws IOException {
      byte[] b = new byte[(int)n];
      int i = read(b);
      if (i <= 0) {
         return 0;
      }
      return i;
   }
}
