// Stand-in for Compose UI: a delegating modifier node (signatures only until the compose-ui layer).
package unnamed;

public class DelegateNode extends ModifierNode {
    public Object delegate;

    public void refresh() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
