/*
 * Turns a given object into bytes written to a caller-supplied output stream.
 */
package com.mivetec.rdoc.core.converter;

import java.io.IOException;
import java.io.OutputStream;

public interface ObjectConverter {
	void write(Object object, OutputStream outputStream) throws IOException;
}
