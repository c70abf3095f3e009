// Stand-in for Compose foundation: AnchoredDragScope of an AnchoredDraggableState (AppController's anchored-drag role): the scope drags run in (no file calls its dragTo yet).
package unnamed;

public class DragScopeImpl {
    public final AppController state;

    public DragScopeImpl(AppController state) {
        this.state = state;
    }
}
