// Stand-in for kotlinx.coroutines: coroutine intrinsics (createCoroutineUnintercepted, intercepted) and handleCoroutineException; also Compose UI node helpers (observeReads, invalidateDraw/Measure/Semantics, requireCoordinator), a near-zero test, Material icons and poolingcontainer's listener holder.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The continuation wrapped to resume through its context's dispatcher. */
    public static Continuation intercept(Continuation continuation) {
        return continuation instanceof BaseContinuation ? ((BaseContinuation) continuation).intercepted() : continuation;
    }

    /** A not yet started frame that runs block with receiver and then resumes completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, ComposeContent block) {
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(completion, receiver);
        }
        return new LambdaFrame(block, receiver, completion);
    }

    /** Calls a block that is not a SuspendLambda in the current frame; it gets completion as its continuation. */
    public static Object invokeDirect(ComposeContent block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /** Reports an exception that no job handled: to the context's ErrorHandler, else the platform handlers and the thread. */
    public static void handleException(CoroutineContext context, Throwable exception) {
        ErrorHandler handler = (ErrorHandler) context.get(Keys.ERROR_HANDLER);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable t) {
                if (t != exception) {
                    RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    wrapped.addSuppressed(exception);
                    exception = wrapped;
                }
            }
        }
        for (Object provider : PluginRegistry.providers) {
            try {
                ((ErrorHandler) provider).handleException(context, exception);
            } catch (Throwable t) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** The frame of a plain function block: its first resume calls the block, its second passes the result on. */
    private static final class LambdaFrame extends BaseContinuation {
        private final ComposeContent block;
        private final Object receiver;
        private int label;

        LambdaFrame(ComposeContent block, Object receiver, Continuation completion) {
            super(completion);
            this.block = block;
            this.receiver = receiver;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtil.throwOnFailure(result);
            if (label++ == 0) {
                return block.invoke(receiver, this);
            }
            return result;
        }
    }

    /** Compose UI: observeReads, runs block noting the state it reads; a later write to one tells the node (onObservedReadsChanged). */
    public static void observeReads(ModifierNode node, Labelled block) {
        Snapshots.observeReads(node, () -> {
            if (node.isAttached) {
                ((ObserverNode) node).onObservedReadsChanged();
            }
        }, block::invoke);
    }

    /** Compose UI: invalidateDraw of any node: its host view draws again. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateDraw();
        }
    }

    /** Compose UI: invalidateMeasurement, the node's layout is measured again. */
    public static void invalidateMeasure(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasure();
        }
    }

    /** Compose UI: invalidateSemantics of a node (semantics are read on each query: the view draws again for accessibility). */
    public static void update(ModifierNode node) {
        invalidateDraw(node);
    }

    /** Compose UI (shrinker name K): the coordinator of a node for a kind (requireCoordinator). */
    public static Object K(DrawModifierNode node, int kind) {
        return CommonUtils.requireCoordinator(node, kind);
    }

    /** Compose UI (shrinker name F): pops the last node of a vector, null when it is null or empty. */
    public static ModifierNode F(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        int last = --vector.size;
        ModifierNode node = (ModifierNode) vector.content[last];
        vector.content[last] = null;
        return node;
    }

    private static VectorIcon waterIcon;

    /** Compose Material icons: Icons.Filled.Water (placeholder), built once. */
    public static VectorIcon icon() {
        if (waterIcon == null) {
            waterIcon = IconPlaceholders.placeholder("Filled.Water");
        }
        return waterIcon;
    }

    private static VectorIcon lockIcon;

    /** Compose Material icons: Icons.Filled.Lock (placeholder), built once. */
    public static VectorIcon alternateIcon() {
        if (lockIcon == null) {
            lockIcon = IconPlaceholders.placeholder("Filled.Lock");
        }
        return lockIcon;
    }

    /** Compose Material icons: the cache of Icons.Filled.Doorbell, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon doorbellIcon;

    /** Compose foundation role: a float too small to count as a move (|value| below 0.01). */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.01f;
    }

    /** androidx.customview.poolingcontainer: the listener holder of view. */
    public static ListenerHolder holderOf(android.view.View view) {
        return ListenerHolder.of(view);
    }
}
