/*
 * Supplies a new UmlGraphSequenceDiagramSubscriber on each call and always reports that it can
 * create one. The returned object also implements TestCaseListener, but the type reported is the
 * subscriber type.
 */
package com.mivetec.rdoc.umlgraph.builder;

import com.mivetec.rdoc.core.uml.sequence.SequenceDiagramSubscriber;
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

	public Class getServiceType() {
		// Registered under the SequenceDiagramSubscriber type.
		return SequenceDiagramSubscriber.class;
	}
}
