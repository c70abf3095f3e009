/*
 * Resource closer whose close posts Unit.INSTANCE to the event channel it creates at construction.
 */
package unnamed;

public final class ChannelCloser implements ResourceCloser {
    public final Scope scope;
    public final EventChannel channel;

    public ChannelCloser(Scope scope) {
        this.scope = scope;
        channel = CoroutineRunner.newChannel(0, 7, null);
    }

    @Override
    public final void close() {
        channel.post(Unit.INSTANCE);
    }
}
