// Stand-in for Kotlin stdlib: Intrinsics.compare for floats (Float.compare).
package unnamed;

public final class Comparators {
    private Comparators() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
