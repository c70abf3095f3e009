// Stand-in for Netty: the handler a ProxyHandler forwards connect to; it passes the connect on toward the head.
package unnamed;

import java.net.SocketAddress;

public final class ConnectDispatcher {
    public void handle(MethodRef ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
        ctx.connect(remoteAddress, localAddress, promise);
    }
}
