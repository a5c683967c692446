package com.mivetec.rdoc.qdox;

import com.mivetec.rmock.core.configuration.RMockServiceFactory;

public class QDoxTestCaseListenerServiceFactory implements RMockServiceFactory {
	public Object createService() {
		return new QDoxTestCaseListener();
	}

	public boolean canCreateService() {
		return true;
	}

	static Class testCaseListenerType;
	public Class getServiceType() {
		// Loads the listener type by name once and caches it in a static field. Concurrent first
		// calls just repeat the lookup.
		return testCaseListenerType == null ? (testCaseListenerType = loadClass("com.mivetec.rmock.core.event.TestCaseListener")) : testCaseListenerType;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an unchecked Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
