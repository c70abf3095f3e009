// Stand-in for kotlinx.coroutines: a flow operator's collector (kind 2) (signatures only until the compose-ui layer).
package unnamed;

public class FlowCollector implements SuspendAction {
    public FlowCollector(SuspendAction scope, Emitter emitter, byte kind) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
