// Stand-in for Compose foundation: the owner of a floating text toolbar's menu, whose handler runs a clicked item's action.
package unnamed;

public class MenuOwner {
    /** Runs the action of a clicked menu item. */
    public interface Handler {
        void handle(Object action);
    }

    public final Handler actionHandler;

    public MenuOwner(Handler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
