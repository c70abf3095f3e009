// Stand-in for Compose UI: IntSize.equals-impl0, two packed (width, height) sizes compared.
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
