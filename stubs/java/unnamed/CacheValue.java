// Stand-in for Compose runtime: PersistentList, the immutable list a state list record holds.
package unnamed;

public final class CacheValue {
}
