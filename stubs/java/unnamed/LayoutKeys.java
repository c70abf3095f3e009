// Stand-in for Compose UI: ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final NodeSetter CHECK_NOT_DEACTIVATED = new NodeSetter((byte) 4);

    private LayoutKeys() {
    }
}
