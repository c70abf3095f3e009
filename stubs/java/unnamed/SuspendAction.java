// Stand-in for kotlinx.coroutines: FlowCollector, which a flow hands each value to.
package unnamed;

public interface SuspendAction {
    Object emit(Object value, Continuation continuation);
}
