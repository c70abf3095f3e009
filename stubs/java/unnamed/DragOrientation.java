// Stand-in for Compose foundation: the drag callback kept in SuspendingContinuation.
package unnamed;

public interface DragOrientation {
}
