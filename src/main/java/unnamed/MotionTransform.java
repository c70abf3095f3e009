/*
 * Computes a packed position: the location, plus the rounded clock reading, plus an offset from
 * offsetSource for the content size. lastValue keeps the latest usable clock reading across calls
 * and starts at 0.
 */
package unnamed;

public final class MotionTransform implements Transformer {
    public final OffsetProvider offsetSource;
    public final OffsetSource clock;
    public long lastValue;

    public MotionTransform(OffsetProvider offsetSource, OffsetSource clock) {
        this.offsetSource = offsetSource;
        this.clock = clock;
        this.lastValue = 0L;
    }

    @Override
    public final long transform(IntPair location, long size, Locator locator, long contentSize) {
        long current = this.clock.current();
        // A NaN-packed value means "unspecified": reuse the last known value
        if ((current & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            current = this.lastValue;
        }
        this.lastValue = current;
        long offset = this.offsetSource.offsetFor(contentSize, 0L, locator);
        long first = location.first;
        // location packs first into the high 32 bits and second into the low 32. For example,
        // first 3 and second 5 give 0x0000000300000005.
        return LongMath.plus(LongMath.plus((first << 32) + ((long)location.second & 0xFFFFFFFFL), LongMath.roundOffset(current)), offset);
    }
}
