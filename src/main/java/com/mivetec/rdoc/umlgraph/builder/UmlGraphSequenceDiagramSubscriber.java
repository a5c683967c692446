/*
 * Renders each SequenceDiagram it receives to pic text in memory. It writes the result through the
 * ResourceManager as "<test class>.<test method>.sequenceDiagram.pic", along with a copy of the
 * sequence.pic macro resource. The class and method come from beforeTestCase and beforeSetUp, so
 * those events must come first, and a ResourceManager must be set. The diagram is visited three
 * times, for object declarations, messages and completions, and one builder writes all the output.
 */
package com.mivetec.rdoc.umlgraph.builder;

import com.mivetec.rdoc.core.converter.impl.InputStreamObjectConverter;
import com.mivetec.rdoc.core.converter.impl.StringObjectConverter;
import com.mivetec.rdoc.core.resourcemanager.ResourceManager;
import com.mivetec.rdoc.core.uml.ObjectReferenceFinderVisitor;
import com.mivetec.rdoc.core.uml.ObjectReferenceReciever;
import com.mivetec.rdoc.core.uml.message.Message;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagram;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagramSubscriber;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagramVisitor;
import com.mivetec.rmock.core.event.TestCaseListener;
import com.mivetec.rmock.core.expectation.reference.ObjectReference;

import java.io.InputStream;
import java.io.StringWriter;

public class UmlGraphSequenceDiagramSubscriber
	implements SequenceDiagramSubscriber, TestCaseListener {
	private ResourceManager resourceManager;
	private Class testClass;
	private String testMethod;

	public UmlGraphSequenceDiagramSubscriber() {
		super();
	}

	/**
	 * The output order is: header, one object line per reference found, one step, one line per
	 * message, one complete line per reference found, then the closing marker.
	 */
	public void setSequenceDiagram(SequenceDiagram sequenceDiagram) {
		StringWriter stringWriter = new StringWriter();
		final UmlGraphSequenceDiagramBuilder
			umlGraphSequenceDiagramBuilder = new UmlGraphSequenceDiagramBuilder(stringWriter);
		// The builder is final so the anonymous visitors and receivers below can use it.
		umlGraphSequenceDiagramBuilder.start();
		//Adding object on top
		ObjectReferenceReciever objectReferenceReciever =
			new ObjectReferenceReciever() {
			public void objectReferenceFound(ObjectReference objectReference) {
				umlGraphSequenceDiagramBuilder.object(objectReference);
			}
		};
		ObjectReferenceFinderVisitor finderVisitor = new ObjectReferenceFinderVisitor();
		finderVisitor.setObjectReferenceReciever(objectReferenceReciever);

		// Object lines are written as the finder reports references, so their order follows the
		// visit order.
		sequenceDiagram.accept(finderVisitor);

		umlGraphSequenceDiagramBuilder.step();

		//Adding messages
		SequenceDiagramVisitor sequenceDiagramVisitor = new SequenceDiagramVisitor() {
			public void visit(Message message) {
				umlGraphSequenceDiagramBuilder.message(
					message.getCaller(),
					message.getCallee(),
					message.getMethodName(),
					message.getParameterTypes(),
					message.getParameters());
			}
		};
		sequenceDiagram.accept(sequenceDiagramVisitor);

		//Adding completes
		ObjectReferenceReciever completingObjectReferenceReciever = new ObjectReferenceReciever() {
			public void objectReferenceFound(ObjectReference objectReference) {
				umlGraphSequenceDiagramBuilder.complete(objectReference);
			}
		};
		ObjectReferenceFinderVisitor completerFinderVisitor = new ObjectReferenceFinderVisitor();
		completerFinderVisitor.setObjectReferenceReciever(completingObjectReferenceReciever);

		sequenceDiagram.accept(completerFinderVisitor);

		// end closes the StringWriter before its text is read, which has no effect on a
		// StringWriter, so toString still returns the whole diagram.
		umlGraphSequenceDiagramBuilder.end();
		// The macro file is written again with every diagram, because each diagram file starts
		// with a copy of "sequence.pic".
		writeSequencePic();
		resourceManager.write(
			new StringObjectConverter("UTF-8"),
			stringWriter.toString(),
			testClass.getName() + "." + testMethod + ".sequenceDiagram.pic");
	}

	/**
	 * Reads the macro file from the classpath root and writes its bytes under the same name.
	 */
	private void writeSequencePic() {
		InputStream inputStream =
			getClass().getResourceAsStream("/sequence.pic");
		resourceManager.write(
			new InputStreamObjectConverter(),
			inputStream,
			"sequence.pic");
	}

	public void setResourceManager(ResourceManager resourceManager) {
		this.resourceManager = resourceManager;
	}

	public void beforeTestCase(Class testClass) {
		// Kept for the output file name; the class's binary name is used.
		this.testClass = testClass;

	}
	public void beforeSetUp(String testMethod) {
		// Kept for the output file name; setSequenceDiagram uses the latest value.
		this.testMethod = testMethod;
	}
	public void afterSetUp() {

	}
	public void beforeTest() {

	}

	public void afterTest() {

	}
	public void beforeTearDown() {

	}
	public void afterTearDown() {

	}
	public void beforeVerify() {

	}
	public void afterVerify() {

	}
	public void afterTestCase() {

	}

}
