// Stand-in for Netty: ThrowableUtil.addSuppressed.
package unnamed;

public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    /**
     * Null or self arguments are skipped here; Netty passes them on, and Throwable.addSuppressed
     * throws.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != null && suppressed != null && target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
