// Stand-in for Netty: the listener on a pending connect's promise; a cancelled connect drops its timeout and closes the channel (kind 1).
package unnamed;

public final class ConnectCancelListener implements CompletionListener {
    public final NioSocketChannelUnsafe unsafe;
    public final byte kind;

    public ConnectCancelListener(NioSocketChannelUnsafe unsafe, byte kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    @Override
    public void operationComplete(ResultFuture future) {
        if (future.isCancelled()) {
            NioSocketChannel channel = unsafe.channelForConnect;
            ScheduledTask timeout = channel.connectTimeoutFuture;
            if (timeout != null) {
                timeout.cancel(false);
            }
            channel.connectPromise = null;
            unsafe.closeWith(unsafe.voidPromise());
        }
    }
}
