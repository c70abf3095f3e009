// Stand-in for Kotlin stdlib: the two components of kotlin.Pair (component1, component2).
package unnamed;

public interface PairLike {
    Object first();

    Object second();
}
