package unnamed;

/**
 * The panel editor's icon picker (PanelContent), an exposed dropdown box's content: a read-only
 * field showing the chosen icon's name and a menu of every Icon; picking one stores it.
 */
public final class OptionDropdownContent implements ConfirmDialogHost {
    public final MutableStateRef icon;
    public final MutableStateRef expanded;
    public final byte kind;

    public OptionDropdownContent(MutableStateRef icon, MutableStateRef expanded, byte kind) {
        this.icon = icon;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        DropdownBoxScope box = (DropdownBoxScope) scope;
        UiModifier anchor = DropdownBoxScope.menuAnchor(box, LayoutModifiers.fillHorizontal, "PrimaryNotEditable");
        Icon current = (Icon) icon.getValue();
        Fields.textField(current.name(), value -> Unit.INSTANCE, anchor, false, true, null, new PanelContentLambda((byte) 1), null, null,
                new IconContents(expanded, (byte) 0), null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 8388008);
        Labelled close = () -> {
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        DropdownMenus.dropdownMenu((Boolean) expanded.getValue(), close, null, (s, c2, ch) -> {
            UiComposer menu = (UiComposer) c2;
            for (Icon choice : Icon.values()) {
                menu.startReplaceGroup(choice.ordinal());
                ComposeContent text = (c3, ch3) -> {
                    TextComposable.text(choice.name(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c3, 0, 0, 262142);
                    return Unit.INSTANCE;
                };
                DropdownMenus.menuItem(text, () -> {
                    icon.setValue(choice);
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
