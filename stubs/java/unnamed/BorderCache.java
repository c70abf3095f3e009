// Stand-in for Compose foundation: the border node's cached path, bitmap, canvas and draw scope (signatures only until the foundation layer).
package unnamed;

public class BorderCache {
    public PathWrapper path;

    public ImageBitmap image;

    public CanvasWrapper canvas;

    public OffscreenDrawScope drawScope;
}
