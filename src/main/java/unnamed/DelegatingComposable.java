/*
 * Lets the composer re-run one TextComposable.text call from a stored object. The constructor
 * captures every argument, and invoke passes them back together with the composer that calls it.
 */
package unnamed;

/**
 * Holds the arguments of one TextComposable.text call and replays them each time the composer
 * invokes it.
 */
public final class DelegatingComposable implements ComposeContent {
    public final String label;
    public final UiModifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final android.graphics.Typeface fontFamily;
    public final long letterSpacing;
    public final TextShadow textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyleSpec style;
    /**
     * Change flags and the defaults mask, stored at construction and forwarded unchanged on each
     * replay, apart from the low bit that invoke forces on.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DelegatingComposable(String label, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, android.graphics.Typeface fontFamily, long letterSpacing, TextShadow textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, int changed, int changed1, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The composer passes itself as obj. Every text argument comes from the fields, so each replay
     * draws the same text with the same style. The int in obj2 is converted, and the stored flags
     * are the ones passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The first change flags have their low bit forced on.
        TextComposable.text(label, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, Bits.updateChangedFlags(changed | 1), Bits.updateChangedFlags(changed1), defaults);
        // The composer's callback contract returns an object, so the call ends with the Unit
        // singleton.
        return Unit.INSTANCE;
    }
}
