/*
 * Checks ResTexts: the language picked from the default locale at start, null for missing keys,
 * caching of hashed strings, and reading a text resource as UTF-8 without its byte order mark.
 */
package sk.minotra.spf;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.Test;

public class ResTextsTest {
	final ResTexts pTexts = new ResTexts();

	/** Globals.strLang and LOADING, with ResTexts loaded afresh under the language, as at a start. */
	String startUnder(String strLang) throws Exception {
		Locale pOld = Locale.getDefault();
		Locale.setDefault(new Locale(strLang));
		try {
			// A loader with no parent reads ResTexts and Globals afresh from target/classes, so
			// their static setup runs under the locale just set and the test's own classes stay
			// untouched.
			ClassLoader pLoader = new URLClassLoader(new URL[] { new File("target/classes").toURI().toURL() }, null);
			Constructor<?> pNew = pLoader.loadClass("sk.minotra.spf.ResTexts").getDeclaredConstructor();
			Method pGet = pNew.getDeclaringClass().getDeclaredMethod("getString", String.class);
			Field pLang = pLoader.loadClass("sk.minotra.spf.Globals").getDeclaredField("strLang");
			AccessibleObject.setAccessible(new AccessibleObject[] { pNew, pGet, pLang }, true);
			// Gives the LOADING text and the chosen language joined by a space.
			return pGet.invoke(pNew.newInstance(), "LOADING") + " " + pLang.get(null);
		} finally {
			// The default locale is put back even if loading fails, so later tests see the old
			// one.
			Locale.setDefault(pOld);
		}
	}

	@Test
	public void languageOfTheLocaleElseEnglish() throws Exception {
		assertEquals("Laden de", startUnder("de"));
		// A language without texts falls back to English.
		assertEquals("Loading en", startUnder("ja"));
	}

	@Test
	public void missingKeyGivesNullAndHashedStringsAreCached() {
		assertNull(pTexts.getString("NONE"));
		assertNull(pTexts.getHashedString("NONE"));
		// A missing key is cached too, with null as its value.
		assertTrue(pTexts.hashedStrings.containsKey("NONE"));
		assertSame(pTexts.getHashedString("LOADING"), pTexts.getHashedString("LOADING"));
	}

	@Test
	public void textResourceIsReadAsUtf8WithoutTheByteOrderMark() {
		assertTrue(pTexts.loadTextResource("/bom.txt"));
		// The byte order mark is dropped and the two-byte UTF-8 letter is decoded.
		assertEquals("Ahoj \u010d", pTexts.stringBuffer.toString());
		assertFalse(pTexts.loadTextResource("/none.txt"));
	}
}
