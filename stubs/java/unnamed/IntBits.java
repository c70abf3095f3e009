// Stand-in for Netty: the bit helpers (MathUtil) whose class init SizeClasses triggers.
package unnamed;

public final class IntBits {
    /** log2 of a positive value, rounded down. */
    public int log2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
