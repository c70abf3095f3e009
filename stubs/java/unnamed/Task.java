// Stand-in for RxJava: Disposable, a handle that stops the work it stands for.
package unnamed;

public interface Task {
    void dispose();
}
