/*
 * Exception types for the cipher code; each subclass builds the detail-string array passed to
 * DetailedException, with no inner cause.
 */
package com.dranetor.crypto.cipher;

import com.dranetor.exception.DetailedException;

public class CryptoException extends DetailedException {
	public CryptoException(String[] args, Exception inner) {
		super(args, inner);
	}

	public static class InvalidKeyLengthException extends CryptoException {
		public InvalidKeyLengthException(int keyLength) {
			// Callers here pass the length the cipher requires, not the length they were given.
			super(new String[] { String.valueOf(keyLength) }, null);
		}
	}

	public static class BufferTooSmallException extends CryptoException {
		public BufferTooSmallException(int size) {
			super(new String[] { String.valueOf(size) }, null);
		}
	}

	public static class MalformedDataException extends CryptoException {
		public MalformedDataException() {
			// Carries no details; it is thrown when encoded text or a decrypted packet fails a
			// check.
			super(new String[0], null);
		}
	}

	public static class MessageException extends CryptoException {
		public MessageException(String message) {
			super(new String[] { message }, null);
		}
	}
}
