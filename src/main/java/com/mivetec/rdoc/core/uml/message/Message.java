/*
 * Holder of one call, with final fields: caller and callee references, method name, and argument
 * types and values.
 */
package com.mivetec.rdoc.core.uml.message;

import com.mivetec.rmock.core.expectation.reference.ObjectReference;

/**
 * One call made in a test.
 */
public class Message {
	private final ObjectReference caller;
	private final ObjectReference callee;
	private final String methodName;
	private final Class[] parameterTypes;
	private final Object[] parameters;

	public Message(
		ObjectReference caller,
		ObjectReference callee,
		String methodName,
		Class[] parameterTypes,
		Object[] parameters) {
		// References and arrays are stored as passed and the arrays are not copied, so later
		// changes to them by the caller or by a getter's user show in this message.
		this.caller = caller;
		this.callee = callee;
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
		this.parameters = parameters;
	}

	public ObjectReference getCaller() {
		return caller;
	}

	public ObjectReference getCallee() {
		return callee;
	}

	public String getMethodName() {
		return methodName;
	}

	public Class[] getParameterTypes() {
		return parameterTypes;
	}

	public Object[] getParameters() {
		return parameters;
	}
}
