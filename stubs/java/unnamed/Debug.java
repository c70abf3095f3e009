// Stand-in for Kotlin stdlib: kotlin.jvm.internal.Intrinsics' throwing helpers and error reporting.
package unnamed;

import java.util.NoSuchElementException;

public final class Debug {
    private Debug() {
    }

    /** A Kotlin companion object reference (ComposeUiNode.Companion), touched only for its class. */
    public static final Object COMPANION = new Object();

    public static void unreachable() {
        throw new IllegalStateException("Unreachable code");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        noSuchElement();
    }

    /** Compose runtime composeRuntimeError: an internal error about value. */
    public static void reportError(String message, Object value) {
        throw new IllegalStateException("Compose Runtime internal error. " + message + value);
    }

    /** A when over a sealed type met a subclass it has no branch for: reported, the caller goes on. */
    public static void unsupported() {
        report("Unsupported type");
    }

    public static void report(String message) {
        System.err.println(message);
    }

    /** Kotlin require / HiveMQ Checks: a wrong argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** HiveMQ Checks.state: a call in the wrong state. */
    public static void warn(String message) {
        Checks.fail(message);
    }

    /** Kotlin require(): throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        fail(message);
    }

    /** Kotlin's NoWhenBranchMatchedException: a when over an enum met a value it does not list. */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }

    /** Kotlin check(): a state that may not be reached. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
