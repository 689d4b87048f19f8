package simple.input;

/** Stand-in for the maker's engine: a touch; iAction 2 press, 3 release, 4 drag; iKey the pointer id. */
public class Pointer {
	public int iAction, iPositionX, iPositionY, iKey;

	public Pointer(int iAction, int iPositionX, int iPositionY, int iKey) {
		this.iAction = iAction;
		this.iPositionX = iPositionX;
		this.iPositionY = iPositionY;
		this.iKey = iKey;
	}
}
