/*
 * An operation taking no int or object arguments. Its execute applies a SlotAction of kind 9 for
 * the tracker at the writer's current position, then commits the writer.
 */
package unnamed;

public final class TapGesture extends Operation {
    public static final TapGesture INSTANCE = new TapGesture(0, 0, 3);

    public TapGesture(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }

    @Override // unnamed.EditOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, OperationContext context) {
        writer.apply(writer.position, new SlotAction(tracker, (byte) 9));
        writer.commit();
    }
}
