// Stand-in for Compose foundation: the key under which a scope owner keeps one scope per content (the content's item key).
package unnamed;

public final class ScopeKey {
    public final Object key;

    public ScopeKey(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeKey && java.util.Objects.equals(((ScopeKey) other).key, key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
