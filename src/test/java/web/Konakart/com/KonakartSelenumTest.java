/*
 * Integration tests that run KonakartSelenum's main against a local store through a WebDriver hub
 * and check what it prints. Each test records the hub's session list before the run and compares
 * it afterward, so a browser session left open fails the test. The run helper sets the nodeURL and
 * storeURL properties and sends System.out to an in-memory buffer while main runs.
 */
package web.Konakart.com;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.openqa.selenium.NoSuchElementException;

public class KonakartSelenumTest {
	private static final String STORE = "http://localhost:30010/konakart/";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private static String sessions() throws Exception {
		// The "\\A" delimiter makes next() return the whole response body as one token.
		return new Scanner(new URL("http://localhost:31617/wd/hub/sessions").openStream()).useDelimiter("\\A").next();
	}

	private void run(String storeURL) throws Exception {
		System.setProperty("nodeURL", "http://localhost:31617/wd/hub");
		System.setProperty("storeURL", storeURL);
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			KonakartSelenum.main(new String[0]);
		} finally {
			// Restoring the console in finally matters when main throws, as in the second test.
			System.setOut(console);
		}
	}

	@Test(timeout = 60000)
	public void printsUrlOnceTitleAndCategoriesThenFreesTheSession() throws Exception {
		String before = sessions();
		run(STORE);
		// The trailing empty string makes the expected text end with a line separator after the
		// last category line.
		assertEquals(String.join(System.lineSeparator(), STORE, "Skart Store",
				"true Computer Peripherals Link Found", "true Games Link Found", "true DVD Movies Link Found",
				"false Home & Garden Link not Found", "true Electronics Link Found", "true Software Link Found",
				"true Gifts Link Found", ""), out.toString());
		assertEquals(before, sessions());
	}

	@Test(timeout = 120000)
	public void missingStoreLinkEndsTheCheckAndFreesTheSession() throws Exception {
		String before = sessions();
		try {
			run(STORE + "nowhere.html");
			fail();
		} catch (NoSuchElementException e) {
			// The lookup fails before any category line is printed, so the buffer holds no "Link"
			// text.
			assertFalse(out.toString().contains("Link"));
		}
		assertEquals(before, sessions());
	}
}
