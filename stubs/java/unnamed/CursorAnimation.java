// Stand-in for Compose foundation: CursorAnimationState, the cursor's alpha (shown steadily: no blink here), animated when blinking is on.
package unnamed;

public final class CursorAnimation {
    public final boolean animate;
    /** Float alpha of the cursor: 0 hidden until the field's effect shows it. */
    public final MutableStateRef cursorAlpha = StateFactory.mutableStateOf(0.0F);

    public CursorAnimation(boolean animate) {
        this.animate = animate;
    }

    /** snapToVisibleAndAnimate: the cursor becomes visible (each text or selection change restarts it). */
    public void snapToVisible() {
        cursorAlpha.setValue(1.0F);
    }

    /** The cursor's current alpha (0 hidden), read as the cursor brush's width factor. */
    public float width() {
        return (Float) cursorAlpha.getValue();
    }
}
