// Stand-in for Netty: DefaultSocketChannelConfig, the options of one socket channel.
package unnamed;

import java.net.Socket;

public final class NioSocketChannelConfig {
    public final Socket socket;
    public BufferAllocator allocator = PooledAllocator.DEFAULT;
    /** Read buffer sizing (Netty's AdaptiveRecvByteBufAllocator). */
    public BufferSizeClasses recvAllocator = new BufferSizeClasses();
    public int connectTimeoutMillis = 30_000;
    /**
     * Half closure: true keeps the channel open after the peer shut its output (the pipeline gets
     * an input-shutdown event); false (the default) closes the channel at end of stream.
     */
    public boolean isAutoClose;
    private volatile boolean autoRead = true;

    public NioSocketChannelConfig(Socket socket) {
        this.socket = socket;
    }

    public boolean isAutoRead() {
        return autoRead;
    }
}
