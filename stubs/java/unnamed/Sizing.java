// Stand-in for Compose foundation: the size modifiers (fillMaxWidth, height, width) as the panel editor (PanelContent) names them.
package unnamed;

public final class Sizing {
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier FILL_WIDTH = LayoutModifiers.fillHorizontal;

    private Sizing() {
    }

    /** Modifier.height(dp): a fixed height. */
    public static UiModifier height(UiModifier modifier, float height) {
        return LayoutModifiers.paddingVertical(modifier, height);
    }

    /** Modifier.width(dp): a fixed width. */
    public static UiModifier width(UiModifier modifier, float width) {
        return LayoutModifiers.paddingStart(modifier, width);
    }

    /** Modifier.fillMaxWidth() after modifier. */
    public static UiModifier fillWidth(UiModifier modifier) {
        return LayoutModifiers.fillMaxWidth(modifier);
    }
}
