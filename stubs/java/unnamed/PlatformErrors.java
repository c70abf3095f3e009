// Stand-in for Compose UI: the error a platform accessibility path raises for a node it cannot report.
package unnamed;

public final class PlatformErrors {
    private PlatformErrors() {
    }

    public static void raise() {
        throw new IllegalStateException("Unsupported semantics for this accessibility event");
    }
}
