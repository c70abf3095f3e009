// Stand-in for androidx navigation: a back stack entry (signatures only until the navigation layer).
package unnamed;

public class NavBackStackEntry {
    public boolean attached;

    public LifecycleInfo lifecycle;

    public LazyValue storeProducer;

    public ModelStore getModelStore() {
        throw new UnsupportedOperationException("navigation");
    }
}
