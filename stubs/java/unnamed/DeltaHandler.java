// Stand-in for Compose UI: receives pointer position deltas (signatures only until the compose-ui layer).
package unnamed;

public interface DeltaHandler {
    default void onDelta(PointerChange change, PositionValue delta) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
