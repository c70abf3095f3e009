// Stand-in for Compose UI: an input event (types and fields only: no caller needs more).
package unnamed;

public class InputEvent {
    /** FocusState role: whether the node has focus (a file asks isHandled). */
    public boolean focused;

    public boolean isHandled() {
        return focused;
    }
}
