// Stand-in for Compose UI: graphicsLayer blocks with a captured value; kind 11 is Modifier.clip(shape) (shape, clip on).
package unnamed;

public final class ValueLambda implements Invokable {
    public final Object value;
    public final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        layer.shape = (OutlineShape) value;
        layer.clip = true;
        return Unit.INSTANCE;
    }
}
