// Stand-in for Netty: Bootstrap's PendingRegistrationPromise; until the channel is registered its listeners run on the global executor.
package unnamed;

public final class PendingPromise extends ChannelBoundPromise {
    private volatile boolean registered;

    public PendingPromise(NetChannel channel) {
        super(channel);
    }

    /** From now on listeners run on the channel's loop. */
    public void registered() {
        registered = true;
    }

    @Override
    public TaskExecutor getExecutor() {
        return registered ? super.getExecutor() : EventLoopGroupRunner.INSTANCE;
    }
}
