// Stand-in for androidx.emoji2: the span factory of an emoji processor (signatures only until the compose-ui layer).
package unnamed;

public interface SpanHolderSource {
}
