// Stand-in for androidx.emoji2: UnprecomputeTextOnModificationSpannable (signatures only until the compose-ui layer).
package unnamed;

public class SpannableHolder {
    public SpannableHolder(android.text.Spannable text) {
    }

    public void setSpan(Object span, int start, int end, int flags) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
