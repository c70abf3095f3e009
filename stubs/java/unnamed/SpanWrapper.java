// Stand-in for androidx.emoji2: an emoji span (types and fields only: no caller needs more).
package unnamed;

public class SpanWrapper {
    public SpanWrapper(SpanFlags flags) {
    }
}
