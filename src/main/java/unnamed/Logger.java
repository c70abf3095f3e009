/*
 * Logging contract with plain, formatted, single-object, pair and throwable variants for each
 * level, plus queries for whether logging or a given level is enabled. The static error helper
 * sits in the same interface but logs nothing; it aborts instead.
 */
package unnamed;

import java.io.Serializable;

public interface Logger {
    void debug(String message);

    void debugArgs(String format, Object... args);


    void debugObject(String format, Object arg);

    /**
     * In these pair forms the format string comes last, after the two values, unlike the Args and
     * Object forms where it comes first.
     */
    void debugSerializable(Serializable first, Object second, String format);

    void error(Object first, Object second, String format);

    void errorArgs(Object... args);

    void errorRuntime(RuntimeException exception);

    void errorThrowable(Throwable throwable);

    void errorWithThrowable(String message, Throwable throwable);

    void info(String message);

    void infoArgs(String format, Object... args);


    void infoObject(String format, Object arg);

    void logMessage(String message);

    void logObject(String format, Object arg);

    void logPair(Object first, Object second, String format);

    void logSerializable(Serializable first, Object second, String format);

    void trace(String message);

    void traceSerializable(Serializable first, Object second, String format);

    void warn(String message);

    void warnArgs(String format, Object... args);

    void warnObject(String format, Object arg);

    void warnThrowable(String message, Throwable throwable);

    void warningWithThrowable(String message, Throwable throwable);

    boolean isDebugEnabled();

    boolean isEnabled();

    boolean isLoggable();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    /** Compose runtime: composeRuntimeError, an internal error of the runtime. */
    static void error(String message) {
        // Never returns normally, so a call can end any code path; the message gains a fixed
        // prefix.
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }
}
