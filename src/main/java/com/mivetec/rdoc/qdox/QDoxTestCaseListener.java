/*
 * Test lifecycle listener that, after each test's tear-down, parses that test method's source into
 * the RDocDataTarget through its parent class. beforeTestCase and beforeSetUp store the class and
 * method name, so they must come before afterTearDown.
 */
package com.mivetec.rdoc.qdox;

import com.mivetec.rdoc.core.target.RDocDataTarget;
import com.mivetec.rdoc.velocity.VelocityManager;
import com.mivetec.rmock.core.event.TestCaseListener;

public class QDoxTestCaseListener extends QDoxDataProvider implements TestCaseListener {
	private VelocityManager contextProvider;
	private String currentTest;
	private Class currentClazz;
	private RDocDataTarget rdocDataTarget;

	public QDoxTestCaseListener() {
		super();
	}

	public void beforeTestCase(Class clazz) {
		currentClazz = clazz;
	}

	public void beforeSetUp(String currentTest) {
		this.currentTest = currentTest;
	}
	public void afterSetUp() {
	}
	public void beforeTest() {
	}
	public void afterTest() {
	}
	public void beforeTearDown() {
	}
	/**
	 * Runs once per test, using the class from beforeTestCase and the method name from the latest
	 * beforeSetUp.
	 */
	public void afterTearDown() {
		provideDataFor(currentClazz, currentTest, rdocDataTarget);
	}
	public void beforeVerify() {
	}
	public void afterVerify() {
	}
	public void afterTestCase() {
	}

	public void setRDocDataTarget(RDocDataTarget rdocDataTarget) {
		this.rdocDataTarget = rdocDataTarget;

	}
}
