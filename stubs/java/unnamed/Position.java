// Stand-in for Compose UI geometry: Offset boxed (two floats packed, x high, y low), as a tap hands it on.
package unnamed;

public final class Position {
    public final long packedValue;

    public Position(long packedValue) {
        this.packedValue = packedValue;
    }
}
