// Stand-in for Compose foundation: an owner of per-content scopes, made on first use (see DispatchTask kind 17).
package unnamed;

public final class ScopeOwner {
    public ScopeMap scopes;
}
