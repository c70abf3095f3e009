// Stand-in for kotlinx.coroutines: StateFlow, a flow that always has a current value.
package unnamed;

public interface ValueStream extends FlowProducer {
    Object getValue();
}
