// Stand-in for Compose UI graphics: the shared draw parameters of a draw scope (density, direction, canvas, size).
package unnamed;

public class DrawParams {
    public ScreenDensity density;

    public Locator layoutDirection = Locator.Ltr;

    public DrawCanvas canvas;

    public long size;
}
