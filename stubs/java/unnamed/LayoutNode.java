// Stand-in for Compose UI: the layout node of the UI tree (signatures only until the compose-ui layer).
package unnamed;

public class LayoutNode {
    public LayoutNode parent;

    public PadField layoutDelegate;

    public ModifierChain nodeChain;
    /** Shrinker names (OnPositionedDispatcher): U pending-dispatch count, N layout delegate state, M node chain,
     * T needs on-positioned dispatch, V deactivated, p() measure pending, q() layout pending, J() placed, z() children. */
    public int U;
    public NodeState N;
    public ModifierChain M;
    public boolean T;
    public boolean V;

    public boolean p() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public boolean q() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public boolean J() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public NodeVector z() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
