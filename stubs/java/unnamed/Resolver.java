// Stand-in for Compose UI: a resolver of resource requests.
package unnamed;

public interface Resolver {
    Object resolve(Object key);
}
