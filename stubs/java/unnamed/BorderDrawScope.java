// Stand-in for Compose UI: CacheDrawScope (drawWithCache), where a border's draw block is built for the content draw scope.
package unnamed;

public class BorderDrawScope implements ScreenDensity {
    public DrawScope scope;
    /** The block given to onDraw: it draws with the content draw scope. */
    public Invokable block;

    public BorderDrawScope(DrawScope scope) {
        this.scope = scope;
    }

    /** The density of the scope drawn in. */
    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    /** onDrawWithContent: keeps block as the draw result and returns it. */
    public Object onDraw(Object block) {
        this.block = (Invokable) block;
        return block;
    }
}
