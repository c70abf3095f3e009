// Stand-in for Netty: Bootstrap, the settings of a client channel and its resolve-then-connect step.
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** Fields may be set once each (the caller checks). */
public final class ConnectBootstrap {
    public ChannelMaker channelFactory;
    public PipelineHandler handler;
    public LoopGroup group;
    public final BootstrapConfig config = new BootstrapConfig(this);

    /** Adds the handler to a new channel's pipeline. */
    public void init(NetChannel channel) {
        channel.pipeline().addLast(null, handler);
    }

    /**
     * Resolves the address (an unresolved one by name, on the channel's loop) and then connects
     * on the loop; the promise gets the outcome. A failed resolve closes the channel.
     */
    public void resolveAndConnect(NetChannel channel, InetSocketAddress remoteAddress, ChannelResult promise) {
        TaskExecutor loop = channel.eventLoop();
        AddressResolver resolver = new AddressResolver(loop, new ResolverContext(loop));
        AbstractFuture resolved;
        try {
            resolved = resolver.resolve(remoteAddress);
        } catch (Throwable t) {
            channel.close();
            ChannelInternals.failSafely(promise, t);
            return;
        }
        if (resolved.isDone()) {
            connectResolved(resolved, channel, promise);
        } else {
            resolved.addListener(future -> connectResolved(future, channel, promise));
        }
    }

    private static void connectResolved(ResultFuture resolved, NetChannel channel, ChannelResult promise) {
        Throwable cause = resolved.cause();
        if (cause != null) {
            channel.close();
            ChannelInternals.failSafely(promise, cause);
            return;
        }
        SocketAddress address = (SocketAddress) resolved.getNow();
        channel.eventLoop().execute(new ChannelTask2(channel, address, promise, (byte) 0));
        if (promise instanceof BasePromise) {
            promise.addListener(future -> {
                if (!future.isSuccess()) {
                    channel.close();
                }
            });
        }
    }
}
