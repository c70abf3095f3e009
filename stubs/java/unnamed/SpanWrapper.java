// Stand-in for androidx.emoji2: an emoji span (signatures only until the compose-ui layer).
package unnamed;

public class SpanWrapper {
    public SpanWrapper(SpanFlags flags) {
    }
}
