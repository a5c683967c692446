/*
 * Wraps the URL of one source root, such as a directory's file URL.
 */
package com.mivetec.rdoc.core.resourcemanager;

import java.net.URL;

public class ResourceRoot {
	private final URL url;

	public ResourceRoot(URL url) {
		this.url = url;
	}

	public URL getUrl() {
		return url;
	}
}
