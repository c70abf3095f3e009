package unnamed;

/** Icon slots, by kind: 7 the read-only dropdown field's trailing arrow, pointing up while its menu (the state) is open. */
public final class IconContents implements ComposeContent {
    public final MutableStateRef expanded;
    public final byte kind;

    public IconContents(MutableStateRef expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            DropdownBoxScope.trailingIcon((Boolean) expanded.getValue(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
