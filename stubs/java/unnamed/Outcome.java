// Stand-in for androidx.navigationevent: NavigationEvent, the position and progress of a back gesture.
package unnamed;

public final class Outcome {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public Outcome(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
