package sk.minotra.spf;

/** Values shared by the whole game. */
class Globals {
	static String strLang;
}
