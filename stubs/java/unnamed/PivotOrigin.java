// Stand-in for Compose UI graphics: TransformOrigin, a pivot as fractions of a size packed like an offset.
package unnamed;

public final class PivotOrigin {
    /** Compose's stability marker of the class (0: stable). */
    public static final int value = 0;
    public static final long center = Geometry.pack(0.5f, 0.5f);
}
