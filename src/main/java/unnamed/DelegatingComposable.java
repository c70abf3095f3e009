package unnamed;

/**
 * Holds the arguments of one TextComposable.text call and replays them each time the composer
 * invokes it.
 */
public final class DelegatingComposable implements ComposeContent {
    public final String label;
    public final UiModifier modifier;
    public final long startColor;
    public final long endColor;
    public final FontWeight style;
    public final android.graphics.Typeface alignment;
    public final long backgroundColor;
    public final TextShadow textDecoration;
    public final long shadowColor;
    public final byte overflowMode;
    public final boolean singleLine;
    public final int maxLines;
    public final int softWrap;
    public final TextStyleSpec fontFamily;
    public final int minLines;
    public final int visibility;
    public final int flags;

    public DelegatingComposable(String label, UiModifier modifier, long startColor, long endColor, FontWeight style, android.graphics.Typeface alignment, long backgroundColor, TextShadow textDecoration, long shadowColor, int overflowMode, boolean singleLine, int maxLines, int softWrap, TextStyleSpec fontFamily, int minLines, int visibility, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.style = style;
        this.alignment = alignment;
        this.backgroundColor = backgroundColor;
        this.textDecoration = textDecoration;
        this.shadowColor = shadowColor;
        // overflowMode is narrowed to byte, so higher bits are lost.
        this.overflowMode = (byte) overflowMode;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.fontFamily = fontFamily;
        this.minLines = minLines;
        this.visibility = visibility;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The minLines and visibility fields feed only the two flag arguments. minLines has its
        // low bit forced on first.
        int changedFlags = Bits.updateChangedFlags(this.minLines | 1);
        int changedFlags1 = Bits.updateChangedFlags(this.visibility);
        String label = this.label;
        UiModifier modifier = this.modifier;
        long startColor = this.startColor;
        long endColor = this.endColor;
        FontWeight style = this.style;
        android.graphics.Typeface alignment = this.alignment;
        long backgroundColor = this.backgroundColor;
        TextShadow textDecoration = this.textDecoration;
        long shadowColor = this.shadowColor;
        int overflowMode = (byte) this.overflowMode;
        boolean singleLine = this.singleLine;
        int maxLines = this.maxLines;
        int softWrap = this.softWrap;
        TextStyleSpec fontFamily = this.fontFamily;
        int flags = this.flags;
        TextComposable.text(label, modifier, startColor, endColor, style, alignment, backgroundColor, textDecoration, shadowColor, overflowMode, singleLine, maxLines, softWrap, fontFamily, composer, changedFlags, changedFlags1, flags);
        return Unit.INSTANCE;
    }
}
