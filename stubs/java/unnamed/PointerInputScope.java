// Stand-in for Compose UI: SuspendingPointerInputModifierNode and its PointerInputScope: runs the pointerInput block, whose gesture detectors then get the node's pointer events.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;

public final class PointerInputScope extends ModifierNode implements PointerInputNode {
    /** A gesture detector the block started; it runs until the block is restarted or the node detached. */
    public interface Detector {
        void onPointerEvent(PointerInputScope scope, List<PointerChange> changes, int pass);

        void onCancel();
    }

    Object key;
    PointerInputEventHandler handler;
    private boolean started;
    private final ArrayList<Detector> detectors = new ArrayList<>();
    /** Packed IntSize of the node's bounds at the last event. */
    public long size;

    public void addDetector(Detector detector) {
        detectors.add(detector);
    }

    /** Runs the block (once per key); its continuation is never resumed while the detectors run. */
    private void start() {
        if (started) {
            return;
        }
        started = true;
        handler.invoke(this, IGNORED_COMPLETION);
    }

    /** A completion whose result nobody waits for (in the default context). */
    static final Continuation IGNORED_COMPLETION = new Continuation() {
        @Override
        public CoroutineContext getContext() {
            return ContextDefaults.DEFAULT;
        }

        @Override
        public void completeWith(Object result) {
        }
    };

    /** The key or block changed: the running detectors are cancelled and the block runs again at the next event. */
    void restart() {
        onCancelPointerInput();
        detectors.clear();
        started = false;
    }

    @Override
    public void onAttach() {
        start();
    }

    @Override
    public void onDetach() {
        restart();
    }

    @Override
    public void onPointerEvent(List<PointerChange> changes, int pass, long size) {
        this.size = size;
        start();
        for (Detector d : new ArrayList<>(detectors)) {
            d.onPointerEvent(this, changes, pass);
        }
    }

    @Override
    public void onCancelPointerInput() {
        for (Detector d : new ArrayList<>(detectors)) {
            d.onCancel();
        }
    }

    /** The element of Modifier.pointerInput(key, block). */
    public static final class Element extends ModifierElement {
        final Object key;
        final PointerInputEventHandler handler;

        public Element(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public ModifierNode create() {
            PointerInputScope node = new PointerInputScope();
            node.key = key;
            node.handler = handler;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            PointerInputScope n = (PointerInputScope) node;
            boolean changed = !Objects2.areEqual(n.key, key) || n.handler != handler;
            n.key = key;
            n.handler = handler;
            if (changed) {
                n.restart();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && Objects2.areEqual(((Element) other).key, key) && ((Element) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return (key != null ? key.hashCode() : 0) * 31 + System.identityHashCode(handler);
        }
    }
}
