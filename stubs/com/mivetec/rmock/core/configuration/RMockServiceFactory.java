// Stand-in for the host test framework's type (not served by any registry); see README.
package com.mivetec.rmock.core.configuration;

/**
 * The host creates each service through one of these and checks it against the service type.
 */
public interface RMockServiceFactory {
	Object createService();
	boolean canCreateService();
	Class getServiceType();
}
