// Stand-in for Compose UI: receives pointer position deltas.
package unnamed;

public interface DeltaHandler {
    void onDelta(PointerChange change, PositionValue delta);
}
