// Stand-in for androidx.activity: the onBackPressed lambdas of back callbacks (merged by the shrinker with other lambdas; kind picks the role: 25 a text field's edit-command callback).
package unnamed;

public final class Handler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Handler(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Runs the lambda with the back callback (a ConsumerRequest). Kind 0: pops first's (NavController) back stack. */
    public Object handle(Object request) {
        switch (kind) {
            case 0:
                return ((NavController) first).popBack();
            case 25: {
                // Compose UI text input: TextFieldDelegate.onEditCommand, the IME's edit commands (a List) applied by the
                // EditProcessor (first), the new value handed to onValueChange (second) while the session (third, a Holder) is set.
                TextFieldValue value = ((TextFieldController) first).g((java.util.List) request);
                if (((Holder) third).value != null) {
                    ((Invokable) second).invoke(value);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Handler kind " + kind + " has no back action");
        }
    }
}
