// Stand-in for Compose runtime: a lambda of the runtime (kind 12: the composition trace of a remembered value).
package unnamed;

public final class Thunk implements Labelled {
    private final Object first;
    private final Object second;
    private final byte kind;

    public Thunk(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ErrorObserver) first).traceOf(second);
    }
}
