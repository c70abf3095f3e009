// Stand-in for Kotlin stdlib: kotlin.Result helpers over a value or a CompletedWrapper failure.
package unnamed;

public final class ResultUtil {
    private ResultUtil() {
    }

    /** The failure's exception, or null for a successful value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof CompletedWrapper ? ((CompletedWrapper) result).exception : null;
    }

    /** Throws the failure's exception (checked or not); does nothing for a successful value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof CompletedWrapper) {
            throw ResultUtil.<RuntimeException>sneakyThrow(((CompletedWrapper) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
