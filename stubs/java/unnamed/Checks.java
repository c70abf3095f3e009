// Stand-in for Kotlin stdlib: kotlin's error(message) and Intrinsics.throwUninitializedPropertyAccessException.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Intrinsics.areEqual (Objects2.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    /** kotlin.error / check: always throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Dagger Preconditions.checkNotNull for a provider. */
    public static Provider2 notNull(Provider2 provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        return provider;
    }
}
