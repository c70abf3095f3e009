// Stand-in for Compose foundation: the content draw scope a border draws in (signatures only until the foundation layer).
package unnamed;

public class BorderDrawScope implements ScreenDensity {
    public PaintScope scope;

    public Object onDraw(Object block) {
        throw new UnsupportedOperationException("foundation");
    }
}
