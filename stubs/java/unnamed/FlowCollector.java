// Stand-in for kotlinx.coroutines: the collector of Flow.transform (kind 2), which hands each value with the downstream to the transform.
package unnamed;

public class FlowCollector implements SuspendAction {
    private final SuspendAction downstream;
    private final Emitter transform;

    public FlowCollector(SuspendAction scope, Emitter emitter, byte kind) {
        this.downstream = scope;
        this.transform = emitter;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return transform.transform(downstream, value, continuation);
    }
}
