// Stand-in for Compose UI: small function objects of the placement code, one role per kind.
package unnamed;

public final class MetricsSpec implements Invokable {
    /** Kind 6: the default layer block of placeWithLayer, which leaves the layer as it is. */
    public final byte kind;

    public MetricsSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        switch (kind) {
            case 6:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MetricsSpec kind " + kind);
        }
    }
}
