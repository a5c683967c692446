/*
 * Drains an InputStream passed as Object into the output stream in 4096-byte chunks; any other
 * argument type fails at the cast before anything is read.
 */
package com.mivetec.rdoc.core.converter.impl;

import com.mivetec.rdoc.core.converter.ObjectConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an InputStream and closes it.
 */
public class InputStreamObjectConverter implements ObjectConverter {
	public void write(Object object, OutputStream outputStream) throws IOException {
		InputStream inputStream = (InputStream) object;
		try {
			byte[] buffer = new byte[4096];
			for (int n; (n = inputStream.read(buffer)) != -1;) {
				outputStream.write(buffer, 0, n);
			}
		} finally {
			// Runs even when a read or write fails; the output stream is left open for the caller
			// to close.
			inputStream.close();
		}
	}
}
