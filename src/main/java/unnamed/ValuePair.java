/*
 * Immutable pair of two nullable values with value-based equality and hashing.
 */
package unnamed;

public final class ValuePair implements PairLike {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any PairLike, of any class, whose first and second match under
        // Objects2.areEqual.
        if ((other instanceof PairLike)) {
            PairLike pair = (PairLike) other;
            if (Objects2.areEqual(this.first, pair.first()) && Objects2.areEqual(this.second, pair.second())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // Null counts as 0; e.g. hashes 1 and 2 give 1 * 31 + 2 = 33, while swapping them gives
        // 63.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        return hashCode + (secondValue != null ? secondValue.hashCode() : 0);
    }
}
