package unnamed;

/**
 * The panel editor's icon picker (PanelContent), an exposed dropdown box's content: a read-only
 * field showing the chosen icon's name and a menu of every Icon; picking one stores it (DropdownContent kind 3).
 */
public final class OptionDropdownContent implements ConfirmDialogHost {
    public final DropdownContent content;
    public final byte kind;

    public OptionDropdownContent(MutableStateRef icon, MutableStateRef expanded, byte kind) {
        this.content = new DropdownContent(((Icon) icon.getValue()).name(), expanded, null, icon, null, (byte) 3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        return content.invoke(scope, c, changed);
    }
}
