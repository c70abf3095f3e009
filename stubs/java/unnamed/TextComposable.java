// Stand-in for Material3: Text(String), a BasicText in the current text style and content colour.
package unnamed;

import android.graphics.Typeface;

public final class TextComposable {
    /** BasicText's measure policy: the text node sizes the layout, so the layout takes the given (fixed) size. */
    static final LayoutMeasurePolicy EMPTY = Spacers.POLICY;

    private TextComposable() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style). A set bit of defaults takes the parameter's default (Material3's bit order:
     * 2 modifier, 4 color, 16 fontSize, 64 fontWeight, 128 fontFamily, 256 letterSpacing, 1024 textAlign,
     * 2048 lineHeight, 4096 overflow, 8192 softWrap, 16384 maxLines, 32768 minLines, 131072 style).
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, Typeface fontFamily,
            long letterSpacing, TextShadow textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        UiModifier m = (defaults & 2) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        long c = (defaults & 4) != 0 ? Colors.UNSPECIFIED : color;
        long size = (defaults & 16) != 0 ? TextUnits.UNSPECIFIED : fontSize;
        FontWeight weight = (defaults & 64) != 0 ? null : fontWeight;
        Typeface family = (defaults & 128) != 0 ? null : fontFamily;
        long spacing = (defaults & 256) != 0 ? TextUnits.UNSPECIFIED : letterSpacing;
        TextShadow align = (defaults & 1024) != 0 ? null : textAlign;
        long lh = (defaults & 2048) != 0 ? TextUnits.UNSPECIFIED : lineHeight;
        int ov = (defaults & 4096) != 0 ? 1 : overflow;
        boolean wrap = (defaults & 8192) != 0 || softWrap;
        int max = (defaults & 16384) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & 32768) != 0 || minLines <= 0 ? 1 : minLines;
        TextStyleSpec base = (defaults & 131072) != 0 || style == null ? (TextStyleSpec) composer.consume(TextStyleProvider.LOCAL) : style;
        // The colour: the one given, else the style's, else LocalContentColor.
        long textColor = c != Colors.UNSPECIFIED && c != 0L ? c : base.span.color != Colors.UNSPECIFIED ? base.span.color : ContentColors.current(composer);
        TextStyleSpec merged = base.merge(new TextStyleSpec(new SpanStyleSpec(textColor, size, weight, family, spacing),
                new ParagraphStyleSpec(align != null ? align.value : 0, lh, null)));
        basicText(text, m, merged, ov, wrap, max, min, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DelegatingComposable(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, style, changed, changed1, defaults);
        }
    }

    /** BasicText: a layout node whose text node measures, draws and describes the text. */
    public static void basicText(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, UiComposer composer) {
        NodeEmitter.layout(composer, EMPTY, modifier.then(new TextStateElement(text, style, overflow, softWrap, maxLines, minLines)), null);
    }
}
