package com.mivetec.rdoc.core.uml;

import com.mivetec.rdoc.core.uml.message.Message;
import com.mivetec.rdoc.core.uml.sequence.SequenceDiagramVisitor;
import com.mivetec.rmock.core.expectation.reference.ObjectReference;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports each object of a diagram once, by id, in the order of first appearance (caller before
 * callee).
 */
public class ObjectReferenceFinderVisitor implements SequenceDiagramVisitor {
	private final Set foundIds = new HashSet();
	private ObjectReferenceReciever objectReferenceReciever;

	public void setObjectReferenceReciever(ObjectReferenceReciever objectReferenceReciever) {
		this.objectReferenceReciever = objectReferenceReciever;
	}

	public void visit(Message message) {
		found(message.getCaller());
		found(message.getCallee());
	}

	private void found(ObjectReference objectReference) {
		if (foundIds.add(objectReference.getId()))
			objectReferenceReciever.objectReferenceFound(objectReference);
	}
}
