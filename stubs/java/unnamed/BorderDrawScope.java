// Stand-in for Compose foundation: the content draw scope a border draws in (signatures only until the foundation layer).
package unnamed;

public class BorderDrawScope implements ScreenDensity {
    public DrawScope scope;

    /** The density of the scope drawn in. */
    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    public Object onDraw(Object block) {
        throw new UnsupportedOperationException("foundation");
    }
}
