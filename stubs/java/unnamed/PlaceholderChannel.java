// Stand-in for Netty: FailedChannel, a closed channel that carries a failed registration's promise.
package unnamed;

import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;

public final class PlaceholderChannel extends BaseChannel {
    @Override
    protected ChannelInternals newUnsafe() {
        return new ChannelInternals(this) {
            @Override
            public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
                failSafely(promise, new UnsupportedOperationException("failed channel"));
            }
        };
    }

    @Override
    public boolean isCompatible(LoopGroup loop) {
        return false;
    }

    @Override
    public boolean isAutoRead() {
        return false;
    }

    @Override
    protected void doRegister() throws ClosedChannelException {
        throw new ClosedChannelException();
    }

    /**
     * doBeginRead and doClose do nothing in this stub, whereas Netty's FailedChannel throws
     * UnsupportedOperationException from both.
     */
    @Override
    protected void doBeginRead() {
    }

    @Override
    protected void doWrite(OutboundQueue queue) {
        queue.failFlushed(new ClosedChannelException());
    }

    @Override
    protected void doClose() {
    }

    @Override
    public BufferAllocator alloc() {
        return PooledAllocator.DEFAULT;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public SocketAddress localAddress() {
        return null;
    }

    @Override
    public SocketAddress remoteAddress() {
        return null;
    }
}
