/*
 * SequenceDiagram.accept calls visit once per message, in the order the messages were added.
 */
package com.mivetec.rdoc.core.uml.sequence;

import com.mivetec.rdoc.core.uml.message.Message;

public interface SequenceDiagramVisitor {
	void visit(Message message);
}
