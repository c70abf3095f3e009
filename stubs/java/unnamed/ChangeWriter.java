// Stand-in for Compose runtime: the ComposerChangeListWriter, where a composer records its changes (the list it writes to, and whether the root still has to be written).
package unnamed;

public final class ChangeWriter {
    public ChangeList changes = new ChangeList();
    public boolean rootPending;
}
