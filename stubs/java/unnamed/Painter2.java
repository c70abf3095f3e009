// Stand-in for Compose foundation: the text field cursor's state, its blink animation.
package unnamed;

public final class Painter2 {
    public final CursorAnimation source;

    public Painter2(CursorAnimation source) {
        this.source = source;
    }
}
