package app.events;

import app.core.BaseFunction;

/**
 * Declares no members; implementing it only requires what BaseFunction declares.
 */
public interface Marker extends BaseFunction {
}
