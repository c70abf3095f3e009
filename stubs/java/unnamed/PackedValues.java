// Stand-in for Compose UI: packed value helpers.
package unnamed;

public class PackedValues {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
