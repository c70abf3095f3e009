// Stand-in for Compose UI: NodeCoordinator, one measuring/placing/drawing step of a layout node (a layout modifier node, or the node's own measure policy).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LayoutCoordinator extends PlaceableItem implements MeasurableItem, MeasureContext, DirtyTarget {
    /** The layout node this step belongs to. */
    public final LayoutNode owner;
    /** The layout modifier node that measures here; null for the inner step (the measure policy over the children). */
    public final MeasureNode layoutModifier;
    /** The next step inward (null for the inner step) and the one outward (null for the outermost). */
    public LayoutCoordinator wrapped;
    public LayoutCoordinator wrappedBy;
    /** Non-layout modifier nodes attached here, in chain order (draw, pointer input, semantics...). */
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    public LayoutResult result;
    /** Position (packed ints) in the next step outward, or in the parent node's inner step for the outermost. */
    public long position;
    public float zIndex;
    /** Packed IntSize of the measured size (width high, height low). */
    public long size;
    /** Graphics layer state (set by layer modifier nodes). */
    public boolean layerReady;
    public boolean layerClip;
    /** Placed under a motion frame of reference (set by the placement scope). */
    public boolean dirty;
    public OutlineShape layerShape = RectangleShape.INSTANCE;
    /** The graphicsLayer block this step was placed with (run on a LayerScope when drawn), or null. */
    public Invokable layerBlock;
    /** The layer drawn with the properties layerBlock sets (made on first draw). */
    public GraphicsLayerRef layer;

    public LayoutCoordinator(LayoutNode owner, MeasureNode layoutModifier) {
        this.owner = owner;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public PlaceableItem measure(long constraints) {
        this.measurementConstraints = constraints;
        LayoutResult r;
        if (layoutModifier != null) {
            r = layoutModifier.measure(this, wrapped, constraints);
        } else {
            r = owner.measurePolicy.measure(this, owner.childMeasurables(), constraints);
        }
        this.result = r;
        setMeasuredSize(r.getWidth(), r.getHeight());
        this.size = ((long) r.getWidth() << 32) | (r.getHeight() & 0xFFFFFFFFL);
        for (ModifierNode node : LayoutNode.ofKind(nodes, ClockListener.class)) {
            ((ClockListener) node).onTick(this.size);
        }
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, Invokable layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
        this.zIndex = zIndex;
        if (wrappedBy == null) {
            owner.placed = true;
        }
        if (result != null) {
            result.placeChildren();
        }
        for (ModifierNode node : LayoutNode.ofKind(nodes, ClockListener.class)) {
            ((ClockListener) node).onEvent(this);
        }
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public Object getParentData() {
        return owner.parentData();
    }

    @Override
    public int lineOffset(LayoutKey line) {
        Map lines = result != null ? result.getAlignmentLines() : null;
        Object value = lines != null ? lines.get(line) : null;
        if (value instanceof Integer || result == null) {
            return value instanceof Integer ? (Integer) value : Integer.MIN_VALUE;
        }
        // Inherited from inside, as Compose does: the steps inside placed (Compose lays a child out when its lines are read),
        // the line found there offset by their position; of several children's, the first baseline is the topmost, the last the lowest.
        result.placeChildren();
        int found = Integer.MIN_VALUE;
        for (LayoutCoordinator c : wrapped != null ? List.of(wrapped) : owner.foldedChildren().stream().map(n -> n.outer).toList()) {
            int at = c.lineOffset(line);
            if (at != Integer.MIN_VALUE) {
                at += (int) c.position;
                found = found == Integer.MIN_VALUE ? at : line == Baselines.LAST ? Math.max(found, at) : Math.min(found, at);
            }
        }
        return found;
    }

    /**
     * Intrinsics as Compose's default policies compute them: the step measures (without placing) under
     * Constraints(maxHeight = height) (or maxWidth = width), each child standing in with a fixed size of
     * its own min or max intrinsic.
     */
    private int intrinsic(boolean width, int other, boolean max) {
        long c = width ? ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, 0, other) : ConstraintsUtil.create(0, other, 0, ConstraintsUtil.INFINITY);
        LayoutResult r;
        if (layoutModifier != null) {
            r = layoutModifier.measure(this, new IntrinsicChild(wrapped, width, max), c);
        } else {
            List children = owner.childMeasurables();
            ArrayList<MeasurableItem> list = new ArrayList<>(children.size());
            for (Object child : children) {
                list.add(new IntrinsicChild((MeasurableItem) child, width, max));
            }
            r = owner.measurePolicy.measure(this, list, c);
        }
        return width ? r.getWidth() : r.getHeight();
    }

    /** A child measured for an intrinsic: its size is its own intrinsic on the asked axis and the constraint on the other. */
    static final class IntrinsicChild implements MeasurableItem {
        final MeasurableItem child;
        final boolean width;
        final boolean max;

        IntrinsicChild(MeasurableItem child, boolean width, boolean max) {
            this.child = child;
            this.width = width;
            this.max = max;
        }

        @Override
        public PlaceableItem measure(long constraints) {
            int w;
            int h;
            if (width) {
                int maxH = ConstraintsUtil.maxHeight(constraints);
                w = max ? child.maxIntrinsicWidth(maxH) : child.minIntrinsicWidth(maxH);
                h = ConstraintsUtil.hasBoundedHeight(constraints) ? maxH : 0;
            } else {
                int maxW = ConstraintsUtil.maxWidth(constraints);
                h = max ? child.maxIntrinsicHeight(maxW) : child.minIntrinsicHeight(maxW);
                w = ConstraintsUtil.hasBoundedWidth(constraints) ? maxW : 0;
            }
            PlaceableItem p = new PlaceableItem() {
                @Override
                public void placeAt(long position, float zIndex, Invokable layerBlock) {
                    throw new IllegalStateException("An intrinsic measurement is not placed");
                }
            };
            p.width = w;
            p.height = h;
            return p;
        }

        @Override
        public Object getParentData() {
            return child.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return child.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return child.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return child.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return child.maxIntrinsicHeight(width);
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(true, height, false);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(true, height, true);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(false, width, false);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(false, width, true);
    }

    @Override
    public float getDensity() {
        return owner.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return owner.density.getFontScale();
    }

    @Override
    public Locator getLayoutDirection() {
        return owner.layoutDirection;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Invokable rulers, Invokable placement) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range");
        }
        return new Result(width, height, alignmentLines, placement);
    }

    /** Position of this step's top-left in the root (the ContentView), packed floats. */
    public long positionInRoot() {
        float x = 0, y = 0;
        for (LayoutCoordinator c = this; c != null; c = c.parentCoordinator()) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ScreenDensity.packFloats(x, y);
    }

    /** The step this one is placed in: the next outward, or the parent node's inner step. */
    public LayoutCoordinator parentCoordinator() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        LayoutNode parent = owner.parent;
        while (parent != null && parent.virtual) {
            parent = parent.parent;
        }
        return parent != null ? parent.inner : null;
    }

    /** The measure result: runs the placement block with a placement scope of the step that made it. */
    final class Result implements LayoutResult {
        final int width;
        final int height;
        final Map lines;
        final Invokable placement;

        Result(int width, int height, Map lines, Invokable placement) {
            this.width = width;
            this.height = height;
            this.lines = lines;
            this.placement = placement;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return lines;
        }

        @Override
        public void placeChildren() {
            Scope scope = new Scope();
            owner.observeLayout(LayoutCoordinator.this, () -> placement.invoke(scope));
        }
    }

    /** The placement scope handed to placement blocks. */
    final class Scope extends ItemPlacer {
        @Override
        public Locator getLayoutDirection() {
            return owner.layoutDirection;
        }

        @Override
        public int getWidthPx() {
            return LayoutCoordinator.this.width;
        }

        @Override
        public float getDensity() {
            return owner.density.getDensity();
        }

        @Override
        public float getFontScale() {
            return owner.density.getFontScale();
        }
    }

    /** The scope a layer block writes into before its outline is taken (DispatchTask kind 18). */
    public static final LayerScope sharedScope = new LayerScope();
    /** Shape, clip and outline bounds of the last layer update, and the bounds rounded out to whole px. */
    public OutlineShape lastShape;
    public boolean lastClip;
    public CardState lastBounds;
    public CardState roundedBounds;
    /** Set after the first layer update; later changes redraw the owner. */
    public boolean attached;
}
