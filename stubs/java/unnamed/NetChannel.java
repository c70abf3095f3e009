// Stand-in for Netty: Channel, a connection with its pipeline, event loop and internals.
package unnamed;

import java.net.SocketAddress;

public interface NetChannel {
    ServiceCallbacks pipeline();

    /** The loop the channel is registered to. */
    TaskExecutor eventLoop();

    ChannelInternals internals();

    BufferAllocator alloc();

    boolean isOpen();

    boolean isActive();

    SocketAddress localAddress();

    SocketAddress remoteAddress();

    ChannelResult close();

    NetChannel read();

    ChannelResult voidPromise();
}
