// Stand-in for Compose UI: the measure scope of a subcompose layout's node (density, font scale and direction of that node).
package unnamed;

import java.util.Map;

public final class LayoutNodeMeasureScope implements MeasureContext {
    public final LayoutNode node;
    public float density;
    public float fontScale;
    public Locator layoutDirection;

    public LayoutNodeMeasureScope(LayoutNode node) {
        this.node = node;
        update();
    }

    /** Takes the node's current density and direction. */
    public void update() {
        this.density = node.density.getDensity();
        this.fontScale = node.density.getFontScale();
        this.layoutDirection = node.layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public Locator getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Invokable rulers, Invokable placement) {
        return node.inner.layout(width, height, alignmentLines, rulers, placement);
    }
}
