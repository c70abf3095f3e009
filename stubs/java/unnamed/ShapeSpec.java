// Stand-in for Compose foundation: RoundedCornerShape, a shape with rounded corners given in dp (0 for a rectangle).
package unnamed;

public final class ShapeSpec implements OutlineShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    /** True when the corners are percents of the shorter side (RoundedCornerShape(CornerSize(percent))). */
    public boolean percent;

    public ShapeSpec(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** RoundedCornerShape(radius) with every corner the same. */
    public ShapeSpec(float radius) {
        this(radius, radius, radius, radius);
    }

    /** RoundedCornerShape(size): every corner given in dp. */
    public static ShapeSpec rounded(float radius) {
        return new ShapeSpec(radius);
    }

    /** RoundedCornerShape with percent corner sizes. */
    public ShapeSpec(CornerPercent topStart, CornerPercent topEnd, CornerPercent bottomEnd, CornerPercent bottomStart) {
        // Every corner is treated as a percent, so unlike Compose, where each corner's CornerSize
        // may be dp or percent, this stub cannot mix the two in one shape.
        this(topStart.percent, topEnd.percent, bottomEnd.percent, bottomStart.percent);
        this.percent = true;
    }

    @Override
    public Outline createOutline(long size, Locator direction, ScreenDensity density) {
        float w = Geometry.x(size), h = Geometry.y(size);
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            return new RectOutline(new Bounds(0f, 0f, w, h));
        }
        float max = Math.min(w, h) / 2f;
        boolean ltr = direction != Locator.Rtl;
        // Negative corner sizes are not checked here, unlike Compose, which throws when a corner
        // size in px is negative.
        float tl = corner(ltr ? topStart : topEnd, density, max), tr = corner(ltr ? topEnd : topStart, density, max);
        float br = corner(ltr ? bottomEnd : bottomStart, density, max), bl = corner(ltr ? bottomStart : bottomEnd, density, max);
        return new RoundedOutline(new RoundedRect(0f, 0f, w, h, Geometry.pack(tl, tl), Geometry.pack(tr, tr), Geometry.pack(br, br), Geometry.pack(bl, bl)));
    }

    private float corner(float dp, ScreenDensity density, float max) {
        return Math.min(max, percent ? dp / 100f * 2f * max : dp * density.getDensity());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).percent == percent && ((ShapeSpec) other).topStart == topStart && ((ShapeSpec) other).topEnd == topEnd
                && ((ShapeSpec) other).bottomEnd == bottomEnd && ((ShapeSpec) other).bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {topStart, topEnd, bottomEnd, bottomStart});
    }
}
