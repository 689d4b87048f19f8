package simple.input;

import simple.events.Event;

/** Stand-in for the maker's engine: tells key events; the right soft key's code. */
public class Keys {
	public static final int KEY_FNRIGHT = -7;

	public static boolean isEventSender(Event event) {
		return event.getData() instanceof Key;
	}
}
