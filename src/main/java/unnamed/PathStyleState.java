/*
 * Mutable transform and stroke settings, starting at identity scale with stroke width 8 and the
 * seed taken from PivotOrigin.center.
 */
package unnamed;

public final class PathStyleState {
    public float x;
    public float y;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX;
    public float pivotY;
    public long seed;
    public float strokeWidth = 8.0f;

    public PathStyleState() {
        int i = PivotOrigin.value;
        this.seed = PivotOrigin.center;
    }
}
