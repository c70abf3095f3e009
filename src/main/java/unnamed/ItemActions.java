package unnamed;

/**
 * The click of a MenuState entry's item (ScreenLambda case 8), as the dropdown menus' items do (MenuContents): the
 * entry's action goes to the owner's selection (first), the menu closes (second := false) and the field shows the
 * picked entry's text (third).
 */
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
        first.setValue(entry.action);
        second.setValue(Boolean.FALSE);
        third.setValue(String.valueOf(entry.action));
        return Unit.INSTANCE;
    }
}
