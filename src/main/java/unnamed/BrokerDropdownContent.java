package unnamed;

/**
 * The panel editor's broker picker (PanelContent), an exposed dropdown box's content: a read-only
 * field showing the chosen broker's name and a menu of the brokers; picking one stores its id.
 */
public final class BrokerDropdownContent implements ConfirmDialogHost {
    public final String label;
    public final MutableStateRef expanded;
    public final StateRef groups;
    public final StateRef selected;
    public final byte kind;

    public BrokerDropdownContent(String label, MutableStateRef expanded, StateRef groups, StateRef selected, byte kind) {
        this.label = label;
        this.expanded = expanded;
        this.groups = groups;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        DropdownBoxScope box = (DropdownBoxScope) scope;
        UiModifier anchor = DropdownBoxScope.menuAnchor(box, LayoutModifiers.fillHorizontal, "PrimaryNotEditable");
        Fields.textField(label, value -> Unit.INSTANCE, anchor, false, true, null, new PanelContentLambda((byte) 12), null, null,
                new IconContents(expanded, (byte) 0), null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 8388008);
        Labelled close = () -> {
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        DropdownMenus.dropdownMenu((Boolean) expanded.getValue(), close, null, (s, c2, ch) -> {
            UiComposer menu = (UiComposer) c2;
            for (Object item : ((GroupsState) groups.getValue()).brokers) {
                ClientOptions broker = (ClientOptions) item;
                menu.startReplaceGroup(broker.id.hashCode());
                ComposeContent text = (c3, ch3) -> {
                    TextComposable.text(broker.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c3, 0, 0, 262142);
                    return Unit.INSTANCE;
                };
                DropdownMenus.menuItem(text, () -> {
                    ((MutableStateRef) selected).setValue(broker.id);
                    expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, null, null, true, null, null, menu, 0, 4 | 8 | 16 | 64 | 128);
                menu.endGroup(false);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
