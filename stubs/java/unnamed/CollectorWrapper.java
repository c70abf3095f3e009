// Stand-in for kotlinx.coroutines: a flow operator's collector (kind 3) (signatures only until the compose-ui layer).
package unnamed;

public class CollectorWrapper implements SuspendAction {
    public CollectorWrapper(Flag flag, SuspendAction scope, Sink sink, byte kind) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
