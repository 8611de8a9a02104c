package com.dranetor.ssl.crypto;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
  * An output stream class that can be used to encrypt the text written to another output stream.
  * 
  */
public class EncryptingOutputStream extends FilterOutputStream {

   protected BlockCipher cipher = null;         // Cipher to use for the encryption
   protected byte[] buffer = null;              // Buffered and still to encrypt data
   protected int bufferPos = 0;                 // Current position in the buffer

   protected static final int BLOCK_SIZE = 16;  // Size of the read and write blocks

   /** Creates an encrypting output stream.
     * Every time the block buffer is full, the block is encrypted and
     * written to the output stream.
     * @param out The output stream to which the encrypted text is
     *        written to.
     * @param ksize The length of the encryption key (in 64 bit blocks).
     * @param key The encryption key.
     */
   public EncryptingOutputStream (OutputStream out, int ksize, byte[] key) {
      super(out);

      // Create the buffer (at least one cipher block of 8 bytes)
      int buflen = Math.max(8, BLOCK_SIZE);
      cipher = new BlockCipher();
      cipher.setKey(ksize, key);
      buffer = new byte[buflen];
      bufferPos = 0;
   }

   public void close() throws IOException {
      // Process/write any data left in the buffer
      processBuffer();
      // Pad the last block, its last byte holds the padding length
      int i;
      for (i=bufferPos; i<7; i++) {
         buffer[i] = 0;
      }
      buffer[7] = (byte)(8-bufferPos);
      bufferPos = 8;
      // Flush the buffer
      flush();
      // Clear the keys
      for (i=0; i<buffer.length; i++) {
         buffer[i] = 0;
      }
      cipher.clear();
      // Close the stream
      out.close();
   }

   public void flush() throws IOException {
      processBuffer();
      out.flush();
   }

   /** Encrypts the complete blocks in the buffer and writes them out.
     */
   protected void processBuffer() throws IOException {
      if (bufferPos > 0) {
         int i;
         int blocks = bufferPos / 8;
         byte[] clear = new byte[8];
         byte[] crypt = new byte[8];
         for (i=0; i<blocks; i++) {
            System.arraycopy(buffer, i*8, clear, 0, 8);
            cipher.encryptBlock(clear, crypt);
            System.arraycopy(crypt, 0, buffer, i*8, 8);
         }
         // Write the buffer to the stream
         int len = blocks * 8;
         out.write(buffer, 0, len);
         // Copy the unwritten data back into the buffer
         System.arraycopy(buffer, len, buffer, 0, bufferPos-len);
         bufferPos -= len;
      }
   }

   public void write(byte[] b, int offset, int len) throws IOException {
      while (len > 0) {
         int rest = buffer.length - bufferPos;
         if (rest >= len) {
            System.arraycopy(b, offset, buffer, bufferPos, len);
            bufferPos += len;
            offset += len;
            len -= len;
         }
         else {
            System.arraycopy(b, offset, buffer, bufferPos, rest);
            bufferPos += rest;
            offset += rest;
            len -= rest;
            processBuffer();
         }
      }
   }

   public void write(byte[] b) throws IOException {
      write(b, 0, b.length);
   }

   public void write(int b) throws IOException {
      write(new byte[] {(byte)b});
   }

}
