/*
 * Extends BaseFunction with a handle method that takes an event and two untyped arguments.
 */
package app.events;

import app.core.BaseFunction;
import app.input.Event;

public interface Handler2 extends BaseFunction {
	Object handle(Event event, Object v1, Object v2);
}
