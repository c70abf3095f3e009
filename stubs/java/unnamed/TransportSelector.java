// Stand-in for HiveMQ's NettyEventLoopProvider: the channel factory (NIO here) and the event loops of the clients.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TransportSelector {
    public static final TransportSelector INSTANCE = new TransportSelector();

    /** NIO channels: epoll is not available on this platform. */
    public final ChannelMaker channelMaker = new ChannelMaker((byte) 0);
    private final AtomicInteger loops = new AtomicInteger();

    private TransportSelector() {
    }

    /** A new event loop for one client; its thread starts with the first task. */
    public NioEventLoop acquireLoop() {
        return NioEventLoop.create("mqtt-loop-" + loops.incrementAndGet());
    }

    /** Ends a loop taken with acquireLoop. */
    public void releaseLoop(LoopGroup loop) {
        if (loop instanceof TaskExecutor) {
            ((TaskExecutor) loop).shutdownGracefully();
        }
    }
}
