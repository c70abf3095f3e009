/*
 * Deferred action that copies the options' name into one state and sets a loading flag to false.
 */
package unnamed;

public final class ValueSetTask implements Labelled {
    public final byte kind;
    public final ClientOptions value;
    public final MutableStateRef valueState;
    public final MutableStateRef loadingState;

    public ValueSetTask(ClientOptions connection, MutableStateRef mutableStateRef, MutableStateRef mutableStateRef2, byte b) {
        this.kind = b;
        this.value = connection;
        this.valueState = mutableStateRef;
        this.loadingState = mutableStateRef2;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same work, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.valueState.setValue(this.value.name);
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.valueState.setValue(this.value.name);
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
            default:
                this.valueState.setValue(this.value.name);
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
