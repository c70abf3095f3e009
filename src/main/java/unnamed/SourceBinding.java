/*
 * Mutable pairing of a signal source, a pending queue and an enabled flag that starts false.
 */
package unnamed;

public final class SourceBinding {
    public boolean enabled = false;
    public final java.util.ArrayDeque pending = new java.util.ArrayDeque();
    public final SignalSource source;

    public SourceBinding(SignalSource source) {
        this.source = source;
    }
}
