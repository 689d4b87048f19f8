package simple.input;

/** Stand-in for the maker's engine: a key; iAction 1 press, 2 release; iValue the Android key code. */
public class Key {
	public int iAction, iValue;

	public Key(int iAction, int iValue) {
		this.iAction = iAction;
		this.iValue = iValue;
	}
}
