// Stand-in for the host test framework's runner (see README): plays the host for one test and
// runs both rdoc services on it.
package com.mivetec.rmock.core;

import com.mivetec.rdoc.core.resourcemanager.ResourceManager;
import com.mivetec.rdoc.core.resourcemanager.ResourceRoot;
import com.mivetec.rdoc.core.target.RDocDataTarget;
import com.mivetec.rdoc.core.uml.message.Message;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagram;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagramSubscriber;
import com.mivetec.rdoc.qdox.QDoxTestCaseListener;
import com.mivetec.rdoc.qdox.QDoxTestCaseListenerServiceFactory;
import com.mivetec.rdoc.umlgraph.builder.UmlGraphSequenceDiagramSubscriber;
import com.mivetec.rdoc.umlgraph.builder.UmlGraphSequenceDiagramSubscriberServiceFactory;
import com.mivetec.rmock.core.configuration.RMockServiceFactory;
import com.mivetec.rmock.core.event.TestCaseListener;
import com.mivetec.rmock.core.expectation.reference.ObjectReference;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ExampleRunner {
	public static void main(String[] args) throws Exception {
		if (args.length < 4) {
			System.out.println("usage: <source root> <test class> <test method> <output dir> [caller>callee.method ...]");
			System.exit(1);
		}
		Class testClass = Class.forName(args[1]);
		ResourceManager resourceManager = new ResourceManager(new File(args[3]), new ResourceRoot[] {
			new ResourceRoot(new File(args[0]).toURI().toURL())});
		QDoxTestCaseListener listener =
			(QDoxTestCaseListener) create(new QDoxTestCaseListenerServiceFactory());
		listener.setSourceProvider(resourceManager);
		listener.setRDocDataTarget(new RDocDataTarget() {
			public void addText(String text) {
				System.out.println("text: " + text);
			}

			public void addCode(String code) {
				System.out.println("code: " + code);
			}
		});
		UmlGraphSequenceDiagramSubscriber subscriber =
			(UmlGraphSequenceDiagramSubscriber) create(new UmlGraphSequenceDiagramSubscriberServiceFactory());
		subscriber.setResourceManager(resourceManager);

		SequenceDiagram diagram = new SequenceDiagram();
		Map references = new HashMap();
		for (int i = 4; i < args.length; i++) {
			int arrow = args[i].indexOf('>');
			int dot = args[i].lastIndexOf('.');
			diagram.addMessage(new Message(
				reference(references, args[i].substring(0, arrow)),
				reference(references, args[i].substring(arrow + 1, dot)),
				args[i].substring(dot + 1),
				new Class[0],
				new Object[0]));
		}

		TestCaseListener[] services = { listener, subscriber };
		for (int i = 0; i < services.length; i++) {
			services[i].beforeTestCase(testClass);
			services[i].beforeSetUp(args[2]);
			services[i].afterSetUp();
			services[i].beforeTest();
			services[i].afterTest();
			services[i].beforeTearDown();
			services[i].afterTearDown();
			services[i].beforeVerify();
			services[i].afterVerify();
			if (services[i] instanceof SequenceDiagramSubscriber)
				((SequenceDiagramSubscriber) services[i]).setSequenceDiagram(diagram);
			services[i].afterTestCase();
		}
		System.out.println(new File(args[3], args[1] + "." + args[2] + ".sequenceDiagram.pic"));
	}

	private static Object create(RMockServiceFactory factory) {
		Object service = factory.canCreateService() ? factory.createService() : null;
		if (!factory.getServiceType().isInstance(service))
			throw new IllegalStateException(factory.getClass().getName() + " created no service of its type.");
		return service;
	}

	private static ObjectReference reference(Map references, String name) {
		if (!references.containsKey(name))
			references.put(name, new ObjectReference(name, name));
		return (ObjectReference) references.get(name);
	}
}
