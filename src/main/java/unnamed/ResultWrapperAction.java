package unnamed;

public final class ResultWrapperAction extends ModifierNode implements ValueMapper {

    public Alignment scope;

    @Override
    public Object mapValue(Object input) {
        // Reuses the input if it is already a ResultContainer and otherwise makes a new one. The
        // alignment is overwritten in both cases.
        ResultContainer container = (ResultContainer) (!(input instanceof ResultContainer) ? null : input);
        if (container == null) {
            container = new ResultContainer();
        }

        container.crossAxisAlignment = new VerticalCrossAxisAlignment(this.scope);
        return container;
    }
}
