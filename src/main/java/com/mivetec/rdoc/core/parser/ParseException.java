/*
 * Checked error RDocParser raises on a failed read or on an unterminated comment or literal.
 */
package com.mivetec.rdoc.core.parser;

public class ParseException extends Exception {
	public ParseException(String message) {
		super(message);
	}
}
