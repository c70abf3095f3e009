// Stand-in for Compose UI: PointerInputModifierNode, a modifier node that receives the pointer events of its layout's bounds.
package unnamed;

import java.util.List;

public interface PointerInputNode {
    /** Pass 0 Initial (outer to inner), 1 Main (inner to outer), 2 Final (outer to inner). */
    int PASS_INITIAL = 0;
    int PASS_MAIN = 1;
    int PASS_FINAL = 2;

    /** changes: the PointerChanges with positions relative to the node's bounds; size: packed IntSize of those bounds. */
    void onPointerEvent(List<PointerChange> changes, int pass, long size);

    void onCancelPointerInput();
}
