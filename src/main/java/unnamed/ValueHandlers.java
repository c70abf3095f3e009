package unnamed;

/**
 * Callbacks that take a value and ignore it, by kind: 0 the notification permission's result
 * (notifications stay off when it is declined), 6 the read-only dropdown field's onValueChange
 * (that field changes through its menu only).
 */
public final class ValueHandlers implements Invokable {
    public final byte kind;

    public ValueHandlers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
