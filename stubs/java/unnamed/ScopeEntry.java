// Stand-in for Compose foundation: one scope of a ScopeOwner; stale until a pass uses it again.
package unnamed;

public final class ScopeEntry {
    public final ScopeOwner owner;
    public boolean stale = true;

    public ScopeEntry(ScopeOwner owner) {
        this.owner = owner;
    }
}
