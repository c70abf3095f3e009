// Stand-in for kotlinx.coroutines: awaitCancellation, a suspension that only the job's cancellation ends; also HiveMQ's unresolved address, Compose UI helpers (PointerId, graphicsLayer, materializeModifier), Material icons, IntervalList's binarySearch and (the app) a list screen's body.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** awaitCancellation: never returns normally; throws the CancellationException of the caller's job. */
    public static Object suspendCall(Continuation continuation) {
        CallContinuation frame;
        if (continuation instanceof CallContinuation && (((CallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CallContinuation(continuation);
        }
        ResultUtil.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.label = 1;
            CancellableContinuation cont = new CancellableContinuation(frame);
            cont.initCancellability();
            if (cont.getResult() == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
            }
        }
        throw new IllegalStateException("awaitCancellation was resumed without a cancellation");
    }

    /** HiveMQ MqttClientTransportConfigImpl: an address that is resolved when connecting. */
    public static java.net.InetSocketAddress toSocketAddress(int port, String host) {
        return java.net.InetSocketAddress.createUnresolved(host, port);
    }

    /** Compose UI PointerId: ids are equal when their values are. */
    public static boolean idsEqual(long first, long second) {
        return first == second;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** Compose UI: Modifier.graphicsLayer(block): the content is placed with a layer whose properties block sets (LayerScope). */
    public static UiModifier combine(UiModifier modifier, Invokable block) {
        return modifier.then(new LayerBlockElement(block));
    }

    static final class LayerBlockElement extends ModifierElement {
        final Invokable block;

        LayerBlockElement(Invokable block) {
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            LayerBlockNode node = new LayerBlockNode();
            node.block = block;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((LayerBlockNode) node).block = block;
            NodeUtils.invalidateDraw(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerBlockElement && ((LayerBlockElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    static final class LayerBlockNode extends ModifierNode implements MeasureNode {
        Invokable block;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
            PlaceableItem placeable = input.measure(constraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                ItemPlacer.paintWith((ItemPlacer) placer, placeable, block);
                return Unit.INSTANCE;
            });
        }
    }

    /** Compose UI: materializeModifier, replaces each composed element by the modifier its factory composes. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedElement))) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        UiModifier result = (UiModifier) modifier.fold(ModifierBase.INSTANCE, (acc, element) -> {
            UiModifier next = (UiModifier) element;
            if (next instanceof ComposedElement) {
                next = materialize(composer, ((ComposedElement) next).materialize(composer));
            }
            return ((UiModifier) acc).then(next);
        });
        composer.endGroup();
        return result;
    }

    private static VectorIcon pressureIcon;

    /** Compose Material icons: Icons.Filled.Compress (placeholder), built once. */
    public static VectorIcon icon() {
        if (pressureIcon == null) {
            pressureIcon = IconPlaceholders.placeholder("Filled.Compress");
        }
        return pressureIcon;
    }

    /** Compose Material icons: the cache of Icons.Filled.Palette, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon paletteIcon;

    /** Compose foundation IntervalList's binarySearch: the position of the IntervalEntry holding index. */
    public static int binarySearch(int index, NodeVector intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((IntervalEntry) intervals.content[mid]).start <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /** A list screen's body: the model's row in a column that keeps the content padding (the list state is not read). */
    public static void composeLayout(ListScrollState state, ScreenModel model, PaddingValues padding, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1091528722);
        NodeEmitter.layout(composer, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0),
                Paddings.padding(LayoutModifiers.fillBoth, padding), (c, ch) -> {
                    ListContent.itemRow(model, null, null, (UiComposer) c, 0);
                    return Unit.INSTANCE;
                });
        composer.endGroup(false);
    }
}
