// Stand-in for Compose UI: a two-capture lambda merged by the shrinker; kind 8 places a measured child with a layer block.
package unnamed;

public class PairLambda implements Invokable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 8) {
            throw new IllegalArgumentException("PairLambda kind " + kind);
        }
        ItemPlacer.paintWith((ItemPlacer) scope, (PlaceableItem) first, ((BlockGraphicsLayerModifier) second).block);
        return Unit.INSTANCE;
    }
}
