/*
 * Slot-table operation that reads an Operand from its first object argument and moves the
 * SlotWriter to that operand's position.
 */
package unnamed;

public final class ValueWriter extends Operation {

    public static final ValueWriter INSTANCE = new ValueWriter(0, 1, 1);

    @Override
    public final void execute(OperationArgs params, NodeApplier ctx, SlotWriter output, RememberTracker input, OperationContext nullable) {
        Operand value = (Operand) params.getObject(0);
        output.moveTo(output.positionOf(value));
    }

    public ValueWriter(int kind, int arity, int flags) {
        super(kind, arity, flags);
    }
}
