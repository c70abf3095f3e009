/*
 * Callback interface that reports scroll position changes and reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollProgress(int oldScroll, int newScroll, int start, int endCorrected);
    void onScrollLimit(int scroll, int max, int maxCorrected, boolean isCancelled);
}
