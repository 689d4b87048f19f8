package simple.debug;

/** Stand-in for the maker's engine: keeps the debug level. */
public class DebugOutput {
	public static int iLevel;

	public static void setDebugLevel(int iLevel) {
		DebugOutput.iLevel = iLevel;
	}
}
