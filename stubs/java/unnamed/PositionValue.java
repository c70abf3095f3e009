// Stand-in for Compose UI: a position change handed to a delta handler (Offset, two floats packed, x high).
package unnamed;

public class PositionValue {
    public final long packed;

    public PositionValue(long packed) {
        this.packed = packed;
    }
}
