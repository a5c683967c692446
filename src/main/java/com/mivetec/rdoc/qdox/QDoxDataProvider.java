/*
 * Finds a test method's source with QDox and feeds its body to RDocParser, which writes what it
 * parses into an RDocDataTarget. A SourceProvider must be set before the first lookup, because the
 * JavaDocBuilder is built lazily from its roots and then reused. provideDataFor looks up the class
 * by its binary name, takes the method with that name and no parameters, and parses its source. A
 * ParseException is rethrown as RDocParseSystemException.
 */
package com.mivetec.rdoc.qdox;

import com.mivetec.rdoc.core.exception.RDocParseSystemException;
import com.mivetec.rdoc.core.parser.ParseException;
import com.mivetec.rdoc.core.parser.RDocParser;
import com.mivetec.rdoc.core.resourcemanager.ResourceRoot;
import com.mivetec.rdoc.core.resourcemanager.SourceProvider;
import com.mivetec.rdoc.core.target.RDocDataTarget;
import com.thoughtworks.qdox.JavaDocBuilder;
import com.thoughtworks.qdox.model.JavaClass;
import com.thoughtworks.qdox.model.JavaMethod;
import com.thoughtworks.qdox.model.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

public class QDoxDataProvider {
	private SourceProvider sourceProvider;
	private JavaDocBuilder javaDocBuilder = null;

	public QDoxDataProvider() {
		super();
	}

	/**
	 * Built only on the first call; later calls return the cached builder, so roots the
	 * SourceProvider reports afterwards are not scanned.
	 */
	public JavaDocBuilder getJavaDocBuilder() {
		if (javaDocBuilder == null) {
			javaDocBuilder = new JavaDocBuilder();
			ResourceRoot[] roots = sourceProvider.getRoots();
			for (int i = 0; i < roots.length; i++) {
				// The file part of each root URL is used as a directory of sources.
				javaDocBuilder.addSourceTree(new File(roots[i].getUrl().getFile()));
			}
		}
		return javaDocBuilder;
	}

	public void setSourceProvider(SourceProvider sourceProvider) {
		this.sourceProvider = sourceProvider;
	}

	public void provideDataFor(Class clazz, String testMethod, RDocDataTarget rDocDataTarget) {
		JavaClass currentClass = getJavaDocBuilder().getClassByName(clazz.getName());
		// An empty Type array means only a no-argument method matches; if none matches, the target
		// receives nothing.
		JavaMethod methodBySignature = currentClass.getMethodBySignature(testMethod, new Type[] {});
		if (methodBySignature != null)
			provideDataFromBody(methodBySignature.getSourceCode(), rDocDataTarget);
	}

	private void provideDataFromBody(String body, RDocDataTarget docDataTarget) {
		// The method source is read as a character stream, so the parser sees the whole body
		// including its comments.
		BufferedReader reader = new BufferedReader(new StringReader(body));
		RDocParser rdocParser = new RDocParser(reader);
		try {
			rdocParser.parse(docDataTarget);
		} catch (ParseException e) {
			throw new RDocParseSystemException(e);
		}
	}
}
