// Stand-in for Material3: the content lambda of a surface composable (kind 0: the spec's body).
package unnamed;

public final class SurfaceBody implements ComposeContent {
    public final SurfaceSpec surface;
    public final byte kind;

    public SurfaceBody(SurfaceSpec surface, byte kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return surface.body.invoke(composer, changed);
    }
}
