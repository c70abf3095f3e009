// Stand-in for Compose UI: BackwardsCompatNode, the node of a plain (non-node) modifier element held in delegate.
package unnamed;

public class DelegateNode extends ModifierNode {
    public Object delegate;
    /** What the element does when the modifier locals it reads change (set by whoever wraps the element). */
    public Runnable onRefresh;

    /** Modifier locals the element reads changed: lets it read them again. */
    public void refresh() {
        if (isAttached && onRefresh != null) {
            onRefresh.run();
        }
    }
}
