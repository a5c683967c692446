/*
 * Unchecked wrapper that keeps a ParseException as its cause.
 */
package com.mivetec.rdoc.core.exception;

import com.mivetec.rdoc.core.parser.ParseException;

public class RDocParseSystemException extends RuntimeException {
	public RDocParseSystemException(ParseException cause) {
		super(cause);
	}
}
