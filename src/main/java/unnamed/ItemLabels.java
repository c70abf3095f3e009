package unnamed;

/** Labels of menu items, by kind: 4 a MenuState entry's label (ScreenLambda case 8): the text of its action. */
public final class ItemLabels implements ComposeContent {
    public final MenuEntry entry;
    public final byte kind;

    public ItemLabels(MenuEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            TextComposable.text(String.valueOf(entry.action), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
