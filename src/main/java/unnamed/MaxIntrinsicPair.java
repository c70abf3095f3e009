/*
 * Combines two measurables into one whose every intrinsic size is the larger of the two, passing
 * the same scope and locator to both. Equality and hashing depend on the members in order, so
 * swapping them can change the hash.
 */
package unnamed;

public final class MaxIntrinsicPair implements IntrinsicMeasurable {

    public final IntrinsicMeasurable first;
    public final IntrinsicMeasurable second;

    public MaxIntrinsicPair(IntrinsicMeasurable first, IntrinsicMeasurable second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public int getMinIntrinsicWidth(MeasureScope scope) {
        // e.g. a first width of 40 and a second of 65 give 65.
        return Math.max(this.first.getMinIntrinsicWidth(scope), this.second.getMinIntrinsicWidth(scope));
    }

    @Override
    public int getMinIntrinsicHeight(MeasureScope scope) {
        return Math.max(this.first.getMinIntrinsicHeight(scope), this.second.getMinIntrinsicHeight(scope));
    }

    @Override
    public int getMaxIntrinsicWidth(MeasureScope scope, Locator locator) {
        return Math.max(this.first.getMaxIntrinsicWidth(scope, locator), this.second.getMaxIntrinsicWidth(scope, locator));
    }

    @Override
    public int getMaxIntrinsicHeight(MeasureScope scope, Locator locator) {
        return Math.max(this.first.getMaxIntrinsicHeight(scope, locator), this.second.getMaxIntrinsicHeight(scope, locator));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MaxIntrinsicPair)) {
            return false;
        }

        MaxIntrinsicPair pair = (MaxIntrinsicPair) obj;
        return Objects2.areEqual(pair.first, this.first) && Objects2.areEqual(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        int h = this.first.hashCode();
        // The first hash plus 31 times the second; both members must be non-null here, unlike in
        // equals.
        return h + 31 * this.second.hashCode();
    }

    @Override
    public String toString() {
        // Renders as (first ∪ second) using each member's toString.
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
