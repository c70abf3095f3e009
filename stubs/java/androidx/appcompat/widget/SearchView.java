// Stand-in for appcompat: SearchView's text field with the shrunk "show IME when attached" flag n.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView {
    public static class SearchAutoComplete extends android.widget.AutoCompleteTextView {
        public boolean n;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
