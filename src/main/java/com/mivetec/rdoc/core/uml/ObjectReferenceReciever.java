/*
 * Callback that ObjectReferenceFinderVisitor calls once for each object id it has not seen before.
 */
package com.mivetec.rdoc.core.uml;

import com.mivetec.rmock.core.expectation.reference.ObjectReference;

public interface ObjectReferenceReciever {
	void objectReferenceFound(ObjectReference objectReference);
}
