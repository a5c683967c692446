/*
 * Encodes a String passed as Object with the charset named at construction and writes all its
 * bytes in one call.
 */
package com.mivetec.rdoc.core.converter.impl;

import com.mivetec.rdoc.core.converter.ObjectConverter;

import java.io.IOException;
import java.io.OutputStream;

public class StringObjectConverter implements ObjectConverter {
	private final String encoding;

	public StringObjectConverter(String encoding) {
		this.encoding = encoding;
	}

	public void write(Object object, OutputStream outputStream) throws IOException {
		outputStream.write(((String) object).getBytes(encoding));
	}
}
