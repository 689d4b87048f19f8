/*
 * Loads localised strings from asset files whose language folder is chosen once, from the default
 * locale, in the static initializer. getString opens the binary string file on each call and scans
 * it for a key. getHashedString keeps each answer in a map, so later lookups of the same key avoid
 * the file. loadTextResource reads a whole text file into the shared stringBuffer.
 */
package sk.minotra.spf;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * <meno>	<B>ResTexts</B>
 * <funkcia>		Vykonáva činnosti súvisiace s prácou s textami
 */
class ResTexts {
	/**
	 * Default path; the static initializer below replaces it.
	 */
	public static String STRING_BIN = "/assets/lang/en/text.csr";
	public StringBuffer stringBuffer = new StringBuffer();
	
	static final void setPath() {	}
	
	/**
	 * Hand-decodes one-, two- and three-byte sequences, treating every lead byte from 0xE0 up as
	 * three-byte. E.g. C3 A1 gives (0x03<<6)|0x21 = 0xE1, 'á'. The char array sized by byte count
	 * is always large enough, since each char uses at least one byte.
	 */
	String fromUTF8(byte[] utf8) {
		int length =  utf8.length;
		char[] cc = new char[length];
		int cindex = 0;
		for (int i = 0; i < length; i++) {
			int c = utf8[i] & 0xff;
			if (c < 0x80) {
				cc[cindex++] = (char)c;
			} else if (c < 0xe0) {
				c = ((c & 0x1f) << 6) | (utf8[++i] & 0x3f);
				cc[cindex++] = (char)c;
			} else {
				c = ((c & 0x0f) << 12) | ((utf8[++i] & 0x3f) << 6) | (utf8[++i] & 0x3f);
				// skip the byte order mark
				if (c != 0xfeff) {
					cc[cindex++] = (char)c;
				}
			}
		}
		return new String(cc, 0, cindex);
	}
	
	/**
	 * <popis>Načíta textový súbor v UTF-8 kódovaní do stringBuffer
	 * @param strFile  Cesta k vstupnému súboru
	 * @return  true, ak sa súbor podarilo načítať
	 */
	final boolean loadTextResource(String strFile) {
		System.out.println("loadTextResource() - in");
		boolean bLoaded = false;

		// The buffer is cleared first. If reading fails it keeps what was read so far and the
		// method returns false.
		stringBuffer.setLength(0);	
		try (InputStream pIn = getClass().getResourceAsStream(strFile);
			InputStreamReader pInReader = new InputStreamReader(pIn)) {
			int tmp = pInReader.read();
			while (tmp != -1) {
				stringBuffer.append((char)tmp);
				tmp = pInReader.read();
			}
			bLoaded = true;
			System.gc();
		} catch (Throwable pE) {
			System.out.println("loadTextResource exception : " + pE.toString());
		}
		// The chars just read are turned back into bytes with the platform default charset and
		// passed through fromUTF8, which replaces the buffer content.
		String tmpString = fromUTF8(stringBuffer.toString().getBytes());
		stringBuffer.setLength(0);
		stringBuffer.append(tmpString);
		System.gc();
		 System.out.println("loadTextResource() - out");
		return bLoaded;
	}
	
	final String getString(String strID) {
		InputStream pIn = null;
		try {
			pIn = getClass().getResourceAsStream(STRING_BIN);
			DataInputStream pDin = new DataInputStream(pIn);
			// The file holds an int count followed by that many writeUTF key/value pairs. The
			// first matching key wins and its value is trimmed. A missing key or a read error ends
			// in the null return below.
			for(int i=pDin.readInt(); i>0; i--) {
				String key = pDin.readUTF();
				String value = pDin.readUTF();
				if(key.equals(strID)){
					return value.trim();
				}
			}
		} catch (Throwable pE) {
			System.out.println("ERROR executing getString: " + pE.toString());
		} finally {
			try {
				if (pIn != null) {
					pIn.close();
				}
			} catch (Throwable pE) {	}
		}
		System.out.println("WARNING getString(" + strID + ") returns null!");
		return null;
	}
	
	final HashMap<String, String> hashedStrings = new HashMap<>();
	
	final String getHashedString(String strID) {
		String str;
		// A null result is cached too, so a missing key is looked up in the file only once.
		if (hashedStrings.containsKey(strID)) {
			str = hashedStrings.get(strID);
		} else {
			str = getString(strID);
			hashedStrings.put(strID,str);
		}
		return str;
	}
	
	static {
		// Only the six listed language prefixes pick their own folder. Anything else falls back to
		// English, and Globals.strLang records the choice.
		String lang = Locale.getDefault().getLanguage();
		
		boolean supportedLang = false;
		
		supportedLang = supportedLang | lang.startsWith("en");
		supportedLang = supportedLang | lang.startsWith("de");
		supportedLang = supportedLang | lang.startsWith("fr");
		supportedLang = supportedLang | lang.startsWith("es");
		supportedLang = supportedLang | lang.startsWith("pt");
		supportedLang = supportedLang | lang.startsWith("it");
		
		if(supportedLang)
		{
			STRING_BIN = "/assets/lang/" + lang.toLowerCase() + "/text.csr";
			Globals.strLang = lang;
		}
		else
		{
			STRING_BIN = "/assets/lang/en/text.csr";
			Globals.strLang = "en";
		}
		
	}
	
}
