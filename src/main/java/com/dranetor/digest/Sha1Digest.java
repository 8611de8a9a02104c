package com.dranetor.digest;

import java.security.DigestException;
import java.security.MessageDigest;

/**
 * <p>A subclass of <code>java.security.MessageDigest</code> that implements
 * the FIPS Secure Hash Algorithm (SHA-1).</p>
 */
public final class Sha1Digest extends MessageDigest {
	/* SHA-1 keeps a 160-bit state and a 512-bit input block. */
	private int[] state=new int[5], words=new int[16];
	/* Offset of the next input byte within the current 64-byte block. */
	private int bufferOffset;
	/* Length of the message processed so far, in bits. */
	private long byteCount;
	/* The result of the algorithm. */
	private byte[] digestBytes;
	private boolean digestComplete;
	/**
	 * <p>Constructs a new <code>Sha1Digest</code> registered under the
	 * algorithm name <code>"SHA"</code>.</p>
	 */
	public Sha1Digest() {
		super("SHA");
		// The state words start at zero, so the standard initial values must be set before the
		// first update.
		initialize();
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * completes the hash computation.  If this call returned, the byte
	 * array now contains the hash value.</p>
	 */
	protected byte[] engineDigest() {
		finish();
		// MessageDigest expects the digest to be reset here. The array is handed out as it is;
		// initialize allocates a new one, so it keeps its bytes after the reset.
		byte[] result=digestBytes;
		initialize();
		return result;
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * completes the hash computation storing the result in the given
	 * <code>byte</code> array.  If the buffer is shorter than the digest,
	 * only as many bytes as fit are copied.</p>
	 */
	protected int engineDigest(byte[] buf, int offset, int len)
		throws DigestException {
		// With room for all 20 bytes, MessageDigest's own version does the bounds checks and the
		// copy.
		if (len>=engineGetDigestLength()) {
			return super.engineDigest(buf,offset,len);
		}
		byte[] digest=engineDigest();
		// Copies only what fits: len 8, buf.length 10 and offset 4 give min(8, 6, 20) = 6 bytes.
		int l=Math.min(Math.min(len,buf.length-offset),digest.length);
		System.arraycopy(digest,0,buf,offset,l);
		return l;
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * returns 20 which is the length of digest in bytes.</p>
	 */
	protected int engineGetDigestLength() {
		return 20;
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * resets the hash computation, reinitializing any resources needed.
	 * May be called before <code>update()</code>.</p>
	 */
	protected void engineReset() {
		initialize();
	}

	/**
	 * The unsigned shift brings the top bits back in at the bottom, e.g. rotateLeft(0x80000001,1)
	 * is 0x00000003.
	 */
	final int rotateLeft(int a, int n) {
		return (a<<n) | (a>>>(32-n));
	}

	/**
	 * engineUpdate packs bytes into words lowest byte first, and SHA-1 reads them big-endian, so
	 * each word is swapped in place, e.g. 0x04030201 becomes 0x01020304. It must run once per
	 * word, before expandWord reuses the slot.
	 */
	final int loadWord(int i) {
		/* Swaps the byte order of the input word. */
		words[i] = (rotateLeft(words[i],24) & 0xff00ff00)
			| (rotateLeft(words[i],8) & 0x00ff00ff);
		return words[i];
	}

	/**
	 * Keeps the message schedule in a 16-word ring: (i+13), (i+8), (i+2) and i, masked by 15, are
	 * W[i-3], W[i-8], W[i-14] and W[i-16]. The result overwrites W[i-16], so i must rise from 16
	 * to 79 with no gaps.
	 */
	final int expandWord(int i) {
		words[i&15]
			=rotateLeft(words[(i+13)&15]^words[(i+8)&15]
				^words[(i+2)&15]^words[i&15],1);
		return words[i&15];
	}

	/**
	 * The five variables never move; each call names which slot plays a to e, adds into slot e and
	 * rotates slot b by 30.
	 */
	final void roundFirst(int[] p, int a,int b,int c,int d,int e,int i) {
		p[e] += (p[d] ^ (p[b] & (p[c] ^ p[d])))+loadWord(i)+0x5a827999
			+ rotateLeft(p[a],5);
		p[b] = rotateLeft(p[b],30);
	}
	/**
	 * Same choice function and constant as roundFirst, but for rounds 16 to 19, whose words come
	 * from the schedule.
	 */
	final void roundSecond(int[] p, int a,int b,int c,int d,int e,int i) {
		p[e] += (p[d] ^ (p[b] & (p[c] ^ p[d])))+expandWord(i)+0x5a827999
			+ rotateLeft(p[a],5);
		p[b] = rotateLeft(p[b],30);
	}
	final void roundThird(int[] p, int a,int b,int c,int d,int e,int i) {
		p[e] += (p[b] ^ p[c] ^ p[d]) + expandWord(i) + 0x6ed9eba1
			+ rotateLeft(p[a],5);
		p[b] = rotateLeft(p[b],30);
	}
	final void roundFourth(int[] p, int a,int b,int c,int d,int e,int i) {
		// Uses the majority function. Subtracting 0x70e44324 equals adding 0x8f1bbcdc modulo 2^32.
		p[e] += (((p[b] | p[c]) & p[d]) | (p[b] & p[c]))
			+ expandWord(i)-0x70e44324
			+ rotateLeft(p[a],5);
		p[b] = rotateLeft(p[b],30);
	}
	final void roundFifth(int[] p, int a,int b,int c,int d,int e,int i) {
		// Subtracting 0x359d3e2a equals adding 0xca62c1d6 modulo 2^32.
		p[e] += (p[b] ^ p[c] ^ p[d])+expandWord(i)-0x359d3e2a
			+rotateLeft(p[a],5);
		p[b] = rotateLeft(p[b],30);
	}

	/**
	 * Reused for every block instead of allocating; only processBlock writes it.
	 */
	int[] workingVars=new int[5];
	void processBlock() {
		workingVars[0]=state[0];
		workingVars[1]=state[1];
		workingVars[2]=state[2];
		workingVars[3]=state[3];
		workingVars[4]=state[4];
		// The slot indices shift by one each round, so the slot just written as e becomes a next.
		// 80 rounds are 16 full cycles of 5, so each slot ends back in its starting role for the
		// additions below.
		roundFirst(workingVars,0,1,2,3,4,0);
		roundFirst(workingVars,4,0,1,2,3,1);
		roundFirst(workingVars,3,4,0,1,2,2);
		roundFirst(workingVars,2,3,4,0,1,3);
		roundFirst(workingVars,1,2,3,4,0,4);
		roundFirst(workingVars,0,1,2,3,4,5);
		roundFirst(workingVars,4,0,1,2,3,6);
		roundFirst(workingVars,3,4,0,1,2,7);
		roundFirst(workingVars,2,3,4,0,1,8);
		roundFirst(workingVars,1,2,3,4,0,9);
		roundFirst(workingVars,0,1,2,3,4,10);
		roundFirst(workingVars,4,0,1,2,3,11);
		roundFirst(workingVars,3,4,0,1,2,12);
		roundFirst(workingVars,2,3,4,0,1,13);
		roundFirst(workingVars,1,2,3,4,0,14);
		roundFirst(workingVars,0,1,2,3,4,15);

		roundSecond(workingVars,4,0,1,2,3,16);
		roundSecond(workingVars,3,4,0,1,2,17);
		roundSecond(workingVars,2,3,4,0,1,18);
		roundSecond(workingVars,1,2,3,4,0,19);

		roundThird(workingVars,0,1,2,3,4,20);
		roundThird(workingVars,4,0,1,2,3,21);
		roundThird(workingVars,3,4,0,1,2,22);
		roundThird(workingVars,2,3,4,0,1,23);
		roundThird(workingVars,1,2,3,4,0,24);
		roundThird(workingVars,0,1,2,3,4,25);
		roundThird(workingVars,4,0,1,2,3,26);
		roundThird(workingVars,3,4,0,1,2,27);
		roundThird(workingVars,2,3,4,0,1,28);
		roundThird(workingVars,1,2,3,4,0,29);
		roundThird(workingVars,0,1,2,3,4,30);
		roundThird(workingVars,4,0,1,2,3,31);
		roundThird(workingVars,3,4,0,1,2,32);
		roundThird(workingVars,2,3,4,0,1,33);
		roundThird(workingVars,1,2,3,4,0,34);
		roundThird(workingVars,0,1,2,3,4,35);
		roundThird(workingVars,4,0,1,2,3,36);
		roundThird(workingVars,3,4,0,1,2,37);
		roundThird(workingVars,2,3,4,0,1,38);
		roundThird(workingVars,1,2,3,4,0,39);

		roundFourth(workingVars,0,1,2,3,4,40);
		roundFourth(workingVars,4,0,1,2,3,41);
		roundFourth(workingVars,3,4,0,1,2,42);
		roundFourth(workingVars,2,3,4,0,1,43);
		roundFourth(workingVars,1,2,3,4,0,44);
		roundFourth(workingVars,0,1,2,3,4,45);
		roundFourth(workingVars,4,0,1,2,3,46);
		roundFourth(workingVars,3,4,0,1,2,47);
		roundFourth(workingVars,2,3,4,0,1,48);
		roundFourth(workingVars,1,2,3,4,0,49);
		roundFourth(workingVars,0,1,2,3,4,50);
		roundFourth(workingVars,4,0,1,2,3,51);
		roundFourth(workingVars,3,4,0,1,2,52);
		roundFourth(workingVars,2,3,4,0,1,53);
		roundFourth(workingVars,1,2,3,4,0,54);
		roundFourth(workingVars,0,1,2,3,4,55);
		roundFourth(workingVars,4,0,1,2,3,56);
		roundFourth(workingVars,3,4,0,1,2,57);
		roundFourth(workingVars,2,3,4,0,1,58);
		roundFourth(workingVars,1,2,3,4,0,59);

		roundFifth(workingVars,0,1,2,3,4,60);
		roundFifth(workingVars,4,0,1,2,3,61);
		roundFifth(workingVars,3,4,0,1,2,62);
		roundFifth(workingVars,2,3,4,0,1,63);
		roundFifth(workingVars,1,2,3,4,0,64);
		roundFifth(workingVars,0,1,2,3,4,65);
		roundFifth(workingVars,4,0,1,2,3,66);
		roundFifth(workingVars,3,4,0,1,2,67);
		roundFifth(workingVars,2,3,4,0,1,68);
		roundFifth(workingVars,1,2,3,4,0,69);
		roundFifth(workingVars,0,1,2,3,4,70);
		roundFifth(workingVars,4,0,1,2,3,71);
		roundFifth(workingVars,3,4,0,1,2,72);
		roundFifth(workingVars,2,3,4,0,1,73);
		roundFifth(workingVars,1,2,3,4,0,74);
		roundFifth(workingVars,0,1,2,3,4,75);
		roundFifth(workingVars,4,0,1,2,3,76);
		roundFifth(workingVars,3,4,0,1,2,77);
		roundFifth(workingVars,2,3,4,0,1,78);
		roundFifth(workingVars,1,2,3,4,0,79);

		// int addition wraps, which gives the modulo 2^32 sum SHA-1 requires.
		state[0]+=workingVars[0];
		state[1]+=workingVars[1];
		state[2]+=workingVars[2];
		state[3]+=workingVars[3];
		state[4]+=workingVars[4];
	}

	/**
	 * <p>Assigns each state word the initial value required by the
	 *   standard and clears the buffered input and the result.</p>
	 */
	public void initialize() {
		state[0] = 0x67452301;
		state[1] = 0xefcdab89;
		state[2] = 0x98badcfe;
		state[3] = 0x10325476;
		state[4] = 0xc3d2e1f0;
		byteCount = 0;
		// A fresh array per reset, so a digest returned before the reset is not overwritten.
		digestBytes=new byte[20];

		digestComplete=false;
		bufferOffset = 0;
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * implements a method to update the running message digest.  Our
	 * implementation writes data from a <code>byte</code> array to
	 * 512-bit words.</p>
	 */
	synchronized public void engineUpdate(byte b[],int offset,int length) {
		// i is the end index. A length of 0 adds nothing. Each byte goes through the single-byte
		// method.
		for(int i=offset+length;offset<i;) {
			engineUpdate(b[offset++]);
		}
	}

	/**
	 * <p>This method is inherited from <code>MessageDigest</code> and
	 * implements a method to update the running message digest.  Our
	 * implementation appends the contents of the <code>byte</code>
	 * to the internal buffer.  If that buffer reaches the end of a
	 * 512 bit block, the algorithm makes a step.</p>
	 */
	synchronized public void engineUpdate(byte b) {
		// Byte k of the block goes to words[k>>2] at bit 8*(k&3); for bufferOffset 6 that is
		// words[1], bits 16 to 23.
		int p=8*(bufferOffset&3);
		// Counts bits, 8 per byte, to match the length field the padding needs.
		byteCount += 8;
		// Clears the old byte first, because loadWord and expandWord leave other values in the
		// words.
		words[bufferOffset>>2] &= ~(0xff<<p);
		words[bufferOffset>>2] |= (b&0xff)<<p;
		if((++bufferOffset)==64) {
			processBlock();
			bufferOffset = 0;
		}
	}

	/**
	 * <p>Inserts a 1 bit after the original text, besides a number of zero
	 *   bits so that the last 64 bits of the block shows the length of
	 *   the original message in bits (<em>without</em> pad bits), then
	 *   stores the resulting digest.</p>
	 */
	public void finish() {
		// Takes the length before padding, since the update calls below also add to byteCount. The
		// length is big-endian: 3 bytes give 24 bits, so c[7] is 0x18 and the rest are 0.
		byte[] c=new byte[8];
		for(int i=0;i<8;i++) {
			c[i]=(byte)((byteCount>>>((7-i)*8))&0xff);
		}
		update((byte)0x80);
		// If the 0x80 lands past offset 56, the zeros run through the block end, process it, and
		// continue to 56 in a new block. With 60 bytes buffered, 3 zeros fill that block and 56
		// more follow.
		while(bufferOffset!=56) {
			update((byte)0);
		}
		// The 8 length bytes fill offsets 56 to 63, which triggers the last processBlock and
		// leaves bufferOffset at 0.
		update(c);
		// Writes each state word big-endian; byte 5 is bits 16 to 23 of state[1]. The mask drops
		// the sign bits from the signed shift.
		for(int i=0;i<20;i++) {
			digestBytes[i]=(byte)
				((state[i>>2]>>((3-(i&3))*8))&0xff);
		}
		digestComplete=true;
	}

	/**
	 * <p>Returns the algorithm name of this
	 *   <code>Sha1Digest</code>.</p>
	 */
	public String getAlgorithmName() {
		// Differs from the name passed to the MessageDigest constructor, which getAlgorithm still
		// reports as "SHA".
		return "SHA1";
	}

	/**
	 * <p>Converts the 160-bit digest to a String of 20 hex-coded byte
	 *   values with a space after each group of 4.</p>
	 */
        public String toHexString() {
          // Reads digestBytes as it stands, so it reflects a hash only after finish. The result is
          // 40 hex digits and 5 spaces.
          StringBuffer buf = new StringBuffer();
          for (int x = 0; x < 20; ++x) {
            // The byte is sign-extended to int before the shift; the mask keeps just the high
            // nibble, so 0xAB gives 0xA.
            char q = (char)((digestBytes[x] >>>4) & 0xF);
            char r = (char)(digestBytes[x] & 0xF);
            q = (q > 9) ? (char)('A'+(q-10)): (char)('0'+q);
            r = (r > 9) ? (char)('A'+(r-10)): (char)('0'+r);
            buf.append(q);
            buf.append(r);
            // A space follows every 4th byte, including the last, so the string ends with a space.
            if( (x+1)%4 == 0 ){
              buf.append(' ');
            }
          }
          return buf.toString();
        }	
}
