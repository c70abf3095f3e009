// Stand-in for kotlinx.coroutines: ReadonlySharedFlow (asSharedFlow), the read-only view of a shared flow.
package unnamed;

public final class ChannelFlow implements FlowProducer {
    public final BufferChannel source;

    public ChannelFlow(BufferChannel source) {
        this.source = source;
    }

    @Override
    public Object produce(SuspendAction collector, Continuation continuation) {
        return source.produce(collector, continuation);
    }
}
