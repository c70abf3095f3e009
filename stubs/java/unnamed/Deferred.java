// Stand-in for Compose UI: a value made later from its source (merged lambda class: source and kind).
package unnamed;

public class Deferred {
    public final DeferredSource source;
    public final byte kind;

    public Deferred(DeferredSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
