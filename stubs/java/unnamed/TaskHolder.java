// Stand-in for androidx.activity: the holder of a running back-handling task that a back press cancels.
package unnamed;

public final class TaskHolder {
    public Cancellable task;
}
