package com.mivetec.rdoc.core.target;

/**
 * Receives the sections of a parsed method body in order.
 */
public interface RDocDataTarget {
	/** Documentation taken from comments. */
	void addText(String text);

	void addCode(String code);
}
