// Stand-in for Compose UI: a value computed later from its source (signatures only until the compose-ui layer).
package unnamed;

public class Deferred {
    public Deferred(DeferredSource source, byte kind) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
