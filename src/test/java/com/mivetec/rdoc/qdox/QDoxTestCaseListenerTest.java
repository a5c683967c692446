/*
 * The first test builds the QDox listener through its factory, points it at src/test/java and runs
 * it through every listener call for a StringSplitterTest method. The second feeds bodies straight
 * to RDocParser. Both compare the sections recorded by target.
 */
package com.mivetec.rdoc.qdox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mivetec.rdoc.core.parser.ParseException;
import com.mivetec.rdoc.core.parser.RDocParser;
import com.mivetec.rdoc.core.resourcemanager.ResourceManager;
import com.mivetec.rdoc.core.resourcemanager.ResourceRoot;
import com.mivetec.rdoc.core.target.RDocDataTarget;
import com.mivetec.rdoc.util.StringSplitterTest;
import com.mivetec.rmock.core.event.TestCaseListener;

import java.io.File;
import java.io.StringReader;

import org.junit.Test;

public class QDoxTestCaseListenerTest {
	/**
	 * Each section is appended as "text:…|" or "code:…|", so one string comparison checks both
	 * content and order.
	 */
	private final StringBuffer recorded = new StringBuffer();
	private final RDocDataTarget target = new RDocDataTarget() {
		public void addText(String text) {
			recorded.append("text:" + text + "|");
		}

		public void addCode(String code) {
			recorded.append("code:" + code + "|");
		}
	};

	@Test
	public void documentsTheTestMethodAfterTearDown() throws Exception {
		QDoxTestCaseListener listener =
			(QDoxTestCaseListener) new QDoxTestCaseListenerServiceFactory().createService();
		listener.setSourceProvider(new ResourceManager(new File("target"), new ResourceRoot[] {
			new ResourceRoot(new File("src/test/java").toURI().toURL())}));
		listener.setRDocDataTarget(target);
		runTest(listener, "splitKeepsDelimitersAndDropsEmptyTokens");
		assertEquals("text:Every delimiter stays in the list;\ntwo in a row give no empty token.|"
			+ "code:List tokens = new StringSplitter().split(\"a,,b,c\", \",\");|"
			+ "text:The last token follows the last delimiter.|"
			+ "code:assertEquals(Arrays.asList(new String[] { \"a\", \",\", \",\", \"b\", \",\", \"c\" }), tokens);|",
			recorded.toString());

		recorded.setLength(0);
		// A method name missing from the source yields no sections and no exception.
		runTest(listener, "noSuchMethod");
		assertEquals("", recorded.toString());
	}

	private void runTest(TestCaseListener listener, String testMethod) {
		listener.beforeTestCase(StringSplitterTest.class);
		listener.beforeSetUp(testMethod);
		listener.afterSetUp();
		listener.beforeTest();
		listener.afterTest();
		listener.beforeTearDown();
		listener.afterTearDown();
		listener.beforeVerify();
		listener.afterVerify();
		listener.afterTestCase();
	}

	@Test
	public void parserRules() throws Exception {
		assertParsed("s = \"http://x/*\" + '\\'';  // quoted\n",
			"code:s = \"http://x/*\" + '\\'';|text:quoted|");
		// Leading "*" and blanks go from the Javadoc lines; the code loses its common two-tab
		// indent, keeping one tab before b().
		assertParsed("\n\t\t/**\n\t\t * Doc\n\t\t *   line\n\t\t */\n\t\ta();\n\t\t\tb();  \n",
			"text:Doc\nline|code:a();\n\tb();|");
		// Each comment that follows non-blank code flushes the pending text and then that code, so
		// sections alternate in source order.
		assertParsed("a(); /* one */ b(); // two\n\t\tc();",
			"code:a();|text:one|code:b();|text:two|code:c();|");
		assertFails("a(); /* open", "Body ends inside a /* comment.");
		// The backslash escapes the closing quote, so the literal never ends.
		assertFails("s = \"open\\\";", "Body ends inside a string literal.");
	}

	private void assertParsed(String body, String expected) throws ParseException {
		recorded.setLength(0);
		new RDocParser(new StringReader(body)).parse(target);
		assertEquals(expected, recorded.toString());
	}

	private void assertFails(String body, String message) {
		try {
			new RDocParser(new StringReader(body)).parse(target);
			fail();
		} catch (ParseException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
