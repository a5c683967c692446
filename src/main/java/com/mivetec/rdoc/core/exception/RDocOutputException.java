/*
 * Unchecked output failure whose message ends with " Destination: " and the destination's string
 * form.
 */
package com.mivetec.rdoc.core.exception;

public class RDocOutputException extends RuntimeException {
	public RDocOutputException(String message, Object destination, Throwable cause) {
		super(message + " Destination: " + destination, cause);
	}
}
