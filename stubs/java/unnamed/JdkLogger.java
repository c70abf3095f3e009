// Stand-in for Netty: JdkLogger, the Logger contract over java.util.logging with "{}" placeholders.
package unnamed;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * Levels: trace = FINEST, debug = FINE, info (logMessage, isEnabled) = INFO, warn = WARNING,
 * error (error*, logObject, logPair, logSerializable, isLoggable) = SEVERE.
 */
public final class JdkLogger implements Logger {
    public final java.util.logging.Logger logger;

    public JdkLogger(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    /** Replaces each "{}" with the next argument; a trailing Throwable argument becomes the cause. */
    private void log(Level level, String format, Object... args) {
        if (!logger.isLoggable(level)) {
            return;
        }
        Throwable cause = null;
        int count = args.length;
        if (count > 0 && args[count - 1] instanceof Throwable) {
            cause = (Throwable) args[count - 1];
            count--;
        }
        StringBuilder text = new StringBuilder();
        int from = 0;
        int used = 0;
        String pattern = String.valueOf(format);
        while (used < count) {
            // Netty's formatter lets a backslash escape a placeholder; here every {} is filled.
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(pattern, from, at).append(args[used++]);
            from = at + 2;
        }
        text.append(pattern.substring(from));
        // Netty builds a LogRecord with the caller's class and method set; here java.util.logging
        // infers the source itself.
        logger.log(level, text.toString(), cause);
    }

    @Override
    public void debug(String message) {
        log(Level.FINE, message);
    }

    @Override
    public void debugArgs(String format, Object... args) {
        log(Level.FINE, format, args);
    }

    @Override
    public void debugObject(String format, Object arg) {
        log(Level.FINE, format, arg);
    }

    @Override
    public void debugSerializable(Serializable first, Object second, String format) {
        log(Level.FINE, format, first, second);
    }

    @Override
    public void error(Object first, Object second, String format) {
        log(Level.SEVERE, format, first, second);
    }

    @Override
    public void errorArgs(Object... args) {
        if (args.length > 0) {
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            log(Level.SEVERE, String.valueOf(args[0]), rest);
        }
    }

    @Override
    public void errorRuntime(RuntimeException exception) {
        log(Level.SEVERE, "Unexpected exception:", exception);
    }

    @Override
    public void errorThrowable(Throwable throwable) {
        log(Level.SEVERE, "Unexpected exception:", throwable);
    }

    @Override
    public void errorWithThrowable(String message, Throwable throwable) {
        log(Level.SEVERE, message, throwable);
    }

    @Override
    public void info(String message) {
        log(Level.INFO, message);
    }

    @Override
    public void infoArgs(String format, Object... args) {
        log(Level.INFO, format, args);
    }

    @Override
    public void infoObject(String format, Object arg) {
        log(Level.INFO, format, arg);
    }

    @Override
    public void logMessage(String message) {
        log(Level.SEVERE, message);
    }

    @Override
    public void logObject(String format, Object arg) {
        log(Level.SEVERE, format, arg);
    }

    @Override
    public void logPair(Object first, Object second, String format) {
        log(Level.SEVERE, format, first, second);
    }

    @Override
    public void logSerializable(Serializable first, Object second, String format) {
        log(Level.SEVERE, format, first, second);
    }

    @Override
    public void trace(String message) {
        log(Level.FINEST, message);
    }

    @Override
    public void traceSerializable(Serializable first, Object second, String format) {
        log(Level.FINEST, format, first, second);
    }

    @Override
    public void warn(String message) {
        log(Level.WARNING, message);
    }

    @Override
    public void warnArgs(String format, Object... args) {
        log(Level.WARNING, format, args);
    }

    @Override
    public void warnObject(String format, Object arg) {
        log(Level.WARNING, format, arg);
    }

    @Override
    public void warnThrowable(String message, Throwable throwable) {
        log(Level.WARNING, message, throwable);
    }

    @Override
    public void warningWithThrowable(String message, Throwable throwable) {
        log(Level.WARNING, message, throwable);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    @Override
    public boolean isEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    @Override
    public boolean isLoggable() {
        return logger.isLoggable(Level.SEVERE);
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }
}
