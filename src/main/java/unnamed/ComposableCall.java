/*
 * Captures all arguments of one FieldComposables.content call so that the call can be replayed
 * later as a ComposeContent. The constructor stores them, and invoke receives the composer and
 * forwards everything to content.
 */
package unnamed;

public final class ComposableCall implements ComposeContent {
    public final String label;
    public final Invokable modifier;
    public final KeyboardConfig textStyle;
    public final boolean enabled;
    public final KeyboardActions keyboardOptions;
    public final UiModifier shape;
    public final boolean readOnly;
    public final TextStyleSpec colors;

    public final VisualTransformation ripple;

    public final Invokable trailingIcon;

    public final InteractionSource layoutDirection;

    public final Brush visualTransformation;

    public final ComposeLambda slotContent;
    public final boolean checked;
    public final boolean singleLine;
    public final int maxLines;

    /**
     * readOnly arrives as an int, while the other fields are stored as they are received.
     */
    public ComposableCall(String label, Invokable modifier, UiModifier shape, boolean enabled, boolean checked, TextStyleSpec colors, KeyboardConfig textStyle, KeyboardActions keyboardOptions, boolean singleLine, int maxLines, int readOnly, VisualTransformation ripple, Invokable trailingIcon, InteractionSource layoutDirection, Brush visualTransformation, ComposeLambda slotContent, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any nonzero value counts as read-only; for example, 2 and -1 both give true.
        this.readOnly = readOnly != 0;
        this.ripple = ripple;
        this.trailingIcon = trailingIcon;
        this.layoutDirection = layoutDirection;
        this.visualTransformation = visualTransformation;
        this.slotContent = slotContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // readOnly is turned back into 1 or 0 for the call. The changed argument is not consulted;
        // the flags come from Bits.updateChangedFlags(1) instead. The composer must be a
        // UiComposer or the cast throws, and Unit is returned whatever content does.
        FieldComposables.content(this.label, modifier, shape, enabled, checked, colors, textStyle, keyboardOptions, singleLine, maxLines, readOnly ? 1 : 0, ripple, trailingIcon, layoutDirection, visualTransformation, slotContent, (UiComposer) composer, Bits.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
