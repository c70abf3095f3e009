// Stand-in for androidx.activity: the onBackPressed lambdas of back callbacks (merged by the shrinker with other lambdas; kind picks the role).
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
            default:
                throw new IllegalStateException("Handler kind " + kind + " has no back action");
        }
    }
}
