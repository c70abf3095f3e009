// Stand-in for Compose runtime: a state whose value is read from a wrapped state.
package unnamed;

public final class DelegateState {
    public final MutableStateRef source;

    public DelegateState(MutableStateRef source) {
        this.source = source;
    }
}
