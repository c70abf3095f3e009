// Stand-in for Compose runtime: RecomposeScope of a restart group, holding the block that composes the group again.
package unnamed;

public final class RestartScope {
    public ComposeContent updateBlock;

    public void updateScope(ComposeContent block) {
        this.updateBlock = block;
    }
}
