// Stand-in for Compose foundation: Arrangement.Horizontal, where a Row puts its children along its width.
package unnamed;

public interface HorizontalArrangement {
    /** Dp between two children (added by the Row to the measured sizes). */
    float getSpacing();

    /** Fills positions with the x of each child of the given widths in total px. */
    void arrange(ScreenDensity density, int total, int[] sizes, Locator layoutDirection, int[] positions);
}
