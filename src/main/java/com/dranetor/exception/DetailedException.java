/*
 * Exception type that hands extra detail strings and a wrapped exception to its base class.
 */
package com.dranetor.exception;

import com.dranetor.celib.exception.AbstractException;

public class DetailedException extends AbstractException {

	public DetailedException(String[] moreInfo, Exception internal) {
		super(moreInfo, internal);
	}

}
