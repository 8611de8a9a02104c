package com.dranetor.ssl.crypto;

/** A 64 bit block cipher used by the encrypting and decrypting streams.
  * @see com.dranetor.ssl.crypto.DecryptingInputStream
  * @see com.dranetor.ssl.crypto.EncryptingOutputStream
  */
public class BlockCipher {

   // The GF(256) tables
   private static final int[][] tableB = {
      {0x14d, 0x139, 0x1f9, 0x171},
      {0x17b, 0x177, 0x13f, 0x187},
      {0x169, 0x1bd, 0x1c3, 0x18d},
      {0x18d, 0x1a9, 0x18b, 0x1f9}
   };
   private static final int[][] tableA = {
      {0x83, 0x85, 0x9b, 0xcd},
      {0xcc, 0xa7, 0xad, 0x41},
      {0x4b, 0x2e, 0xd4, 0x33},
      {0xea, 0xcb, 0x2e, 0x04}
   };

   // Fixed table for the key expansion
   private static final int[] rotationOrder = {0, 1, 2, 3, 2, 1, 3, 0, 1, 3, 2, 0, 3, 1, 0, 2};

   // Table for bit spreading
   private static final int[] bitMasks = {
      0x00000001, 0x00000080, 0x00000400, 0x00002000,
      0x00080000, 0x00200000, 0x01000000, 0x40000000,
      0x00000008, 0x00000020, 0x00000100, 0x00004000,
      0x00010000, 0x00800000, 0x04000000, 0x20000000,
      0x00000004, 0x00000010, 0x00000200, 0x00008000,
      0x00020000, 0x00400000, 0x08000000, 0x10000000,
      0x00000002, 0x00000040, 0x00000800, 0x00001000,
      0x00040000, 0x00100000, 0x02000000, 0x80000000
   };

   // The expanded S-boxes
   private int[][] sboxes = new int[4][1024];

   // Number of blocks of the key and number of subkeys
   private int keyBlocks = 0;
   private int subkeyCount = 0;

   // The expanded key
   private int[][] roundKeys = null;

   /** Returns the block length to use in bytes.
     */
   public int getBlockSize() {
      return 8;
   }

   /** Returns the key size currently set in bytes. */
   public int getKeyLength() {
      return keyBlocks * 8;
   }

   /** Creates an uninitialized cipher.
     * @see #setKey(int,byte[])
     */
   public BlockCipher() {
      // Calculate the S-boxes
      initTables();
   }

   /** Multiplies two polynoms in the GF(256).
     * @param a The first polynom.
     * @param b The second polynom.
     * @param generator The generator also called irreduciblePolynom.
     * @return The product of the two polynoms.
     */
   private static int gfMultiply (int a, int b, int generator) {
      int result = 0;
      // Simulate dividing b by 2 and multiplying a by 2
      while (b != 0) {
         if ((b & 1) != 0) {
            result = result ^ a;
         }
         a <<= 1;
         b >>>= 1;                     // use >>> to avoid sign extension
         // Test, if the polynom gets to big
         if (a >= 256) {
            a = a ^ generator;         // reduce by the generator
         }
      }
      return result;
   }

   /** Raises a polynom to the seventh power in the GF(256).
     * @param a The polynom to use.
     * @param generator The generator also called irreduciblePolynom.
     * @return The seventh power of the polynom.
     */
   private static int gfSeventhPower (int a, int generator) {
      if (a == 0) {
         return 0;
      }
      int a1, a2, a3;
      a2 = gfMultiply(a, a, generator);
      a3 = gfMultiply(a, a2, generator);
      a1 = gfMultiply(a3, a3, generator);
      a1 = gfMultiply(a, a1, generator);
      return a1;
   }

   /** Spreads the bits of an integer for the S-boxes.
     * @param value The value to process.
     * @return The value with the bits spread.
     */
   private static int spreadBits (int value) {
      int i;
      int result = 0;
      // Spread the bits in 8-bit areas
      for (i=0; value!=0; i++, value>>>=1) { // >>> avoids sign extension
         if ((value & 1) != 0) {
            result = result | bitMasks[i];
         }
      }
      return result;
   }

   /** Initializes the S-boxes.
     * Each of the four tables maps a 10 bit index to 32 bits: bits 1-8 of the
     * index are XORed with a value selected by bits 0 and 9, raised to the
     * seventh power in the GF(256) with the selected generator, moved to the
     * table's byte position and then spread over the word.
     */
   private void initTables() {
      int i;
      for (i=0; i<1024; i++) {
         int n = i >>> 1 & 0x0ff;
         int m = ((i & 0x200) >>> 8) | (i & 0x001);
         int a = n ^ tableA[0][m];
         int b = tableB[0][m];
         a = gfSeventhPower(a, b);
         a <<= 8;
         a <<= 16;
         a = spreadBits(a);
         sboxes[0][i] = a;
         a = n ^ tableA[1][m];
         b = tableB[1][m];
         a = gfSeventhPower(a, b);
         a <<= 8;
         a <<= 8;
         a = spreadBits(a);
         sboxes[1][i] = a;
         a = n ^ tableA[2][m];
         b = tableB[2][m];
         a = gfSeventhPower(a, b);
         a <<=  8;
         a = spreadBits(a);
         sboxes[2][i] = a;
         a = n;
         a ^= tableA[3][m];
         b = tableB[3][m];
         a = gfSeventhPower(a, b);
         a = spreadBits(a);
         sboxes[3][i] = a;
      }
   }

   /** The round function of the cipher.
     */
   private int roundFunction (int value, int[] subkey){
      int b1 = (value>>>16) & 0x0003ff;    // First 20 bit half
      int b2 = (value>>>14 | value<<18) & 0xffc00;
      b1 = b1 | b2;
      b2 = value << 2;           // Second 20 bit half
      b2 = b2 & 0xffc00;
      value = value & 0x0003ff;
      b2 = b2 | value;
      value = subkey[2] & (b1^b2);
      b1 = b1 ^ value ^ subkey[0];
      b2 = b2 ^ value ^ subkey[1];
      // Now calculate the parts with the lookup tables
      b1 = sboxes[0][b1>>>10]
         | sboxes[1][b1&0x03ff]
         | sboxes[2][b2>>>10]
         | sboxes[3][b2&0x03ff];
      return b1;
   }

   /** Clears the existing cipher key.
     * setKey needs to be called again before encrypting or decrypting.
     */
   public void clear() {
      // Reset the internal values
      keyBlocks = 0;
      subkeyCount = 0;
      roundKeys = null;
   }

   /** Inits the cipher with a key.
     * Call this method before encrypting or decrypting.
     * @param ksize The length of the key in 64 bit blocks. The key length in
     *        bits is 64 * ksize. Values below 1 are used as 1.
     * @param key The key. The length of this is 64 * ksize bits or 8 * ksize
     *        values.
     * @see #clear()
     */
   public void setKey (int ksize, byte[] key) {
      // Limit ksize to a valid range
      if (ksize < 0) {
         ksize = 0;
      }
      if (ksize > 128) {
         ksize = 128;
      }
      clear();
      // Set the number of subkeys
      if (ksize < 1) {
         keyBlocks = 1;
         subkeyCount = 8;
      }
      else {
         keyBlocks = ksize;
         subkeyCount = 16 * ksize;
      }
      // Create the subkeys
      roundKeys = new int[subkeyCount][3];
      // Create the expanded keys
      int[] keyWords = new int[4];
      int i,j;
      if (subkeyCount == 8) {
         // The 64 bit key is expanded directly
         for (i=0; i<4; i++) {
            keyWords[3-i] = (key[i*2] & 0xff)<<8 | (key[i*2+1] & 0xff);
         }
         expandKey(keyWords, 0, 0);
      }
      else {
         // For each 64 bit (8 byte) block...
         for (i=0; i<keyBlocks; i++) {
            // ...expand eight subkeys from the front...
            for (j=0; j<4; j++) {
               keyWords[3-j] = (key[i*8+j*2]&0xff)<<8 | (key[i*8+j*2+1]&0xff);
            }
            expandKey(keyWords, i*8, 0);
            // ...and eight subkeys from the back.
            expandKey(keyWords, subkeyCount-8-i*8, 8);
         }
      }
   }

   /** Expands four 16 bit key words into eight subkeys.
     * @param words The key words, rotated during the expansion.
     * @param subkeyIndex First subkey which should be generated.
     * @param startRound Offset into the rotation order table (0 or 8).
     */
   private void expandKey (int[] words, int subkeyIndex, int startRound) {
      int i,j,k,b1;
      for (i=0; i<8; i++) {
         // Word to start with for this subkey
         int n = rotationOrder[i+startRound];
         int[] nextKey = roundKeys[subkeyIndex+i];
         for (k=0; k<3; k++) {
            nextKey[k] = 0;
         }
         // Take 60 bits, the low bit of each word in turn, and distribute
         // them over the three subkey words
         for (j=0; j<15; j++) {
            k = j % 3;
            for (b1=0; b1<4; b1++) {
               int w = n + b1 & 3;
               int bit = words[w] & 1;
               nextKey[k] = nextKey[k] << 1 | bit;
               // Rotate the 16 bit word right, inverting the bit moved to the top
               words[w] = (words[w] >>> 1) | ((bit ^ 1) << 15);
            }
         }
      }
   }

   /** Encrypts exactly one block from a source buffer to a destination buffer.
     * The block length can be determined with the method getBlockSize.
     * The cipher needs to be called with setKey prior to encryption.
     * @param source Byte array source for the text to be encrypted.
     * @param destination Byte array destination for the encrypted block.
     * @see #decryptBlock(byte[],byte[])
     * @see #getBlockSize()
     */
   public void encryptBlock (byte[] source, byte[] destination) {
      // Get together a 32 bit value from the first 4 source bytes
      int rb1 = ((source[0]&0x0ff) << 24)
              | ((source[1]&0x0ff) << 16)
              | ((source[2]&0x0ff) << 8)
              |  (source[3]&0x0ff);
      // Get together a 32 bit value from the last 4 source bytes
      int rb2 = ((source[4]&0x0ff) << 24)
              | ((source[5]&0x0ff) << 16)
              | ((source[6]&0x0ff) << 8)
              |  (source[7]&0x0ff);
      // Do SubkeyCount passes, jumping 2 each
      int i;
      for (i=0; i<subkeyCount; i+=2) {
         int n = roundFunction(rb2, roundKeys[i]);
         rb1 = rb1 ^ n;
         n = roundFunction(rb1, roundKeys[i+1]);
         rb2 = rb2 ^ n;
      }
      // Store the value from the working variables to the destination
      for (i=0; i<4; i++) {
         destination[3-i] = (byte)(rb2 & 0xff);
         destination[7-i] = (byte)(rb1 & 0xff);
         rb2 >>>= 8;
         rb1 >>>= 8;
      }
   }

   /** Decrypts exactly one block from a source buffer to a destination buffer.
     * See the details at {@link #encryptBlock(byte[],byte[])}.
     * @param source Byte array source for the text to be decrypted.
     * @param destination Byte array destination for the decrypted block.
     * @see #getBlockSize()
     */
   public void decryptBlock (byte[] source, byte[] destination) {
      // Get together a 32 bit value from the first 4 source bytes
      int rb1 = ((source[0]&0x0ff) << 24)
              | ((source[1]&0x0ff) << 16)
              | ((source[2]&0x0ff) << 8)
              |  (source[3]&0x0ff);
      // Get together a 32 bit value from the last 4 source bytes
      int rb2 = ((source[4]&0x0ff) << 24)
              | ((source[5]&0x0ff) << 16)
              | ((source[6]&0x0ff) << 8)
              |  (source[7]&0x0ff);

      // Do SubkeyCount passes in the other direction, jumping 2 each
      int i;
      for (i=(subkeyCount-1); i>0; i-=2) {
         int n = roundFunction(rb2, roundKeys[i]);
         rb1 = rb1 ^ n;
         n = roundFunction(rb1, roundKeys[i-1]);
         rb2 = rb2 ^ n;
      }
      // Store the value from the working variables to the destination
      for (i=0; i<4; i++) {
         destination[3-i] = (byte)(rb2 & 0xff);
         destination[7-i] = (byte)(rb1 & 0xff);
         rb2 >>>= 8;
         rb1 >>>= 8;
      }
   }
}
