// Stand-in for Compose runtime: RecomposeScope of a restart group, holding the block that composes the group again.
package unnamed;

/**
 * State read while the group's content runs is recorded against this scope; a write to it invalidates the scope and
 * the composition runs updateBlock(composer, 1) on the same group (UiComposer.recomposeScopes).
 */
public final class RestartScope {
    public ComposeContent updateBlock;
    /** The restart group this scope belongs to. */
    final UiComposer.Group group;

    RestartScope(UiComposer.Group group) {
        this.group = group;
    }

    public void updateScope(ComposeContent block) {
        this.updateBlock = block;
    }
}
