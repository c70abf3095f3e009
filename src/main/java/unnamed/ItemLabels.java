package unnamed;

/** Labels of menu items, by kind: 4 a MenuState entry's label (ScreenLambda case 8; its screen comes with the screens layer). */
public final class ItemLabels implements ComposeContent {
    public final MenuEntry entry;
    public final byte kind;

    public ItemLabels(MenuEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        throw new UnsupportedOperationException("screens");
    }
}
