// Stand-in for Compose UI: a pointer position sample (uptime and a packed Offset), as the drag's velocity tracking reads it.
package unnamed;

public final class Span {
    public final long time;
    /** Offset packed as two floats (x high 32 bits, y low). */
    public final long packed;

    public Span(long time, long packed) {
        this.time = time;
        this.packed = packed;
    }

    /** The later sample with both offsets summed (the drag's accumulated delta). */
    public Span merge(Span other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other.packed >> 32));
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) other.packed);
        return new Span(Math.max(time, other.time), ScreenDensity.packFloats(x, y));
    }
}
