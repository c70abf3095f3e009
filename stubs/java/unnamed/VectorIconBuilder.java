// Stand-in for Compose UI graphics: ImageVector.Builder, collecting filled paths into a VectorIcon.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    /** BlendMode.SrcIn, the default tint blend mode. */
    public static final int SRC_IN = 5;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList paths = new ArrayList();
    private boolean built;

    /** defaults: Kotlin default-argument mask; bit 32 leaves out tintColor, bit 64 tintBlendMode. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? Colors.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? SRC_IN : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /**
     * Adds a path filled with fill, as materialPath does: non-zero fill type, full fill alpha, no
     * stroke, untrimmed (the mask marks the trim arguments as left out).
     */
    public static void addPath(VectorIconBuilder builder, List nodes, BrushBase fill, int defaults) {
        if (builder.built) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new TextLayoutParams("", nodes, VectorDefaults.FILL_TYPE, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public VectorIcon build() {
        built = true;
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, tintBlendMode, autoMirror);
    }
}
