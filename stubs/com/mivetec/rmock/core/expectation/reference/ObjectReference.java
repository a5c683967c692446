// Stand-in for the host test framework's type (not served by any registry); see README.
package com.mivetec.rmock.core.expectation.reference;

/**
 * One object taking part in a test.
 */
public class ObjectReference {
	private final String id;
	private final String name;

	public ObjectReference(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
