// Stand-in for androidx.activity: BackEventCompat, a back gesture event made from a NavigationEvent (Outcome).
package unnamed;

public final class Wrapper {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public Wrapper(Outcome event) {
        this.touchX = event.touchX;
        this.touchY = event.touchY;
        this.progress = event.progress;
        this.swipeEdge = event.swipeEdge;
    }
}
