// Stand-in for Compose foundation: the onDrag callback of drag(pointerId, onDrag), kept in SuspendingContinuation.
package unnamed;

public interface DragOrientation {
}
