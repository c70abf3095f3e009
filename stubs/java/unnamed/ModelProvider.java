// Stand-in for androidx navigation: a view model provider (signatures only until the navigation layer).
package unnamed;

public class ModelProvider {
    public Object source;

    public ModelProvider(ModelStore store, StoreOwner owner, ExtrasBundle extras) {
        throw new UnsupportedOperationException("navigation");
    }

    public Object get(ClassRef modelClass, String key) {
        throw new UnsupportedOperationException("navigation");
    }
}
