// Stand-in for Netty: EmptyArrays.EMPTY_BYTES (a static helper class the shrinker merged; other layers add their members).
package unnamed;

public abstract class Codec {
    public static final byte[] EMPTY_BYTES = new byte[0];

    protected Codec() {
    }

    // androidx.activity role (ActivityResultContract, merged here by the shrinker): the Intent a launch
    // starts for input, and the output read from the result.
    public abstract android.content.Intent createIntent(android.content.Context context, Object input);

    public abstract Object parseResult(android.content.Intent data, int resultCode);

    // kotlinx.coroutines MutableStateFlow(value), as MqttClient calls it.
    public static StateRefHolder stateOf(Object value) {
        return new StateRefHolder(value);
    }

    // kotlinx.coroutines MutableSharedFlow$default(extraBufferCapacity, mask, null): no replay; this
    // shared flow's buffers have no limit, so the capacity needs no check.
    public static BufferChannel createBuffer(int extraBufferCapacity, int mask, Object unused) {
        return new BufferChannel(0);
    }

    /** Compose animation tween(durationMillis, delayMillis, easing) with the Kotlin default mask: bit 0 duration (300), bit 1 delay (0), bit 2 easing. */
    public static TimedSpec tween(int durationMillis, int mask, FloatMapping easing) {
        return new TimedSpec((mask & 1) != 0 ? 300 : durationMillis, 0, (mask & 4) != 0 || easing == null ? Easings.defaultEasing : easing);
    }

    /**
     * Compose animation infiniteRepeatable(animation, repeatMode, initialStartOffset) with the default mask: bit 1
     * repeatMode left out (Restart); a caller that names it (bit 1 clear, as the first commit's) asks for Reverse.
     */
    public static RepeatSpec repeating(DurationAnimSpec animation, int mask) {
        return new RepeatSpec(animation, (mask & 2) != 0 ? RepeatBehavior.Restart : RepeatBehavior.Reverse);
    }

    /** Compose animation AnimatedEnterExitImpl (the restart target of DispatchFunction kind 1). */
    public static void renderLayout(ScopeState transition, Invokable visible, UiModifier modifier, ShowEffect enter, HideEffect exit, ComposeContent shouldDispose, ConfirmDialogHost content, UiComposer composer, int changed) {
        AnimatedVisibility.renderLayout(transition, visible, modifier, enter, exit, shouldDispose, content, composer, changed);
    }

    // HiveMQ codec factory singletons that ServiceContainer wires (merged here by the shrinker).
    public static final Provider2 createJ = new CodecFactory(CodecFactory.PINGREQ_ENCODER);
    public static final Provider2 createH = new CodecFactory(CodecFactory.AUTH_ENCODER);
    public static final Provider2 createG = new CodecFactory(CodecFactory.PUBREC_ENCODER);
    public static final Provider2 createI = new CodecFactory(CodecFactory.PUBREL_DECODER);

    /** Compose Material icons: Icons.Filled.DoorFront (placeholder), built once. */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.DoorFront");
    }
}
