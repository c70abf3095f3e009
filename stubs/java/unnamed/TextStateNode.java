// Stand-in for Compose foundation: TextStringSimpleNode, the modifier node of BasicText that lays a string out (Locator), draws it and reports it as semantics text.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TextStateNode extends ModifierNode implements MeasureNode, EventSink, SemanticsProvider {
    public String text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    private Locator locator;
    /** The substituted text (semantics SetTextSubstitution), or null. */
    public TextSubstitution substitution;

    public TextStateNode(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /** The paragraph layout cache of the current text and style. */
    public Locator getLocator() {
        if (locator == null) {
            locator = new Locator(text, style, fontResolver, overflow, softWrap, maxLines, minLines);
        }
        return locator;
    }

    /** Takes the values of a new element; a change lays the text out and draws it again. */
    void update(TextStateElement e) {
        boolean changed = !text.equals(e.text) || !Objects2.areEqual(style, e.style) || overflow != e.overflow
                || softWrap != e.softWrap || maxLines != e.maxLines || minLines != e.minLines;
        if (!changed) {
            return;
        }
        text = e.text;
        style = e.style;
        overflow = e.overflow;
        softWrap = e.softWrap;
        maxLines = e.maxLines;
        minLines = e.minLines;
        locator = null;
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
            layoutNode.invalidateDraw();
        }
    }

    @Override
    public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
        Locator l = getLocator();
        l.setDensity(layoutNode != null ? layoutNode.density : scope);
        l.layoutWithConstraints(constraints, scope.getLayoutDirection());
        int width = (int) (l.layoutSize >> 32);
        int height = (int) l.layoutSize;
        // The inner constraints coerced to what Constraints can hold, as Compose does; the node keeps the text's whole size.
        int fit = Math.min(height, 0x3FFFE);
        PlaceableItem placeable = input.measure(ConstraintsUtil.create(width, width, fit, fit));
        // FirstBaseline and LastBaseline, as Compose's text gives them
        ParagraphMeasure p = l.paragraph;
        Map lines = p == null || p.lineCount == 0 ? Collections.emptyMap()
                : Map.of(Baselines.FIRST, p.layout.getLineBaseline(0), Baselines.LAST, p.layout.getLineBaseline(p.lineCount - 1));
        return scope.layout(width, height, lines, placer -> {
            ItemPlacer.paintOffset((ItemPlacer) placer, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onEvent(DrawScope scope) {
        if (locator != null && locator.paragraph != null) {
            locator.paint(scope.canvas());
        }
        scope.drawContent();
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.TEXT, Collections.singletonList(text));
    }
}
