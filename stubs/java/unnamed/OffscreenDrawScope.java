// Stand-in for Compose UI graphics: a draw scope drawing into an offscreen bitmap (signatures only until the compose-ui layer).
package unnamed;

public class OffscreenDrawScope extends PaintScope {
    public DrawContext context;

    public DrawParams params;
}
