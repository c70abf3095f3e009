// Stand-in for RxJava: ObjectHelper's argument checks.
package unnamed;

public final class Arguments {
    private Arguments() {
    }

    /**
     * Returns nothing, unlike RxJava's ObjectHelper.requireNonNull, which takes the value first
     * and returns it.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
