package unnamed;

/** The click of a MenuState entry's item (ScreenLambda case 8) on three states of its screen (screens layer). */
public final class ItemActions implements Labelled {
    public final MenuEntry entry;
    public final MutableStateRef first;
    public final MutableStateRef second;
    public final MutableStateRef third;

    public ItemActions(MenuEntry entry, MutableStateRef first, MutableStateRef second, MutableStateRef third) {
        this.entry = entry;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("screens");
    }
}
