// Stand-in for Material3: the values a surface composable renders (its modifier, colours and body).
package unnamed;

public final class SurfaceSpec {
    /** The modifier of the surface. */
    public final UiModifier shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposeContent body;

    public SurfaceSpec(UiModifier shape, long containerColor, long contentColor, ComposeContent body) {
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.body = body;
    }
}
