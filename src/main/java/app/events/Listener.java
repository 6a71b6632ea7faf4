package app.events;

import kotlin.Function;

/**
 * Adds no methods, so any Function implementation can also implement it.
 */
public interface Listener extends Function {
}
