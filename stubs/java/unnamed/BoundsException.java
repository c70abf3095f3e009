// Stand-in for Netty: Signal, the shared stackless throwable ReplayingDecoder throws when data is missing.
package unnamed;

public final class BoundsException extends Error {
    public BoundsException(String name) {
        super(name, null, false, false);
    }
}
