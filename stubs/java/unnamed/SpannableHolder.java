// Stand-in for androidx.emoji2: UnprecomputeTextOnModificationSpannable, the spannable that emoji spans are set on.
package unnamed;

import android.text.Spannable;

public class SpannableHolder {
    public final Spannable text;

    public SpannableHolder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
