// Stand-in for Compose UI: DialogProperties, whether back and a tap outside dismiss a dialog.
package unnamed;

public final class ContentSlot {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public ContentSlot(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
