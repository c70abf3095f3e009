// Stand-in for Compose UI graphics: the VectorPainter drawing a VectorIcon's paths scaled from its viewport to the draw size, tinted.
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

public final class VectorPainter extends Painter3 {
    public final VectorIcon icon;
    /** Pixels per dp, for the intrinsic size. */
    public final float density;
    /** Packed colour that replaces the paths' colours (BlendMode.SrcIn), or Color.Unspecified (16) for none. */
    private long tint;
    private float drawAlpha = 1.0f;
    private List components;
    private long builtTint;
    private float builtAlpha;

    public VectorPainter(VectorIcon icon, float density) {
        this.icon = icon;
        this.density = density;
        this.tint = icon.tintColor;
    }

    @Override
    public void applyAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override
    public void applyColorFilter(TintFilter colorFilter) {
        // The tint filter (ColorFilter.tint) colours every path; without one the icon's own tint applies.
        this.tint = colorFilter != null ? colorFilter.color : icon.tintColor;
    }

    /** The icon's default size in pixels, packed as two floats (width high, height low). */
    @Override
    public long getSize() {
        return ScreenDensity.packFloats(icon.defaultWidth * density, icon.defaultHeight * density);
    }

    @Override
    public void onDraw(DrawContext context) {
        long size = context.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        List nodes = components();
        DrawCanvas canvas = context.getCanvas();
        canvas.save();
        try {
            context.transform.scale(width / icon.viewportWidth, height / icon.viewportHeight, 0L);
            for (Object node : nodes) {
                ((TrimPathNode) node).draw(context);
            }
        } finally {
            canvas.restore();
        }
    }

    /** The render nodes (PathComponent) of the icon's paths, rebuilt when tint or alpha change. */
    private List components() {
        if (components != null && builtTint == tint && builtAlpha == drawAlpha) {
            return components;
        }
        boolean tinted = tint != Colors.UNSPECIFIED;
        ArrayList nodes = new ArrayList(icon.paths.size());
        for (Object model : icon.paths) {
            TextLayoutParams path = (TextLayoutParams) model;
            TrimPathNode node = new TrimPathNode();
            node.pathData = path.spans;
            node.sourcePath.path.setFillType(path.gravity == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            node.fill = tinted && path.shadow != null ? solid(tint) : path.shadow;
            node.alpha = path.shadowRadius * drawAlpha;
            node.stroke = tinted && path.outline != null ? solid(tint) : path.outline;
            node.strokeAlpha = path.outlineWidth * drawAlpha;
            node.fillAlpha = path.outlineOffset;
            node.strokeCap = path.lineCount;
            node.strokeJoin = path.maxLines;
            node.strokeMiter = path.paddingLeft;
            node.trimStart = path.paddingTop;
            node.trimEnd = path.paddingRight;
            node.trimOffset = path.paddingBottom;
            nodes.add(node);
        }
        components = nodes;
        builtTint = tint;
        builtAlpha = drawAlpha;
        return nodes;
    }

    private static BrushBase solid(long color) {
        return new Brush(color);
    }
}
