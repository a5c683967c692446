/*
 * Holds one output directory and the source roots. write resolves the name inside that directory,
 * opens the file, lets the converter fill it and closes it. Every IOException on that path,
 * including one from close, becomes an RDocOutputException naming the file.
 */
package com.mivetec.rdoc.core.resourcemanager;

import com.mivetec.rdoc.core.converter.ObjectConverter;
import com.mivetec.rdoc.core.exception.RDocOutputException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Gives the services the source roots and writes their output files into one directory.
 */
public class ResourceManager implements SourceProvider {
	private final File outputDirectory;
	private final ResourceRoot[] roots;

	public ResourceManager(File outputDirectory, ResourceRoot[] roots) {
		this.outputDirectory = outputDirectory;
		this.roots = roots;
	}

	public ResourceRoot[] getRoots() {
		return roots;
	}

	public void write(ObjectConverter converter, Object object, String name) {
		File file = new File(outputDirectory, name);
		try {
			// mkdirs returns false instead of throwing, so a directory that cannot be made fails
			// as FileNotFoundException when the file is opened.
			outputDirectory.mkdirs();
			OutputStream outputStream = new FileOutputStream(file);
			try {
				converter.write(object, outputStream);
			} finally {
				outputStream.close();
			}
		} catch (IOException e) {
			throw new RDocOutputException("Write failed on file.", file, e);
		}
	}
}
