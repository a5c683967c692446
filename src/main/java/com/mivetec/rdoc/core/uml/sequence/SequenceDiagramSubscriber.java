/*
 * Receives the message sequence recorded for one test.
 */
package com.mivetec.rdoc.core.uml.sequence;

public interface SequenceDiagramSubscriber {
	void setSequenceDiagram(SequenceDiagram sequenceDiagram);
}
