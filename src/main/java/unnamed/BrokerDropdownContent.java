package unnamed;

/**
 * The panel editor's broker picker (PanelContent), an exposed dropdown box's content: a read-only
 * field showing the chosen broker's name and a menu of the brokers; picking one stores its id (DropdownContent kind 1).
 */
public final class BrokerDropdownContent implements ConfirmDialogHost {
    public final DropdownContent content;
    public final byte kind;

    public BrokerDropdownContent(String label, MutableStateRef expanded, StateRef groups, StateRef selected, byte kind) {
        this.content = new DropdownContent(label, expanded, groups, (MutableStateRef) selected, null, (byte) 1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        return content.invoke(scope, c, changed);
    }
}
