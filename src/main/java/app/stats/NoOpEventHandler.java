/*
 * Exposes one shared a_2 instance that declares no members of its own.
 */
package app.stats;

import q4.a_2;

public final class NoOpEventHandler extends a_2 {
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();
}
