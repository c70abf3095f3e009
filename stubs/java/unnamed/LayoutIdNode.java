// Stand-in for Compose UI: LayoutIdModifier, the parent-data node giving a child its layout id.
package unnamed;

public class LayoutIdNode extends ModifierNode implements ValueMapper {
    public Object layoutId;

    /** The child's parent data is this node, whose layoutId the parent reads. */
    @Override
    public Object mapValue(Object value) {
        return this;
    }

    @Override
    public String toString() {
        return "LayoutId(id=" + layoutId + ")";
    }
}
