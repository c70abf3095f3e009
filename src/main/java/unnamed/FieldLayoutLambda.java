/*
 * Rebuilds one menu item by passing every captured argument back to DropdownMenus.menuItem, using
 * the composer supplied at call time. The constructor captures the item's content, click action,
 * modifier, icons, enabled state, colors, padding and the two flag words, and invoke replays them
 * unchanged apart from the change flags.
 */
package unnamed;

/**
 * Saved arguments for rerunning a dropdown menu item (DropdownMenus.menuItem).
 */
public final class FieldLayoutLambda implements ComposeContent {
    public final ComposeContent text;
    public final Labelled onClick;
    public final UiModifier modifier;
    public final ComposeContent leadingIcon;
    public final ComposeContent trailingIcon;
    public final boolean enabled;
    public final SixPartKey colors;
    public final PaddingValues contentPadding;
    public final int changed;
    public final int defaults;

    public FieldLayoutLambda(ComposeContent text, Labelled onClick, UiModifier modifier, ComposeContent leadingIcon,
            ComposeContent trailingIcon, boolean enabled, SixPartKey colors, PaddingValues contentPadding, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        UiComposer recorder = (UiComposer) obj;
        ((Integer) flags).getClass();
        // The incoming flags value is only null-checked and never used; changed | 1 sets the
        // lowest bit before Bits.updateChangedFlags rewrites the word, and defaults passes through
        // as is.
        DropdownMenus.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, recorder,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
