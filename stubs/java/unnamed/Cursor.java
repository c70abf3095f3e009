// Stand-in for Kotlin stdlib: Ref.ObjectRef holding the drag's accumulated Span.
package unnamed;

public final class Cursor {
    public Object span;
}
