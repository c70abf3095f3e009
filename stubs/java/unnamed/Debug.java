// Stand-in for Kotlin stdlib: kotlin.jvm.internal.Intrinsics' throwing helpers and error reporting.
package unnamed;

import java.util.NoSuchElementException;

public final class Debug {
    private Debug() {
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable code");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void report(String message) {
        System.err.println(message);
    }
}
