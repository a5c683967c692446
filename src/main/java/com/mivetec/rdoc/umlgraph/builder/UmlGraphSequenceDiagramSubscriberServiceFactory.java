package com.mivetec.rdoc.umlgraph.builder;

import com.mivetec.rmock.core.configuration.RMockServiceFactory;

public class UmlGraphSequenceDiagramSubscriberServiceFactory implements RMockServiceFactory {
	public UmlGraphSequenceDiagramSubscriberServiceFactory() {
		super();
	}

	public boolean canCreateService() {
		return true;
	}

	public Object createService() {
		return new UmlGraphSequenceDiagramSubscriber();
	}

	static Class sequenceDiagramSubscriberType;

	public Class getServiceType() {
		// Registered under the SequenceDiagramSubscriber type, which is loaded by name once and
		// cached in a static field shared by all instances.
		return (sequenceDiagramSubscriberType == null ? (sequenceDiagramSubscriberType = loadClass("com.mivetec.rdoc.core.uml.sequence.SequenceDiagramSubscriber")) : sequenceDiagramSubscriberType);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an unchecked NoClassDefFoundError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
