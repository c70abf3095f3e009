// Stand-in for androidx.tracing: Trace sections around lazy layout work (a mark in the platform trace).
package unnamed;

public final class LayoutTrace {
    private LayoutTrace() {
    }

    /** Marks the point in the system trace (android.os.Trace, when tracing is on). */
    public static void mark() {
        android.os.Trace.beginSection("compose:lazy:measure");
        android.os.Trace.endSection();
    }
}
