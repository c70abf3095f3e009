package unnamed;

/** The discover screen's broker picker (DropdownContent kind 1): the choice goes into the selected broker id state. */
public final class BrokerMenuContent implements ConfirmDialogHost {
    public final DropdownContent content;

    public BrokerMenuContent(String label, MutableStateRef open, StateRef groupsState, MutableStateRef selectedBroker) {
        this.content = new DropdownContent(label, open, groupsState, selectedBroker, null, (byte) 1);
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        return content.invoke(scope, c, changed);
    }
}
