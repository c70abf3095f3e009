/*
 * Maps a value to a FloatBoolValue whose cross-axis alignment is built from this node's scope.
 */
package unnamed;

public final class ResultWrapperAction extends ModifierNode implements ValueMapper {

    public VerticalAlign scope;

    @Override
    public Object mapValue(Object input) {
        // Input that is not a FloatBoolValue, including null, is replaced by a new one.
        FloatBoolValue container = (FloatBoolValue) (!(input instanceof FloatBoolValue) ? null : input);
        if (container == null) {
            container = new FloatBoolValue();
        }

        // A passed-in FloatBoolValue is modified in place and returned, not copied.
        container.crossAxisAlignment = new VerticalCrossAxisAlignment(this.scope);
        return container;
    }
}
