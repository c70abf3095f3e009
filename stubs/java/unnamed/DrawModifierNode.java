// Stand-in for Compose UI: a modifier node with global-position callbacks (signatures only until the compose-ui layer).
package unnamed;

public class DrawModifierNode extends ModifierNode {
    public void w(Object coordinates) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
