/*
 * An integer range running from first to last with a step. Any range whose first is greater than
 * its last counts as empty.
 */
package unnamed;

public final class IntRange extends IntSpan {
    /**
     * EMPTY has first 1 and last 0, so isEmpty is true for it.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override // unnamed.IntSpan
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Any two empty ranges compare equal whatever their bounds, e.g. 5..2 equals 1..0. The
            // step is never compared.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first == intRange.first) {
                if (this.last == intRange.last) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.IntSpan
    public final int hashCode() {
        if (isEmpty()) {
            // A fixed -1 for every empty range keeps hashCode consistent with equals.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override // unnamed.IntSpan
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // unnamed.IntSpan
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
