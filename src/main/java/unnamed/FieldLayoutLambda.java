package unnamed;

/**
 * Saved arguments for rerunning the text field layout.
 */
public final class FieldLayoutLambda implements ComposeContent {
    public final ComposeContent value;
    public final Labelled onAction;
    public final UiModifier modifier;
    public final ComposeContent startContent;
    public final ComposeContent endContent;
    public final boolean enabled;
    public final SixPartKey style;
    public final PaddingValues padding;
    public final int changed;
    public final int defaults;

    public FieldLayoutLambda(ComposeContent value, Labelled onAction, UiModifier modifier, ComposeContent startContent,
            ComposeContent endContent, boolean enabled, SixPartKey style, PaddingValues padding, int changed, int defaults) {
        this.value = value;
        this.onAction = onAction;
        this.modifier = modifier;
        this.startContent = startContent;
        this.endContent = endContent;
        this.enabled = enabled;
        this.style = style;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // The flags argument is only checked for null; its value is not used.
        UiComposer recorder = (UiComposer) obj;
        ((Integer) flags).getClass();
        ComposeContent value = this.value;
        Labelled onAction = this.onAction;
        UiModifier modifier = this.modifier;
        ComposeContent startContent = this.startContent;
        ComposeContent endContent = this.endContent;
        boolean enabled = this.enabled;
        SixPartKey style = this.style;
        PaddingValues padding = this.padding;
        // Bit 1 is set on the saved change flags before they are re-encoded, so the restart is
        // treated as forced.
        int changedFlags = Bits.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        DropdownMenus.menuItem(value, onAction, modifier, startContent, endContent, enabled, style, padding, recorder,
                changedFlags, defaults);
        return Unit.INSTANCE;
    }

}
