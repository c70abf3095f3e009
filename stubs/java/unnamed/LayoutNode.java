// Stand-in for Compose UI: the layout node of the UI tree (children, measure policy, modifier nodes; measure, place, draw, hit test, semantics).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node made by the composition (UiNode.FACTORY) and set up through LayoutKeys' setters. Its modifier
 * elements become ModifierNodes; each layout modifier node (MeasureNode) gets a LayoutCoordinator, the
 * other nodes are attached to the coordinator of the next layout node inward (or the inner one).
 */
public class LayoutNode implements UiNode {
    private static int lastSemanticsId;
    /** The node's id in the semantics tree (accessibility's virtual view id). */
    public final int semanticsId = ++lastSemanticsId;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutMeasurePolicy measurePolicy = LayoutNode.ERROR_POLICY;
    public UiModifier modifier = ModifierBase.INSTANCE;
    public CompositionScope locals = CompositionScope.EMPTY;
    public int compositeKeyHash;
    /** The host view while attached. */
    public ContentView owner;
    public ScreenDensity density = MeasureScope.of(1.0F, 1.0F);
    public Locator layoutDirection = Locator.Ltr;
    /** The inner step (measure policy) and the outermost step of the coordinators. */
    public final LayoutCoordinator inner = new LayoutCoordinator(this, null);
    public LayoutCoordinator outer = inner;
    /** Modifier elements and their nodes, in chain order (outer to inner). */
    private final ArrayList<UiModifier> elements = new ArrayList<>();
    private final ArrayList<ModifierNode> chain = new ArrayList<>();
    public boolean measurePending = true;
    public boolean layoutPending = true;
    public boolean placed;
    /** A virtual node (a subcomposition slot) is not measured, placed or drawn: its children stand for it in its parent. */
    public boolean virtual;
    public int depth;

    public final PadField layoutDelegate = new PadField();
    public ModifierChain nodeChain = new ModifierChain();
    /** Shrinker names (OnPositionedDispatcher): U pending-dispatch count, N layout delegate state, M node chain,
     * T needs on-positioned dispatch, V deactivated, p() measure pending, q() layout pending, J() placed, z() children. */
    public int U;
    public NodeState N = new NodeState();
    public ModifierChain M = nodeChain;
    public boolean T;
    public boolean V;

    /** The policy of a node whose policy was never set. */
    static final LayoutMeasurePolicy ERROR_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public LayoutNode() {
        N.d = NodeState.Idle;
        layoutDelegate.measurePassDelegate = new NodeMeasurable(this);
        layoutDelegate.measureDelegate = layoutDelegate.measurePassDelegate;
    }

    public boolean p() {
        return measurePending;
    }

    public boolean q() {
        return layoutPending;
    }

    public boolean J() {
        return placed;
    }

    public NodeVector z() {
        NodeVector vector = new NodeVector(children.toArray());
        vector.size = children.size();
        return vector;
    }

    /** The children as a list over a vector. */
    public List children() {
        return new NodeList(z());
    }

    /** The children's measurables. */
    public List measurePassesList() {
        return childMeasurables();
    }

    public boolean isDeactivated() {
        return V;
    }

    // ---- tree (the applier's side) ----

    public void insertAt(int index, LayoutNode node) {
        if (node.parent != null) {
            throw new IllegalStateException("Cannot insert " + node + " because it already has a parent");
        }
        node.parent = this;
        children.add(index, node);
        if (owner != null) {
            node.attach(owner);
        }
        invalidateMeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode node = children.remove(i);
            if (owner != null) {
                node.detach();
            }
            node.parent = null;
        }
        invalidateMeasure();
    }

    /** Moves count children from index from to index to (as MutableList moves of Compose's applier). */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            if (from > to) {
                children.add(to + i, children.remove(from + i));
            } else {
                children.add(to - 1, children.remove(from));
            }
        }
        invalidateMeasure();
    }

    public void attach(ContentView view) {
        this.owner = view;
        this.depth = parent != null ? parent.depth + 1 : 0;
        this.density = view.density();
        this.layoutDirection = view.layoutDirection();
        for (ModifierNode node : chain) {
            if (!node.isAttached) {
                node.attach(this, node.coordinator != null ? node.coordinator : inner);
            }
        }
        for (LayoutNode child : children) {
            child.attach(view);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : chain) {
            if (node.isAttached) {
                node.detach();
            }
        }
        if (owner != null) {
            owner.forget(this);
        }
        owner = null;
        placed = false;
    }

    // ---- setters (LayoutKeys) ----

    public void setMeasurePolicy(LayoutMeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            invalidateMeasure();
        }
    }

    /** Sets the modifier: elements equal to the old ones keep their nodes, same-class ones update them, others are new. */
    public void setModifier(UiModifier newModifier) {
        if (newModifier.equals(modifier) && !elements.isEmpty()) {
            return;
        }
        modifier = newModifier;
        ArrayList<UiModifier> next = new ArrayList<>();
        newModifier.fold(next, (list, element) -> {
            ((ArrayList) list).add(element);
            return list;
        });
        ArrayList<ModifierNode> nodes = new ArrayList<>();
        boolean[] kept = new boolean[chain.size()];
        int j = 0;
        for (UiModifier element : next) {
            if (!(element instanceof ModifierElement) || element instanceof ComposedElement) {
                continue;
            }
            ModifierElement el = (ModifierElement) element;
            ModifierNode reuse = null;
            if (j < elements.size() && elements.get(j).getClass() == el.getClass()) {
                reuse = chain.get(j);
                kept[j] = true;
                if (!elements.get(j).equals(el)) {
                    el.update(reuse);
                    if (reuse.getShouldAutoInvalidate()) {
                        invalidateDraw();
                    }
                }
            }
            nodes.add(reuse != null ? reuse : el.create());
            j++;
        }
        // Drops nodes that are no longer in the chain.
        for (int i = 0; i < chain.size(); i++) {
            if (!kept[i] && chain.get(i).isAttached && !nodes.contains(chain.get(i))) {
                chain.get(i).detach();
            }
        }
        elements.clear();
        for (UiModifier element : next) {
            if (element instanceof ModifierElement && !(element instanceof ComposedElement)) {
                elements.add(element);
            }
        }
        chain.clear();
        chain.addAll(nodes);
        syncCoordinators();
        invalidateMeasure();
    }

    /** Builds the coordinators for the layout modifier nodes and hands each node its coordinator. */
    private void syncCoordinators() {
        LayoutCoordinator current = inner;
        inner.nodes.clear();
        ArrayList<LayoutCoordinator> made = new ArrayList<>();
        LayoutCoordinator[] byNode = new LayoutCoordinator[chain.size()];
        for (int i = chain.size() - 1; i >= 0; i--) {
            ModifierNode node = chain.get(i);
            if (node instanceof MeasureNode) {
                LayoutCoordinator c = node.coordinator != null && node.coordinator.layoutModifier == node ? node.coordinator
                        : new LayoutCoordinator(this, (MeasureNode) node);
                c.nodes.clear();
                c.wrapped = current;
                current.wrappedBy = c;
                current = c;
                made.add(c);
            }
            byNode[i] = current;
        }
        current.wrappedBy = null;
        outer = current;
        int aggregate = 0;
        for (int i = chain.size() - 1; i >= 0; i--) {
            ModifierNode node = chain.get(i);
            LayoutCoordinator c = byNode[i];
            // A layout node that also draws, takes pointer input... does so at its own coordinator.
            c.nodes.add(0, node);
            if (node instanceof DrawModifierNode) {
                node.k |= 256;
            }
            aggregate |= node.k;
            node.l = aggregate;
            node.n = i + 1 < chain.size() ? chain.get(i + 1) : null;
            node.parent = i > 0 ? chain.get(i - 1) : null;
            if (!node.isAttached && owner != null) {
                node.attach(this, c);
            } else {
                setCoordinator(node, c);
            }
        }
        nodeChain.head = chain.isEmpty() ? null : chain.get(0);
        nodeChain.o = nodeChain.head;
        U = (aggregate & 256) != 0 ? 1 : 0;
    }

    private static void setCoordinator(ModifierNode node, LayoutCoordinator c) {
        node.coordinator = c;
        if (node instanceof DelegatingNode) {
            for (ModifierNode d = ((DelegatingNode) node).x; d != null; d = d.n) {
                setCoordinator(d, c);
            }
        }
    }

    public void setLocals(CompositionScope scope) {
        this.locals = scope;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    // ---- measure and place ----

    /** The children as measurables (their outermost coordinators). */
    public List childMeasurables() {
        ArrayList<MeasurableItem> list = new ArrayList<>(children.size());
        for (LayoutNode child : foldedChildren()) {
            list.add(child.layoutDelegate.measurePassDelegate);
        }
        return list;
    }

    /** The nodes of a kind (a node-kind interface) among nodes and their delegates, in chain order. */
    public static List<ModifierNode> ofKind(List<ModifierNode> nodes, Class<?> kind) {
        ArrayList<ModifierNode> out = new ArrayList<>();
        for (ModifierNode node : nodes) {
            addOfKind(node, kind, out);
        }
        return out;
    }

    private static void addOfKind(ModifierNode node, Class<?> kind, List<ModifierNode> out) {
        if (kind.isInstance(node)) {
            out.add(node);
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode d = ((DelegatingNode) node).x; d != null; d = d.n) {
                addOfKind(d, kind, out);
            }
        }
    }

    /** The parent data the ValueMapper nodes of this node make, inner to outer. */
    public Object parentData() {
        Object data = null;
        List<ModifierNode> mappers = ofKind(chain, ValueMapper.class);
        for (int i = mappers.size() - 1; i >= 0; i--) {
            data = ((ValueMapper) mappers.get(i)).mapValue(data);
        }
        return data;
    }

    /** Marks this node and its ancestors for measuring again and asks the host for a layout pass. */
    public void invalidateMeasure() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            n.measurePending = true;
            n.layoutPending = true;
            n.layoutDelegate.measurePassDelegate.measureState.dirty = true;
        }
        if (owner != null) {
            owner.requestLayoutPass();
        }
    }

    public void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /** Runs block observing the state it reads under key: a later write lays this node out again. */
    void observeLayout(Object key, Runnable block) {
        if (owner == null) {
            block.run();
            return;
        }
        Snapshots.observeReads(key, this::invalidateMeasure, block);
    }

    /** Measures the root with constraints and places it at (0, 0). */
    public void measureAndPlaceRoot(long constraints) {
        layoutDelegate.measurePassDelegate.measure(constraints);
        outer.placeAt(0L, 0.0F, null);
        clearPending();
    }

    private void clearPending() {
        measurePending = false;
        layoutPending = false;
        for (LayoutNode child : children) {
            child.clearPending();
        }
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** Bounds in the root view: left, top, right, bottom of the given step. */
    static float[] boundsInRoot(LayoutCoordinator c) {
        long pos = c.positionInRoot();
        float x = ScreenDensity.high(pos), y = ScreenDensity.low(pos);
        return new float[] {x, y, x + c.width, y + c.height};
    }

    // ---- draw ----

    /** Draws this node (its steps' draw nodes, then its children), translated to its position. */
    public void draw(DrawScope scope, DrawCanvas canvas) {
        if (!placed) {
            return;
        }
        drawStep(outer, scope, canvas);
    }

    private void drawStep(LayoutCoordinator c, DrawScope scope, DrawCanvas canvas) {
        canvas.canvas.save();
        canvas.canvas.translate((int) (c.position >> 32), (int) c.position);
        List<ModifierNode> drawNodes = ofKind(c.nodes, EventSink.class);
        if (c.layerBlock != null) {
            // A graphics layer (Compose UI graphics): its properties come from the placement's layer block.
            if (c.layer == null) {
                c.layer = new GraphicsLayerRef();
            }
            GraphicsLayerRef layer = c.layer;
            long size = ScreenDensity.packFloats(c.width, c.height);
            Runnable apply = () -> layer.run(c.layerBlock, density, size);
            if (owner != null) {
                Snapshots.observeReads(layer, owner::invalidate, apply);
            } else {
                apply.run();
            }
            c.layerReady = true;
            c.layerShape = layer.shape;
            c.layerClip = layer.clip;
            layer.drawLayer(canvas, size, layoutDirection, () -> drawNodes(c, 0, drawNodes, scope, canvas));
        } else {
            drawNodes(c, 0, drawNodes, scope, canvas);
        }
        canvas.canvas.restore();
    }

    private void drawNodes(LayoutCoordinator c, int index, List<ModifierNode> drawNodes, DrawScope scope, DrawCanvas canvas) {
        if (index == drawNodes.size()) {
            if (c.wrapped != null) {
                drawStep(c.wrapped, scope, canvas);
            } else {
                for (LayoutNode child : zOrdered()) {
                    child.draw(scope, canvas);
                }
            }
            return;
        }
        EventSink node = (EventSink) drawNodes.get(index);
        long size = ScreenDensity.packFloats(c.width, c.height);
        Runnable rest = () -> drawNodes(c, index + 1, drawNodes, scope, canvas);
        scope.draw(canvas, size, density, layoutDirection, rest, () -> {
            if (owner != null) {
                Snapshots.observeReads(node, owner::invalidate, () -> node.onEvent(scope));
            } else {
                node.onEvent(scope);
            }
        });
    }

    /** The children, with each virtual child replaced by its own (folded) children. */
    public List<LayoutNode> foldedChildren() {
        ArrayList<LayoutNode> list = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            if (child.virtual) {
                list.addAll(child.foldedChildren());
            } else {
                list.add(child);
            }
        }
        return list;
    }

    private List<LayoutNode> zOrdered() {
        List<LayoutNode> list = foldedChildren();
        list.sort((a, b) -> Float.compare(a.outer.zIndex, b.outer.zIndex));
        return list;
    }

    // ---- hit test and semantics ----

    /** Collects, outermost first, the pointer input nodes of the nodes whose bounds contain (x, y) in root px, else of the nearest small one (below). */
    public void hitTest(float x, float y, List<PointerInputNode> hits) {
        if (!placed) {
            return;
        }
        float[] b = boundsInRoot(outer);
        if (x < b[0] || y < b[1] || x >= b[2] || y >= b[3]) {
            return;
        }
        for (LayoutCoordinator c = outer; c != null; c = c.wrapped) {
            float[] cb = boundsInRoot(c);
            if (x < cb[0] || y < cb[1] || x >= cb[2] || y >= cb[3]) {
                break;
            }
            for (ModifierNode node : ofKind(c.nodes, PointerInputNode.class)) {
                hits.add((PointerInputNode) node);
            }
        }
        List<LayoutNode> ordered = zOrdered();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            int before = hits.size();
            ordered.get(i).hitTest(x, y, hits);
            if (hits.size() != before) {
                return;
            }
        }
        // No child hit: as Compose's hit test, the nearest pointer input node smaller than the minimum touch target
        // (48dp) whose target, centred on it, holds (x, y) is hit near (NodeCoordinator.distanceInMinimumTouchTarget).
        LayoutNode[] nearest = new LayoutNode[1];
        float[] distance = {Float.POSITIVE_INFINITY};
        for (int i = ordered.size() - 1; i >= 0; i--) {
            ordered.get(i).nearest(x, y, nearest, distance);
        }
        if (nearest[0] != null) {
            for (LayoutCoordinator c = nearest[0].outer; c != null; c = c.wrapped) {
                for (ModifierNode node : ofKind(c.nodes, PointerInputNode.class)) {
                    hits.add((PointerInputNode) node);
                }
            }
        }
    }

    /** The minimum touch target (ViewConfiguration.minimumTouchTargetSize, 48dp) in px. */
    public float minimumTouchTarget() {
        return 48.0F * density.getDensity();
    }

    /** Searches this node and its descendants for the pointer input node nearest (x, y) within its minimum touch target. */
    private void nearest(float x, float y, LayoutNode[] nearest, float[] distance) {
        if (!placed) {
            return;
        }
        float min = minimumTouchTarget();
        // each step's pointer input nodes within its own bounds' target (a button's padding outside it is not its size)
        for (LayoutCoordinator c = outer; c != null; c = c.wrapped) {
            if (ofKind(c.nodes, PointerInputNode.class).isEmpty()) {
                continue;
            }
            float[] b = boundsInRoot(c);
            float padX = Math.max(0.0F, min - (b[2] - b[0])) / 2.0F;
            float padY = Math.max(0.0F, min - (b[3] - b[1])) / 2.0F;
            if (padX > 0.0F || padY > 0.0F) {
                float dx = x < b[0] ? b[0] - x : x >= b[2] ? x - b[2] : 0.0F;
                float dy = y < b[1] ? b[1] - y : y >= b[3] ? y - b[3] : 0.0F;
                float d = dx * dx + dy * dy;
                if (dx <= padX && dy <= padY && d < distance[0]) {
                    nearest[0] = this;
                    distance[0] = d;
                }
            }
        }
        // A clipping node (a scrollable's viewport, a surface, a clipping layer) that (x, y) lies outside hides its content from
        // the pointer, as Compose's hit test stops at a layer's clip: a node scrolled out of view is not hit near.
        for (LayoutCoordinator c = outer; c != null; c = c.wrapped) {
            if (c.layerClip || !ofKind(c.nodes, ScrollableNode.class).isEmpty() || !ofKind(c.nodes, SurfaceBox.SurfaceNode.class).isEmpty()) {
                float[] cb = boundsInRoot(c);
                if (x < cb[0] || y < cb[1] || x >= cb[2] || y >= cb[3]) {
                    return;
                }
            }
        }
        // Topmost first, as the hit test goes: of two equally near nodes the later one is hit (a nearer one only replaces it).
        List<LayoutNode> ordered = zOrdered();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            ordered.get(i).nearest(x, y, nearest, distance);
        }
    }

    /** The semantics config of this node's SemanticsProvider nodes, or null when it has none. */
    public SemanticsConfig semanticsConfig() {
        SemanticsConfig config = null;
        for (ModifierNode node : ofKind(chain, SemanticsProvider.class)) {
            SemanticsProvider p = (SemanticsProvider) node;
            if (config == null) {
                config = new SemanticsConfig();
            }
            if (p.mergesDescendants()) {
                config.isMergingSemanticsOfDescendants = true;
            }
            p.applySemantics(config);
        }
        return config;
    }

    /** The step of the first semantics node (its bounds are the semantics bounds). */
    LayoutCoordinator semanticsCoordinator() {
        for (ModifierNode node : ofKind(chain, SemanticsProvider.class)) {
            if (node.coordinator != null) {
                return node.coordinator;
            }
        }
        return outer;
    }

    /** Global-position callbacks after a layout pass. */
    void dispatchPositioned() {
        if (!placed) {
            return;
        }
        if (U > 0) {
            for (ModifierNode node : ofKind(chain, DrawModifierNode.class)) {
                ((DrawModifierNode) node).w(node.coordinator);
            }
        }
        T = false;
        for (LayoutNode child : foldedChildren()) {
            child.dispatchPositioned();
        }
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size();
    }
}
