// Stand-in for kotlinx.coroutines: the holder of an atomic state slot and its field updater, read by IntEntry.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class IntEntryHolder {
    public volatile Object state;

    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(IntEntryHolder.class, Object.class, "state");
}
