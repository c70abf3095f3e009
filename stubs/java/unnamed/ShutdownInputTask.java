// Stand-in for Netty: the task that shuts a channel's input on its loop (kind 1; other kinds are not used here).
package unnamed;

public final class ShutdownInputTask implements Runnable {
    public final NioSocketChannel channel;
    public final ChannelBoundPromise promise;
    public final byte kind;

    public ShutdownInputTask(NioSocketChannel channel, ChannelBoundPromise promise, byte kind) {
        this.channel = channel;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void run() {
        channel.shutdownInput(promise);
    }
}
