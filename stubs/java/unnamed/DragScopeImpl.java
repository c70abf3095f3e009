// Stand-in for Compose foundation: the drag scope of an AnchoredDraggableState (signatures only until the foundation layer).
package unnamed;

public class DragScopeImpl {
    public DragScopeImpl(AppController state) {
        throw new UnsupportedOperationException("foundation");
    }
}
