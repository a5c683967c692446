/*
 * Writes a sequence diagram as pic macro calls to a Writer. start writes the .PS header and a copy
 * of the sequence.pic macros. Then object, step, message and complete lines follow, and end writes
 * .PE and closes the writer. IOExceptions become RDocOutputException. Ids pass through one
 * normaliser everywhere they are written, so the object, message and complete lines for a
 * reference name the same identifier.
 */
package com.mivetec.rdoc.umlgraph.builder;

import com.mivetec.rdoc.core.exception.RDocOutputException;
import com.mivetec.rmock.core.expectation.reference.ObjectReference;

import java.io.IOException;
import java.io.Writer;

public class UmlGraphSequenceDiagramBuilder {
	private final Writer writer;

	public UmlGraphSequenceDiagramBuilder(Writer writer) {
		this.writer = writer;
	}

	public void start() {
		writeSingleLine(".PS");
		writeSingleLine("copy \"sequence.pic\";");
	}

	/**
	 * Must be the last call, since it closes the writer after the closing marker.
	 */
	public void end() {
		writeSingleLine(".PE");
		try {
			writer.close();
		} catch (IOException e) {
			throw new RDocOutputException("Close failed on writer.", writer, e);
		}
	}

	private void writeSingleLine(String s) {
		try {
			// Every line ends with a single newline character.
			writer.write(s + "\n");
		} catch (IOException e) {
			throw new RDocOutputException("Write failed on writer.", writer, e);
		}
	}

	private void object(String objectId, String label) {
		writeSingleLine("object("
			+ replaceIllegalCharacters(objectId)
			+ ",\""
			+ label
			+ "\");");
	}
	/**
	 * Capitalises the first character and turns spaces and punctuation into underscores; e.g.
	 * "my.obj@1a" becomes "My.obj@1a", then "My_obj_1a". An empty id throws
	 * StringIndexOutOfBoundsException from substring.
	 */
	private String replaceIllegalCharacters(String objectId) {
		objectId = objectId.substring(0, 1).toUpperCase() + objectId.substring(1);
		return objectId.replace(' ', '_').replace('@', '_').replace('.', '_').replace('<', '_').replace('>', '_').replace('(', '_').replace(')', '_').replace('[', '_').replace(']', '_').replace('{', '_').replace('}', '_').replace('$', '_').replace(':', '_');
	}

	private void message(String fromObjectId, String toObjectId, String messageSignature) {
		writeSingleLine(
			"message("
				+ replaceIllegalCharacters(fromObjectId)
				+ ","
				+ replaceIllegalCharacters(toObjectId)
				+ ",\""
				+ messageSignature
				+ "\");");
	}

	private void comment(String comment) {
		writeSingleLine("# " + comment);
	}

	private void complete(String objectId) {
		writeSingleLine("complete(" + replaceIllegalCharacters(objectId) + ");");
	}

	public void step() {
		writeSingleLine("step();");
	}

	private void active(String objectId) {
		writeSingleLine("active(" + replaceIllegalCharacters(objectId) + ");");
	}

	/**
	 * Only the method name followed by "()" becomes the label, so "save" with any arguments is
	 * written as message(From,To,"save()").
	 */
	public void message(
		ObjectReference fromReference,
		ObjectReference toReference,
		String messageName,
		Class[] parameterTypes,
		Object[] parameters) {
		message(fromReference.getId(), toReference.getId(), messageName + "()");
	}

	/**
	 * The id names the object in later lines, while the reference's name is the quoted label
	 * shown.
	 */
	public void object(ObjectReference reference) {
		object(reference.getId(), reference.getName());
	}

	public void complete(ObjectReference fromReference) {
		complete(fromReference.getId());
	}
}
