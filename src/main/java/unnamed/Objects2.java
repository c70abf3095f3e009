package unnamed;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual), and the app's shared config helpers.
 */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
