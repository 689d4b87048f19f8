package simple.events;

/** Stand-in for the maker's engine: an input event and its data. */
public class Event {
	final Object pData;

	public Event(Object pData) {
		this.pData = pData;
	}

	public Object getData() {
		return pData;
	}
}
