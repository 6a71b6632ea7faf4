package app.events;

import app.core.BaseFunction;

/**
 * Adds no methods, so any BaseFunction implementation can also implement it.
 */
public interface Listener extends BaseFunction {
}
