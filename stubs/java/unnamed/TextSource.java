// Stand-in for Compose UI: an interface the text field controller implements (a text source) (types and fields only: no caller needs more).
package unnamed;

public interface TextSource {
    /** EmojiCompat process callback: the result of the spans added (getResult). */
    Object a();

    /** EmojiCompat process callback: a span for text[start, end) (handleEmoji). */
    boolean d(CharSequence text, int start, int end, SpanFlags flags);
}
