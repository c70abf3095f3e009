// Stand-in for Compose UI: an editable view (signatures only until the compose-ui layer).
package unnamed;

public class EditableView {
    /** TextView.addTextChangedListener (the text field controller's emoji role). */
    public void addTextChangedListener(android.text.TextWatcher watcher) {
        throw new UnsupportedOperationException("compose-ui");
    }

    /** TextView.setEditableFactory. */
    public void setEditableFactory(android.text.Editable.Factory factory) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
