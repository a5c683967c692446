package com.mivetec.rdoc.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StringSplitterTest {
	@Test
	public void splitKeepsDelimitersAndDropsEmptyTokens() {
		// Every delimiter stays in the list;
		// two in a row give no empty token.
		List tokens = new StringSplitter().split("a,,b,c", ",");

		/* The last token follows the last delimiter. */
		assertEquals(Arrays.asList(new String[] { "a", ",", ",", "b", ",", "c" }), tokens);
	}
}
