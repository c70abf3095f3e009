// Stand-in for Compose foundation: the node of scrollable/verticalScroll: drags past the touch slop scroll the target, a release flings it, a frame at a time (a press while it runs stops it and is the scrollable's); what the target doesn't take of a drag, a fling or a semantics scroll-by goes to the enclosing scrollable (nested scroll); clips its content; semantics scroll-by and axis range.
package unnamed;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.List;

public class ScrollableNode extends ModifierNode implements PointerInputNode, SemanticsProvider, EventSink {
    /** Touch slop in dp (ViewConfiguration's 8 dp). */
    static final float TOUCH_SLOP_DP = 8.0F;
    static final DecaySpec DECAY = new DecaySpec(1.0F);

    public ScrollScopeHandle target;
    public boolean reverse;
    public Labelled value;
    public Labelled maxValue;

    private boolean tracking;
    /** The running fling's job, or null. */
    private Job flingJob;
    private boolean dragging;
    private float slopTotal;
    /** Recent (time, y) samples of the drag, for the release velocity. */
    private final long[] times = new long[8];
    private final float[] ys = new float[8];
    private int samples;
    /** The finger's y at the down plus its moves since: the samples' y, right when the node itself moves (inside a nested scroll), as Compose's VelocityTracker adds position changes. */
    private float track;

    /** Scrolls by a drag of dy px (finger down: content follows it); returns what was taken. What is left goes to the enclosing scrollable (onPostScroll). */
    float drag(float dy) {
        float delta = reverse ? dy : -dy;
        float taken = target.scrollBy(delta);
        ScrollableNode outer = enclosing();
        if (outer != null && delta != taken) {
            outer.drag(reverse ? delta - taken : taken - delta);
        }
        return taken;
    }

    /** Flings by a release velocity in px/s (finger down positive); the velocity left when the target stops goes to the enclosing scrollable (onPostFling). */
    void fling(float velocity) {
        // The fling runs a frame at a time through DefaultFlingBehavior, in a job of its own that a press or a newer fling cancels; its result is the velocity left.
        if (flingJob != null) {
            flingJob.cancel(null);
        }
        Job job = flingJob = new JobFactory(null, false);
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return job;
            }

            @Override
            public void completeWith(Object left) {
                flingJob = flingJob == job ? null : flingJob;
                ScrollableNode outer = enclosing();
                if (outer != null && left instanceof Float && (Float) left != 0.0F) {
                    outer.fling(reverse ? (Float) left : -(Float) left);
                }
            }
        };
        Object left = new DefaultFlingBehavior(DECAY).performFling(target, reverse ? velocity : -velocity, done);
        if (left != CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            done.completeWith(left);
        }
    }

    /** The nearest enclosing scrollable (every ScrollableNode scrolls vertically): before this node in its chain, else the innermost in a parent layout node's chain. */
    private ScrollableNode enclosing() {
        for (ModifierNode m = parent; m != null; m = m.parent) {
            if (m instanceof ScrollableNode) {
                return (ScrollableNode) m;
            }
        }
        for (LayoutNode p = layoutNode != null ? layoutNode.parent : null; p != null; p = p.parent) {
            ScrollableNode found = null;
            for (ModifierNode m = (ModifierNode) p.nodeChain.head; m != null; m = m.n) {
                found = m instanceof ScrollableNode && m.isAttached ? (ScrollableNode) m : found;
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onPointerEvent(List<PointerChange> changes, int pass, long size) {
        if (changes.isEmpty()) {
            return;
        }
        if (pass == PASS_FINAL) {
            // A drag another (outer) detector took before the slop was passed is not a scroll.
            if (tracking && !dragging && changes.get(0).previousPressed && changes.get(0).isConsumed) {
                tracking = false;
            }
            return;
        }
        PointerChange c = changes.get(0);
        float y = ScreenDensity.low(c.position);
        if (pass == PASS_INITIAL && c.pressed && !c.previousPressed) {
            // A press while a fling runs stops it and is the scrollable's (shouldScrollImmediately): its drag starts at once, nothing under it clicks.
            dragging = flingJob != null;
            if (dragging) {
                flingJob.cancel(null);
                flingJob = null;
                c.consume();
            } else if (c.isConsumed) {
                tracking = false; // an enclosing scrollable's fling took the press
                return;
            }
            tracking = true;
            slopTotal = 0.0F;
            samples = 0;
            addSample(c.uptimeMillis, track = y);
            return;
        }
        if (pass != PASS_MAIN || !tracking || c.pressed && !c.previousPressed) {
            return;
        }
        if (c.pressed) {
            float dy = y - ScreenDensity.low(c.previousPosition);
            addSample(c.uptimeMillis, track += dy);
            if (!dragging) {
                if (c.isConsumed) {
                    tracking = false;
                    return;
                }
                slopTotal += dy;
                float slop = TOUCH_SLOP_DP * (layoutNode != null ? layoutNode.density.getDensity() : 1.0F);
                if (Math.abs(slopTotal) <= slop) {
                    return;
                }
                dragging = true;
                dy = slopTotal - Math.signum(slopTotal) * slop;
            }
            drag(dy);
            c.consume();
        } else {
            tracking = false;
            if (dragging) {
                c.consume();
                addSample(c.uptimeMillis, track + y - ScreenDensity.low(c.previousPosition));
                fling(velocity());
            }
            dragging = false;
        }
    }

    private void addSample(long time, float y) {
        if (samples == times.length) {
            System.arraycopy(times, 1, times, 0, samples - 1);
            System.arraycopy(ys, 1, ys, 0, samples - 1);
            samples--;
        }
        times[samples] = time;
        ys[samples] = y;
        samples++;
    }

    /** The y velocity in px/s over the samples of the last 100 ms, back to a pause of more than 40 ms (a rest before the lift), as Compose's VelocityTracker. */
    private float velocity() {
        if (samples < 2) {
            return 0.0F;
        }
        int last = samples - 1;
        int first = last;
        while (first > 0 && times[last] - times[first - 1] <= 100L && times[first] - times[first - 1] <= 40L) {
            first--;
        }
        long dt = times[last] - times[first];
        return dt <= 0 ? 0.0F : (ys[last] - ys[first]) * 1000.0F / dt;
    }

    @Override
    public void onCancelPointerInput() {
        tracking = false;
        dragging = false;
    }

    /** The node's coroutine scope ends with it: a running fling stops. */
    @Override
    public void onDetach() {
        if (flingJob != null) {
            flingJob.cancel(null);
        }
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE, new ScrollAxisRange(value, maxValue, reverse));
        receiver.set(SemanticsKeys.SCROLL_BY, new AccessibilityAction(null, new Action() {
            @Override
            public void run() {
            }

            @Override
            public boolean perform(Object argument) {
                // As a drag (Compose's semanticsScrollBy goes through the nested scroll): what the target doesn't take goes to the enclosing scrollable.
                return drag(-ScreenDensity.low((Long) argument)) != 0.0F;
            }
        }));
    }

    /** Draws the content clipped to the node's bounds. */
    @Override
    public void onEvent(DrawScope scope) {
        Canvas canvas = scope.canvas();
        canvas.save();
        canvas.clipRect(0.0F, 0.0F, ScreenDensity.high(scope.getSize()), ScreenDensity.low(scope.getSize()));
        scope.drawContent();
        canvas.restore();
    }

    /** The modifier element (target: a lazy list's ListScrollState, or a ScrollState's scrollBy). */
    public static final class Element extends ModifierElement {
        final ScrollScopeHandle target;
        final boolean reverse;
        final Labelled value;
        final Labelled maxValue;

        public Element(ScrollScopeHandle target, boolean reverse, Labelled value, Labelled maxValue) {
            this.target = target;
            this.reverse = reverse;
            this.value = value;
            this.maxValue = maxValue;
        }

        @Override
        public ModifierNode create() {
            ScrollableNode node = new ScrollableNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ScrollableNode n = (ScrollableNode) node;
            n.target = target;
            n.reverse = reverse;
            n.value = value;
            n.maxValue = maxValue;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).target == target && ((Element) other).reverse == reverse;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target) * 31 + (reverse ? 1 : 0);
        }
    }

    /** verticalScroll's layout node: lays out the content of a ScrollState (FloatRange) shifted by its offset. */
    public static final class Layout extends ModifierNode implements MeasureNode {
        FloatRange scrollState;

        /** verticalScroll: the content is measured with unbounded height and placed shifted up by the scroll offset. */
        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
            PlaceableItem p = input.measure(ConstraintsUtil.copy(constraints, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints),
                    0, ConstraintsUtil.INFINITY, 0));
            int width = ConstraintsUtil.constrainWidth(constraints, p.width);
            int height = ConstraintsUtil.constrainHeight(constraints, p.height);
            FloatRange state = scrollState;
            state.limit.setFloatValue(Math.max(0, p.height - height));
            if (state.current.getFloatValue() > state.limit.getFloatValue()) {
                state.current.setFloatValue(state.limit.getFloatValue());
            }
            // The first commit's placement block of ScrollingLayoutNode (vertical: kind 0).
            return scope.layout(width, height, Collections.emptyMap(), new OffsetAdjuster(p, Math.round(state.current.getFloatValue()), (byte) 0));
        }
    }

    public static final class LayoutElement extends ModifierElement {
        final FloatRange scrollState;

        public LayoutElement(FloatRange scrollState) {
            this.scrollState = scrollState;
        }

        @Override
        public ModifierNode create() {
            Layout node = new Layout();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Layout) node).scrollState = scrollState;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutElement && ((LayoutElement) other).scrollState == scrollState;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(scrollState);
        }
    }
}
