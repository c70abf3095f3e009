package unnamed;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual), and the app's shared config helpers.
 */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compose UI: Modifier.onFocusChanged(onFocusChanged), told the focus state (InputEvent) when the layout is attached. */
    public static UiModifier attach(UiModifier modifier, Invokable onFocusChanged) {
        return modifier.then(new ModifierOps.FocusElement(onFocusChanged));
    }

    // HiveMQ codec and auth-handler factory singletons that ServiceContainer wires.
    public static final Provider2 createX = new CodecFactory(CodecFactory.PUBCOMP_ENCODER);
    public static final Provider2 createY = new CodecFactory(CodecFactory.MQTT3, "UNSUBSCRIBE encoder");
    public static final Provider2 createZ = new CodecFactory(CodecFactory.PUBREC_DECODER);
    public static final Provider2 createA = new CodecFactory(CodecFactory.AUTH_HANDLER);

    /** Compose UI: loads the resource a request names by its id: a font, or else a drawable. */
    public static Object loadResource(ResourceRequest request, android.content.res.Resources resources) {
        int id = (Integer) request.key;
        return "font".equals(resources.getResourceTypeName(id)) ? resources.getFont(id) : resources.getDrawable(id, null);
    }

    /** Compose animation Animatable(initialValue) of a Float. */
    public static AnimatableValue holderOf(float initialValue) {
        return new AnimatableValue(initialValue, Converters.floatConverter);
    }

    /** Kotlin Intrinsics.compare of two ints. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
