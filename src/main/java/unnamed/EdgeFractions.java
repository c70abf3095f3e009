package unnamed;

/**
 * The hot zone of a drag's auto-scroll, as fractions of the dragged-over node's height: the zone
 * begins at start and spans extent; a pointer above it scrolls back, below it scrolls forward.
 */
public final class EdgeFractions {
    public final float start;
    public final float extent;

    public EdgeFractions(float start, float extent) {
        this.start = start;
        this.extent = extent;
    }
}
