// Stand-in for Compose runtime: an operation of a change list, applied to the node tree and the slot table.
package unnamed;

public abstract class Operation {
    public final int intCount;
    public final int objectCount;
    public final int id;

    public Operation(int intCount, int objectCount, int id) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.id = id;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, OperationContext context);
}
