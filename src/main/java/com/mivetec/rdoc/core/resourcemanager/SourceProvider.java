/*
 * Supplies the source roots; ResourceManager implements it.
 */
package com.mivetec.rdoc.core.resourcemanager;

public interface SourceProvider {
	ResourceRoot[] getRoots();
}
