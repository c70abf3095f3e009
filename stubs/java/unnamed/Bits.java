// Stand-in for Compose runtime: updateChangedFlags, the changed flags a restarted composable is called with.
package unnamed;

public final class Bits {
    /** Low bit of each parameter's 3-bit state (bits 1-2: uncertain 00, same 01, different 10, static 11). */
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;
    private static final int KEEP = ~(LOW | HIGH);

    private Bits() {
    }

    /** "Different" parameter states become "same"; uncertain, same and static stay, as do the other bits. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & KEEP) | low | (high >>> 1) | ((low << 1) & high);
    }
}
