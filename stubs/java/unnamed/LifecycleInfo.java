// Stand-in for androidx navigation: a lifecycle with its state (signatures only until the navigation layer).
package unnamed;

public class LifecycleInfo {
    public LifecycleState state;
}
