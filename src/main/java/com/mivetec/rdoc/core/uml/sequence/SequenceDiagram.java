package com.mivetec.rdoc.core.uml.sequence;

import com.mivetec.rdoc.core.uml.message.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages of one test, in the order they were sent.
 */
public class SequenceDiagram {
	private final List messages = new ArrayList();

	public void addMessage(Message message) {
		messages.add(message);
	}

	public void accept(SequenceDiagramVisitor visitor) {
		for (Iterator i = messages.iterator(); i.hasNext();) {
			visitor.visit((Message) i.next());
		}
	}
}
