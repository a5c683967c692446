/*
 * Supplies a new QDoxTestCaseListener on each call, registered under the TestCaseListener type and
 * always reporting that it can create one.
 */
package com.mivetec.rdoc.qdox;

import com.mivetec.rmock.core.configuration.RMockServiceFactory;
import com.mivetec.rmock.core.event.TestCaseListener;

public class QDoxTestCaseListenerServiceFactory implements RMockServiceFactory {
	public Object createService() {
		return new QDoxTestCaseListener();
	}

	public boolean canCreateService() {
		return true;
	}

	public Class getServiceType() {
		return TestCaseListener.class;
	}

}
