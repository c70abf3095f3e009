/*
 * Yields ints from first to last inclusive, moving by step, in either direction. The constructor
 * marks the range as empty when first already lies beyond last in the direction of step. nextInt
 * returns the current value and advances it, and the end is found only when the value equals last.
 * For example, first 1, last 7, step 3 yields 1, 4, 7.
 */
package unnamed;

public final class IntStepIterator extends IntIterator {
    public final int last;
    public int next;
    public boolean hasNextValue;
    public final int step;

    public IntStepIterator(int first, final int last, final int step) {
        this.step = step;
        this.last = last;
        boolean hasNextValue;
        if (step > 0) {
            hasNextValue = (first <= last);
        } else {
            hasNextValue = (first >= last);
        }
        this.hasNextValue = hasNextValue;
        if (!hasNextValue) {
            // An empty range sets next to last with the flag cleared, so the first nextInt call
            // reports that no element is left.
            first = last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        final int next = this.next;
        // Reaching last returns it once and clears the flag; any later call throws.
        if (next == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
                return next;
            }
            Debug.throwNoSuchElement();
            return 0;
        }
        this.next = this.step + next;
        return next;
    }
}
