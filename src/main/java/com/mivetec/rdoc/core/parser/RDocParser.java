package com.mivetec.rdoc.core.parser;

import com.mivetec.rdoc.core.target.RDocDataTarget;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits a method body into text sections, taken from runs of comments, and the code sections
 * between them, and hands them to the target in order.
 */
public class RDocParser {
	private final Reader reader;

	public RDocParser(Reader reader) {
		this.reader = reader;
	}

	public void parse(RDocDataTarget target) throws ParseException {
		String body = read();
		StringBuffer code = new StringBuffer();
		StringBuffer text = new StringBuffer();
		int i = 0;
		while (i < body.length()) {
			char c = body.charAt(i);
			if (body.startsWith("//", i) || body.startsWith("/*", i)) {
				boolean lineComment = body.charAt(i + 1) == '/';
				int end = lineComment ? body.indexOf('\n', i) : body.indexOf("*/", i + 2);
				if (end == -1 && !lineComment)
					throw new ParseException("Body ends inside a /* comment.");
				if (end == -1)
					end = body.length();
				// Only white space since the last comment: this comment belongs to the same run.
				if (code.toString().trim().length() > 0) {
					addText(text, target);
					addCode(code.toString(), target);
				}
				code.setLength(0);
				text.append(body.substring(i + 2, end)).append('\n');
				i = lineComment ? end : end + 2;
			} else if (c == '"' || c == '\'') {
				int end = i + 1;
				while (end < body.length() && body.charAt(end) != c)
					end += body.charAt(end) == '\\' ? 2 : 1;
				if (end >= body.length())
					throw new ParseException(
						"Body ends inside a " + (c == '"' ? "string" : "char") + " literal.");
				code.append(body.substring(i, end + 1));
				i = end + 1;
			} else {
				code.append(c);
				i++;
			}
		}
		addText(text, target);
		addCode(code.toString(), target);
	}

	private String read() throws ParseException {
		StringBuffer s = new StringBuffer();
		try {
			for (int c; (c = reader.read()) != -1;)
				s.append((char) c);
		} catch (IOException e) {
			throw new ParseException("Read failed: " + e.getMessage());
		}
		return s.toString();
	}

	/**
	 * Each line trimmed and without a leading "*", blank first and last lines dropped.
	 */
	private void addText(StringBuffer text, RDocDataTarget target) {
		String[] lines = text.toString().split("\n");
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			s.append(line.startsWith("*") ? line.substring(1).trim() : line).append('\n');
		}
		text.setLength(0);
		if (s.toString().trim().length() > 0)
			target.addText(s.toString().trim());
	}

	/**
	 * Trailing blanks cut, common indentation removed, blank first and last lines dropped.
	 */
	private void addCode(String code, RDocDataTarget target) {
		String[] lines = code.split("\n", -1);
		int first = 0;
		int last = lines.length - 1;
		int indent = Integer.MAX_VALUE;
		for (int i = 0; i < lines.length; i++) {
			int end = lines[i].length();
			while (end > 0 && lines[i].charAt(end - 1) <= ' ')
				end--;
			lines[i] = lines[i].substring(0, end);
			if (end > 0)
				indent = Math.min(indent, end - lines[i].trim().length());
		}
		while (first <= last && lines[first].length() == 0)
			first++;
		while (last >= first && lines[last].length() == 0)
			last--;
		StringBuffer s = new StringBuffer();
		for (int i = first; i <= last; i++) {
			s.append(lines[i].substring(Math.min(indent, lines[i].length())));
			s.append(i < last ? "\n" : "");
		}
		if (s.length() > 0)
			target.addCode(s.toString());
	}
}
