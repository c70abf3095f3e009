/*
 * Shared listener set, copy-on-write so iteration tolerates concurrent changes, plus a volatile
 * handler reference.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public volatile Handler handler;
}
