package simple.input;

import simple.events.Event;

/** Stand-in for the maker's engine: tells pointer events. */
public class Pointers {
	public static boolean isEventSender(Event event) {
		return event.getData() instanceof Pointer;
	}
}
