// Stand-in for Compose UI graphics: the shared draw parameters of a canvas draw scope (signatures only until the compose-ui layer).
package unnamed;

public class DrawParams {
    public ScreenDensity density;

    public Direction layoutDirection;

    public DrawCanvas canvas;

    public long size;
}
