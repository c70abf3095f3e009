package unnamed;

/**
 * Callbacks that take a value, by kind: 0 the notification permission's result (not read:
 * notifications stay off when declined), 6 the read-only dropdown field's onValueChange (the field
 * is changed through its menu only), 1 the backup file picked on the welcome screen, imported by
 * DispatchLambda's default case (screens layer).
 */
public final class ValueHandlers implements Invokable {
    public final byte kind;

    public ValueHandlers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException("screens");
            default:
                return Unit.INSTANCE;
        }
    }
}
