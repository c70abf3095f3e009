// Stand-in for Compose foundation: a text context-menu item and the action its click hands to the menu's owner.
package unnamed;

public class MenuEntry {
    public final Object action;

    public MenuEntry(Object action) {
        this.action = action;
    }
}
