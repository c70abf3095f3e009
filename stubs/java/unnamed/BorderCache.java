// Stand-in for Compose foundation: the border node's cached path, bitmap, canvas and draw scope.
package unnamed;

public class BorderCache {
    public PathWrapper path;

    public ImageBitmap image;

    public CanvasWrapper canvas;

    public OffscreenDrawScope drawScope;
}
