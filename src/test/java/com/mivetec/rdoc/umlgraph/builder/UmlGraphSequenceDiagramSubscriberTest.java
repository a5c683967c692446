/*
 * The first test builds the subscriber through its factory, gives it a ResourceManager on a
 * temporary directory, announces test method testIt and hands it a three-message diagram, then
 * compares the pic file that was written. The second checks that a Writer failure in the builder
 * surfaces as RDocOutputException.
 */
package com.mivetec.rdoc.umlgraph.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivetec.rdoc.core.exception.RDocOutputException;
import com.mivetec.rdoc.core.resourcemanager.ResourceManager;
import com.mivetec.rdoc.core.resourcemanager.ResourceRoot;
import com.mivetec.rdoc.core.uml.message.Message;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagram;
import com.mivetec.rmock.core.expectation.reference.ObjectReference;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

import org.junit.Test;

public class UmlGraphSequenceDiagramSubscriberTest {
	@Test
	public void writesThePicFileOfTheTest() throws Exception {
		File output = Files.createTempDirectory("rdoc").toFile();
		UmlGraphSequenceDiagramSubscriberServiceFactory factory =
			new UmlGraphSequenceDiagramSubscriberServiceFactory();
		UmlGraphSequenceDiagramSubscriber subscriber =
			(UmlGraphSequenceDiagramSubscriber) factory.createService();
		assertTrue(factory.getServiceType().isInstance(subscriber));
		subscriber.setResourceManager(new ResourceManager(output, new ResourceRoot[0]));
		subscriber.beforeTestCase(getClass());
		subscriber.beforeSetUp("testIt");
		ObjectReference test = new ObjectReference("test", "the test");
		ObjectReference list = new ObjectReference("java.util.List@1a", "list");
		// Per the expected output, ids become names by capitalising the first letter and replacing
		// characters other than letters and digits with underscores, so "item$1" gives Item_1.
		ObjectReference item = new ObjectReference("item$1", "item");
		SequenceDiagram diagram = new SequenceDiagram();
		diagram.addMessage(new Message(test, list, "add", new Class[0], new Object[0]));
		diagram.addMessage(new Message(list, item, "hashCode", new Class[0], new Object[0]));
		diagram.addMessage(new Message(test, item, "toString", new Class[0], new Object[0]));
		subscriber.setSequenceDiagram(diagram);

		// Objects are declared in first-appearance order, and item is first seen as callee of the
		// second message. One step follows, then the messages in order with "()" after each name,
		// then a complete per object. The file is named from class, method and
		// ".sequenceDiagram.pic".
		assertEquals(".PS\ncopy \"sequence.pic\";\n"
			+ "object(Test,\"the test\");\nobject(Java_util_List_1a,\"list\");\nobject(Item_1,\"item\");\n"
			+ "step();\n"
			+ "message(Test,Java_util_List_1a,\"add()\");\nmessage(Java_util_List_1a,Item_1,\"hashCode()\");\n"
			+ "message(Test,Item_1,\"toString()\");\n"
			+ "complete(Test);\ncomplete(Java_util_List_1a);\ncomplete(Item_1);\n.PE\n",
			new String(Files.readAllBytes(new File(output, getClass().getName() + ".testIt.sequenceDiagram.pic").toPath()), "UTF-8"));
		// The macro file that the diagram copies must also be written, non-empty.
		assertTrue(new File(output, "sequence.pic").length() > 0);
	}

	@Test
	public void failingWriterGivesOutputException() {
		Writer failing = new Writer() {
			public void write(char[] buffer, int offset, int length) throws IOException {
				throw new IOException("disk full");
			}

			public void flush() {
			}

			public void close() {
			}
		};
		try {
			// The IOException from the Writer must arrive wrapped as an unchecked
			// RDocOutputException, with the original kept as its cause.
			new UmlGraphSequenceDiagramBuilder(failing).start();
			fail();
		} catch (RDocOutputException e) {
			assertEquals("disk full", e.getCause().getMessage());
		}
	}
}
