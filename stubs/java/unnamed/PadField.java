// Stand-in for Compose UI: LayoutNodeLayoutDelegate, a layout node's measure delegates.
package unnamed;

public class PadField {
    /** The measure pass delegate (the same object as measurePassDelegate); invalidated asks for a new measure. */
    public LookaheadDelegate measureDelegate;

    /** The lookahead pass delegate; null: no lookahead pass here. */
    public LookaheadDelegate lookaheadDelegate;

    /** How the node's parent measures it. */
    public NodeMeasurable measurePassDelegate;
}
