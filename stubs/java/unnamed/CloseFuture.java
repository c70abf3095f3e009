// Stand-in for Netty: AbstractChannel.CloseFuture, completed by the channel itself when it closes.
package unnamed;

public final class CloseFuture extends ChannelBoundPromise implements Completable {
    public CloseFuture(BaseChannel channel) {
        super(channel);
    }

    /** Marks the channel closed (the value is ignored); later calls do nothing. */
    @Override
    public void complete(Object value) {
        super.setSuccess0(null);
    }

    @Override
    public SettablePromise setFailure(Throwable cause) {
        throw new IllegalStateException("the close future is completed by the channel");
    }

    @Override
    public boolean trySuccess(Object result) {
        return false;
    }
}
