// Stand-in for Kotlin stdlib: kotlin.Pair, two values (read as first/second or through PairLike).
package unnamed;

public final class Pair implements PairLike {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object first() {
        return first;
    }

    @Override
    public Object second() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairLike && Objects2.areEqual(first, ((PairLike) other).first())
                && Objects2.areEqual(second, ((PairLike) other).second());
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
