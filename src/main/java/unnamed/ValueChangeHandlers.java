package unnamed;

/** onValueChange of a field with suggestions (kind 3): the typed text goes to the value state and the suggestion menu opens. */
public final class ValueChangeHandlers implements Invokable {
    public final MutableStateRef value;
    public final MutableStateRef expanded;
    public final byte kind;

    public ValueChangeHandlers(MutableStateRef value, MutableStateRef expanded, byte kind) {
        this.value = value;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        value.setValue(text);
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
