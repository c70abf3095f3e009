// Stand-in for Compose UI: ComposeView/AndroidComposeView, the android ViewGroup that hosts a composition's LayoutNode tree.
package unnamed;

/*
 * Test use (Robolectric): Activity a = Robolectric.buildActivity(Activity.class).setup().get();
 * ContentView v = new ContentView(a); a.setContentView(v); v.setContent(content);  // content: a ComposeContent
 * shadowOf(Looper.getMainLooper()).idle();  // composes (at once; after ON_CREATE if a LifecycleSource owns the view), lays out
 * v.semanticsNodes() -> List<SemanticsNode>: get(SemanticsKeys.X) for text/contentDescription/actions, bounds = Rect in view px.
 * Tap: v.dispatchTouchEvent(MotionEvent DOWN, then UP, at a node's bounds centre), then idle the main Looper again.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.welberel.z2mdash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentView extends ViewGroup implements ExecutorHost {
    public final RootNode root = new RootNode();
    /** The coroutine job of the view's composition (cancelled when the composition is disposed). */
    public ViewSession session;
    private WrappedComposition composition;
    private ReadyCallback pendingReady;
    private Object parentContext;
    private long lastConstraints = -1L;
    private boolean measuring;
    private final DrawScope drawScope = new DrawScope();
    /** The pointer input nodes hit at each pointer's down, by pointer id, and the pointers' last state. */
    private final Map<Integer, List<PointerInputNode>> hitPaths = new HashMap<>();
    private final Map<Integer, PointerChange> lastChanges = new HashMap<>();

    public ContentView(Context context) {
        super(context);
        setWillNotDraw(false);
        // as AndroidComposeView: the view takes the platform focus, without which the IME neither shows nor connects
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDefaultFocusHighlightEnabled(false);
        setClipChildren(false);
        root.measurePolicy = RootNode.ROOT_POLICY;
        root.attach(this);
    }

    public View getView() {
        return this;
    }

    /** OwnerSnapshotObserver (H5): re-runs a callback when the state a block read changes (accessibility scroll events). */
    private final Codecs snapshotObserver = new Codecs(command -> ((Labelled) command).invoke());

    public Codecs getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Density of the view's display metrics and font scale. */
    public ScreenDensity density() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return MeasureScope.of(metrics.density, getResources().getConfiguration().fontScale);
    }

    public Locator layoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? Locator.Rtl : Locator.Ltr;
    }

    /** The parent composition context (a Recomposer) to compose in, or null for the view's own. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the content; it is composed once the view is attached to a window (and its lifecycle, if any, is created). */
    public void setContent(ComposeContent content) {
        if (composition == null || composition.disposed) {
            Recomposer recomposer = parentContext instanceof Recomposer ? (Recomposer) parentContext : new Recomposer();
            session = new ViewSession(recomposer.job);
            composition = new WrappedComposition(this, new ContentComposition(recomposer, new UiApplier(root), root));
            setTag(R.id.wrapped_composition_tag, composition);
        }
        // The root provides the host's services to the content (the pointer icon service for hover-icon nodes, LocalView, LocalContext).
        HostView iconService = new HostView(this);
        ComposeContent provided = (c, changed) -> {
            ((UiComposer) c).startProvider(Getter.ICON_SERVICE, iconService);
            ((UiComposer) c).startProvider(AndroidLocals.LOCAL_VIEW, this);
            ((UiComposer) c).startProvider(AndroidLocals.LOCAL_CONTEXT, getContext());
            content.invoke(c, changed);
            ((UiComposer) c).endProvider();
            ((UiComposer) c).endProvider();
            ((UiComposer) c).endProvider();
            return Unit.INSTANCE;
        };
        ComposeLambda lambda = new ComposeLambda(0, true, provided);
        composition.setContent(lambda);
    }

    /** AbstractComposeView.disposeComposition: the content leaves the composition (its nodes detach, its effects end). */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
        }
    }

    /** Runs callback with the view's lifecycle owner once the view is attached (now, if it is). */
    public void setOnReadyForComposition(ReadyCallback callback) {
        if (isAttachedToWindow()) {
            callback.invoke(lifecycleOwner());
        } else {
            pendingReady = callback;
        }
    }

    /** The LifecycleSource set on this view or an ancestor (R.id.view_tree_lifecycle_owner), or null. */
    public LifecycleSource lifecycleOwner() {
        for (Object v = this; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleSource) {
                return (LifecycleSource) tag;
            }
        }
        Context context = getContext();
        return context instanceof LifecycleSource ? (LifecycleSource) context : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReadyCallback ready = pendingReady;
        pendingReady = null;
        if (ready != null) {
            ready.invoke(lifecycleOwner());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        forget(root);
    }

    @Override
    public ExecutorHost getOutOfFrameExecutor() {
        return isAttachedToWindow() ? this : null;
    }

    /** Runs action after the current frame (posted to the main Looper). */
    @Override
    public void schedule(Labelled action) {
        post(action::invoke);
    }

    // ---- layout ----

    void requestLayoutPass() {
        if (!measuring) {
            requestLayout();
            invalidate();
        }
    }

    /** Stops observing the state a detached node read in measure, placement and draw. */
    void forget(LayoutNode node) {
        Snapshots.stopObserving(node.layoutDelegate.measurePassDelegate);
        for (LayoutCoordinator c = node.outer; c != null; c = c.wrapped) {
            Snapshots.stopObserving(c);
            for (ModifierNode modifierNode : c.nodes) {
                Snapshots.stopObserving(modifierNode);
            }
        }
    }

    private static int[] range(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, ConstraintsUtil.INFINITY};
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] w = range(widthMeasureSpec);
        int[] h = range(heightMeasureSpec);
        long constraints = ConstraintsUtil.create(w[0], w[1], h[0], h[1]);
        measureRoot(constraints);
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    private void measureRoot(long constraints) {
        lastConstraints = constraints;
        measuring = true;
        try {
            root.density = density();
            root.layoutDirection = layoutDirection();
            root.measureAndPlaceRoot(constraints);
        } finally {
            measuring = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutIfNeeded();
        root.dispatchPositioned();
    }

    /** Measures and places the tree again when a node asked for it since the last pass. */
    public void layoutIfNeeded() {
        if (root.measurePending || root.layoutPending) {
            long constraints = lastConstraints != -1L ? lastConstraints : ConstraintsUtil.create(0, getWidth(), 0, getHeight());
            measureRoot(constraints);
        }
    }

    // ---- draw ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        layoutIfNeeded();
        root.draw(drawScope, new DrawCanvas(canvas));
        super.dispatchDraw(canvas);
    }

    // ---- pointer input ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        layoutIfNeeded();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            for (List<PointerInputNode> path : hitPaths.values()) {
                for (PointerInputNode node : path) {
                    node.onCancelPointerInput();
                }
            }
            hitPaths.clear();
            lastChanges.clear();
            return true;
        }
        int actionIndex = event.getActionIndex();
        if (action == MotionEvent.ACTION_DOWN) {
            // A down starts a new gesture. A gesture whose down no node took (false returned) gets no more events, not even its
            // UP: its pointer's last state must not make this down read as a move of a pressed pointer (previousPressed).
            hitPaths.clear();
            lastChanges.clear();
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int id = event.getPointerId(actionIndex);
            lastChanges.remove(id);
            ArrayList<PointerInputNode> hits = new ArrayList<>();
            root.hitTest(event.getX(actionIndex), event.getY(actionIndex), hits);
            hitPaths.put(id, hits);
        }
        boolean handled = false;
        ArrayList<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            boolean up = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == actionIndex;
            long position = ScreenDensity.packFloats(event.getX(i), event.getY(i));
            PointerChange last = lastChanges.get(id);
            PointerChange change = new PointerChange(id, event.getEventTime(), position, !up,
                    last != null ? last.uptimeMillis : event.getEventTime(), last != null ? last.position : position, last != null && last.pressed);
            changes.add(change);
            if (up) {
                lastChanges.remove(id);
            } else {
                lastChanges.put(id, change);
            }
        }
        // Every node hit by any of the pointers gets the event, in the three passes.
        ArrayList<PointerInputNode> nodes = new ArrayList<>();
        for (PointerChange change : changes) {
            List<PointerInputNode> path = hitPaths.get((int) change.id);
            if (path != null) {
                for (PointerInputNode node : path) {
                    if (!nodes.contains(node)) {
                        nodes.add(node);
                    }
                }
            }
        }
        for (int pass = PointerInputNode.PASS_INITIAL; pass <= PointerInputNode.PASS_FINAL; pass++) {
            for (int k = 0; k < nodes.size(); k++) {
                PointerInputNode node = nodes.get(pass == PointerInputNode.PASS_MAIN ? nodes.size() - 1 - k : k);
                LayoutCoordinator c = ((ModifierNode) node).coordinator;
                if (c == null) {
                    continue;
                }
                long origin = c.positionInRoot();
                ArrayList<PointerChange> local = new ArrayList<>(changes.size());
                for (PointerChange change : changes) {
                    local.add(change.relativeTo(origin));
                }
                node.onPointerEvent(local, pass, c.size);
                for (int j = 0; j < changes.size(); j++) {
                    if (local.get(j).isConsumed) {
                        changes.get(j).isConsumed = true;
                    }
                }
                handled = true;
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            hitPaths.clear();
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            hitPaths.remove(event.getPointerId(actionIndex));
        }
        return handled || super.dispatchTouchEvent(event);
    }

    // ---- text input ----

    /** The IME session of the focused text field, or null: the IME's input connection edits that field. */
    public InputSession inputSession;

    @Override
    public boolean onCheckIsTextEditor() {
        return inputSession != null;
    }

    /** As AndroidComposeView: the focused field's bounds, which the window pans into view above the soft keyboard. */
    @Override
    public void getFocusedRect(android.graphics.Rect r) {
        if (inputSession == null || !FieldComposables.boundsOf(inputSession, r)) {
            super.getFocusedRect(r);
        }
    }

    /** A hardware keyboard's dead key (accent) waiting for the next character, or 0. */
    private int deadChar;

    /** As AndroidComposeView: a hardware keyboard's key, which the IME leaves to the view, edits the focused field. */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        int c = event.getUnicodeChar();
        if (inputSession != null && !event.isCtrlPressed() && (c != 0 || keyCode == android.view.KeyEvent.KEYCODE_DEL
                || keyCode == android.view.KeyEvent.KEYCODE_ENTER || keyCode == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER
                || keyCode == android.view.KeyEvent.KEYCODE_TAB)) {
            android.view.inputmethod.InputConnection connection = inputSession.createInputConnection(new android.view.inputmethod.EditorInfo());
            // as Compose's DeadKeyCombiner: a dead key's accent waits for the next character and joins it
            if ((c & android.view.KeyCharacterMap.COMBINING_ACCENT) != 0) {
                deadChar = c & android.view.KeyCharacterMap.COMBINING_ACCENT_MASK;
                return true;
            }
            int combined = deadChar != 0 && c != 0 ? android.view.KeyEvent.getDeadChar(deadChar, c) : 0;
            deadChar = c != 0 ? 0 : deadChar;
            if (combined != 0) {
                connection.finishComposingText();
                return connection.commitText(String.valueOf((char) combined), 1);
            }
            return connection.sendKeyEvent(event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return inputSession != null ? inputSession.createInputConnection(outAttrs) : null;
    }

    // ---- semantics ----

    /** The semantics nodes of the tree in draw order: each with its (merged) properties and bounds in the view. */
    public List<SemanticsNode> semanticsNodes() {
        layoutIfNeeded();
        ArrayList<SemanticsNode> out = new ArrayList<>();
        collectSemantics(root, out);
        return out;
    }

    private void collectSemantics(LayoutNode node, List<SemanticsNode> out) {
        if (!node.placed) {
            return;
        }
        SemanticsConfig config = node.semanticsConfig();
        if (config != null) {
            if (config.isMergingSemanticsOfDescendants) {
                for (LayoutNode child : node.children) {
                    mergeInto(child, config);
                }
            }
            float[] b = LayoutNode.boundsInRoot(node.semanticsCoordinator());
            out.add(new SemanticsNode(node.semanticsId, node, config, new Rect(Math.round(b[0]), Math.round(b[1]), Math.round(b[2]), Math.round(b[3]))));
        }
        boolean merging = config != null && config.isMergingSemanticsOfDescendants;
        for (LayoutNode child : node.foldedChildren()) {
            if (merging) {
                collectMerging(child, out);
            } else {
                collectSemantics(child, out);
            }
        }
    }

    /** Inside a merging node only the nested merging nodes are separate semantics nodes. */
    private void collectMerging(LayoutNode node, List<SemanticsNode> out) {
        SemanticsConfig config = node.semanticsConfig();
        if (config != null && config.isMergingSemanticsOfDescendants) {
            collectSemantics(node, out);
            return;
        }
        for (LayoutNode child : node.foldedChildren()) {
            collectMerging(child, out);
        }
    }

    private static void mergeInto(LayoutNode node, SemanticsConfig into) {
        SemanticsConfig config = node.semanticsConfig();
        if (config != null && config.isMergingSemanticsOfDescendants) {
            return;
        }
        if (config != null) {
            into.mergeChild(config);
        }
        for (LayoutNode child : node.foldedChildren()) {
            mergeInto(child, into);
        }
    }
}
