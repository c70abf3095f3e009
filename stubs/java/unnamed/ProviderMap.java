// Stand-in for Compose runtime: the composer's cache of the composition locals provided at a group (PersistentCompositionLocalMap).
package unnamed;

public final class ProviderMap {
    public final CompositionScope locals;

    public ProviderMap(CompositionScope locals) {
        this.locals = locals;
    }
}
