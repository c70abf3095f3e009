// Stand-in for Compose foundation: Arrangement.Vertical, where a Column puts its children along its height.
package unnamed;

public interface VerticalArrangement {
    /** Dp between two children (added by the Column to the measured sizes). */
    float getSpacing();

    /** Fills positions with the y of each child of the given heights in total px. */
    void arrange(ScreenDensity density, int total, int[] sizes, int[] positions);
}
