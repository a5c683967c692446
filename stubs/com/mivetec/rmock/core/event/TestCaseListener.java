// Stand-in for the host test framework's type (not served by any registry); see README.
package com.mivetec.rmock.core.event;

/**
 * Called by the host around every test, in the order the methods are declared here.
 */
public interface TestCaseListener {
	void beforeTestCase(Class clazz);
	void beforeSetUp(String testMethod);
	void afterSetUp();
	void beforeTest();
	void afterTest();
	void beforeTearDown();
	void afterTearDown();
	void beforeVerify();
	void afterVerify();
	void afterTestCase();
}
