/*
 * Holder with final fields for a scroll-capture candidate: a semantics node, its depth, its
 * viewport rectangle in window coordinates and its layout coordinates, with a toString that lists
 * all four.
 */
package unnamed;

import android.graphics.Rect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    /**
     * The Rect reference is stored as given, not copied, so later changes to that Rect show
     * through here.
     */
    public final Rect viewportBoundsInWindow;
    public final LayoutCoordinator coordinates;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, Rect viewportBoundsInWindow,
                                  LayoutCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow="
                + viewportBoundsInWindow + ", coordinates=" + coordinates + ")";
    }
}
