// Stand-in for Kotlin stdlib: the default duration unit (milliseconds), a merged singleton object (SpanHolderSource kind 21).
package unnamed;

public final class ClockDefaults {
    private ClockDefaults() {
    }

    public static final SpanHolderSource DEFAULT_UNIT = new SpanHolderSource((byte) 21);
}
