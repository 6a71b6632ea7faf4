package app.events;

import kotlin.Function;

/**
 * Declares no members; implementing it only requires what Function declares.
 */
public interface Marker extends Function {
}
