// Stand-in for Compose UI: graphicsLayer blocks (Function1 on LayerScope) with a captured value; kind 1 is clipToBounds (clip to the rectangle).
package unnamed;

public final class SemanticsLambda implements Invokable {
    public final Object value;
    public final byte kind;

    public SemanticsLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).clip = true;
        return Unit.INSTANCE;
    }
}
