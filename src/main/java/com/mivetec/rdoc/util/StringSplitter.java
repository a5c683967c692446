/*
 * Splits a string around a delimiter and keeps each delimiter occurrence as its own list element.
 */
package com.mivetec.rdoc.util;

import java.util.LinkedList;
import java.util.List;

/**
 * String split that includes the delimiting elements
 * 
 */
public class StringSplitter
{
	public List split(String s, String delim)
	{
		List tokens = new LinkedList();

		int i = 0;
		String token;
		// Each pass moves i just past the found delimiter; "a,b" with "," gives a, ",", b.
		for (int j = 0; (j = s.indexOf(delim, i)) != -1 && i < s.length()- delim.length(); i += delim.length() + token.length())
		{
			token = s.substring(i, j);
			// Adjacent delimiters leave an empty token, which is skipped.
			if (token.length() != 0) tokens.add(token);
			tokens.add(delim);
		}
			
		if (i < s.length()) tokens.add(s.substring(i));
		
		return tokens;
	}
}
