package unnamed;

/**
 * Forwards every connect to its own ConnectDispatcher instance, arguments unchanged.
 */
public final class ProxyHandler extends InboundAdapter {

    public final ConnectDispatcher handler = new ConnectDispatcher();

    public final void connect(MethodRef ctx, java.net.SocketAddress req, java.net.SocketAddress target, ChannelResult options) {
        this.handler.handle(ctx, req, target, options);
    }
}
