// Stand-in for Compose runtime: CompositionErrorContext, a context element that attaches composition traces to errors.
package unnamed;

public interface ErrorObserver extends KeyedEntry {
    ContextKey KEY = new ContextKey() {
    };

    /** A description of where in the composition the remembered value sits, or null. */
    String traceOf(Object remembered);
}
