// Stand-in for merged static helpers (R8): HiveMQ codec factory singletons that ServiceContainer wires; other layers add their members (Kotlin text helpers, Compose helpers).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static final Provider2 createK = new CodecFactory(CodecFactory.PUBREC_ENCODER);
    public static final Provider2 createJ = new CodecFactory(CodecFactory.AUTH_DECODER);
    public static final Provider2 createI = new CodecFactory(CodecFactory.PUBREC_DECODER);

    /** Compose animation AnimatedContent (the restart target of DispatchFunction kind 0). */
    public static void renderContent(ScopeState transition, UiModifier modifier, Invokable contentKey, Alignment alignment, Invokable enterFor, Invokable exitFor, ConfirmDialogHost content, UiComposer composer, int changed) {
        AnimatedVisibility.renderContent(transition, modifier, contentKey, alignment, enterFor, exitFor, content, composer, changed);
    }

    /** Material3: DropdownMenuContent, the menu's surface and column of items (DropdownMenus.content). */
    public static void renderContainer(UiModifier modifier, ObservableState expandedState, MutableStateRef transformOrigin, FloatRange scroll,
            ShapeSpec shape, long containerColor, float tonalElevation, ConfirmDialogHost content, UiComposer composer, int changed) {
        DropdownMenus.content(modifier, expandedState, transformOrigin, scroll, shape, containerColor, tonalElevation, content, composer);
    }

    /** kotlinx-datetime truncateForErrorMessage: at most maxLength characters, then "...". */
    public static String truncated(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }

    /** Kotlin math: roundToLong of a float (NaN cannot be rounded). */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin stdlib: Float.roundToInt (NaN is an error, values beyond Int are clamped). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Compose foundation: WindowInsets(0, 0, 0, 0), the consumed insets of a root. */
    public static final IntrinsicMeasurable ZERO_INSETS = new WindowInsetsLike() {
        @Override
        public int getLeft(MeasureScope scope, Locator layoutDirection) {
            return 0;
        }

        @Override
        public int getTop(MeasureScope scope) {
            return 0;
        }

        @Override
        public int getRight(MeasureScope scope, Locator layoutDirection) {
            return 0;
        }

        @Override
        public int getBottom(MeasureScope scope) {
            return 0;
        }

        @Override
        public String toString() {
            return "WindowInsets(0, 0, 0, 0)";
        }
    };
}
