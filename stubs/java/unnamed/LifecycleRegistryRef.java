// Stand-in for App: the process lifecycle registry (signatures only until the alerts layer).
package unnamed;

public class LifecycleRegistryRef {
    public void addObserver(Object observer) {
        throw new UnsupportedOperationException("alerts");
    }
}
