package unnamed;

/** Trailing icons of fields, by kind: 1 the suggestion field's arrow, an icon button that opens or closes its menu (the second state). */
public final class TrailingIcons implements ComposeContent {
    public final MutableStateRef value;
    public final MutableStateRef expanded;
    public final byte kind;

    public TrailingIcons(MutableStateRef value, MutableStateRef expanded, byte kind) {
        this.value = value;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            boolean open = (Boolean) expanded.getValue();
            Buttons.iconButton(() -> {
                expanded.setValue(!open);
                return Unit.INSTANCE;
            }, null, false, null, null, (c2, ch2) -> {
                DropdownBoxScope.trailingIcon(open, (UiComposer) c2);
                return Unit.INSTANCE;
            }, composer, 0, 2 | 4 | 8 | 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
