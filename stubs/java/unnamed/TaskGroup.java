// Stand-in for RxJava: DisposableContainer, a group a scheduled task joins and leaves.
package unnamed;

public interface TaskGroup {
    boolean add(TaskHandle task);

    boolean remove(TaskHandle task);
}
