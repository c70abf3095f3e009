/*
 * Runs a layer-configuring block inside a modifier node. The node measures its child unchanged and
 * adds a clip shape to semantics. measure passes the constraints straight to the child and reports
 * the child's own width and height, leaving placement to a PairLambda. applySemantics takes the
 * shape and clip flag from the coordinator when its layer is ready. Otherwise it runs block
 * against a shared LayerScope inside a snapshot scope and reads them from there.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements MeasureNode, SemanticsProvider {
    public Invokable block;

    public BlockGraphicsLayerModifier(Invokable invokable) {
        this.block = invokable;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final LayoutResult measure(MeasureContext receiver, MeasurableItem measurable, long constraints) {
        PlaceableItem placeable = measurable.measure(constraints);
        int i = placeable.width;
        int i2 = placeable.height;
        PairLambda placement = new PairLambda(placeable, this, (byte) 8);
        return receiver.layout(i, i2, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsReceiver) {
        LayoutCoordinator c = CommonUtils.requireCoordinator(this, 2);
        OutlineShape shape;
        boolean z;
        if (!c.layerReady) {
            // Reuse the shared layer scope, creating it on first use
            LayerScope cached = LayerScopeCache.shared;
            if (cached == null) {
                LayerScopeCache.shared = new LayerScope();
            } else {
                cached.reset();
            }
            LayerScope layerScope = LayerScopeCache.shared;
            // Density and size are filled in before block runs, so the block sees this
            // coordinator's values rather than those left by an earlier caller of the shared
            // scope.
            layerScope.density = c.owner.density;
            layerScope.size = Geometry.toSize(c.size);
            SnapshotState previous = SnapshotScopes.current();
            Invokable observer = previous != null ? previous.readObserver() : null;
            SnapshotState entered = SnapshotScopes.enter(previous);
            // The finally step restores the previous snapshot and read observer even when block
            // throws.
            try {
                this.block.invoke(layerScope);
            } finally {
                SnapshotScopes.restore(previous, entered, observer);
            }
            shape = layerScope.shape;
            z = layerScope.clip;
        } else {
            shape = c.layerShape;
            z = c.layerClip;
        }

        // A shape is set on the receiver only when clipping is on; with clip false nothing is
        // reported.
        if (z) {
            SemanticsShapes.setShape(semanticsReceiver, shape);
        }
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
