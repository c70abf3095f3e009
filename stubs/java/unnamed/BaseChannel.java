// Stand-in for Netty: AbstractChannel, a channel's pipeline, internals, loop and close future.
package unnamed;

import java.net.SocketAddress;

public abstract class BaseChannel implements NetChannel {
    public static final Logger LOG = ComposeSupport.getLogger(BaseChannel.class.getName());

    public final ChannelInternals unsafe;
    public final ServiceCallbacks pipeline;
    public final CloseFuture closeFuture;
    public final VoidPromise voidPromise;
    public volatile LoopGroup eventLoop;
    public volatile boolean registered;
    /** Why the channel was closed, given to later operations' ClosedChannelException. */
    public volatile Throwable closeError;

    protected BaseChannel() {
        this.unsafe = newUnsafe();
        this.pipeline = new ServiceCallbacks(this);
        this.closeFuture = new CloseFuture(this);
        this.voidPromise = new VoidPromise(this);
    }

    protected abstract ChannelInternals newUnsafe();

    /** Whether the channel may register with the loop. */
    public abstract boolean isCompatible(LoopGroup loop);

    /** Whether a read is started again after each read burst. */
    public abstract boolean isAutoRead();

    // ---- internals' hooks ----

    /** Registers with the loop's selector. */
    protected abstract void doRegister() throws Exception;

    protected abstract void doBeginRead() throws Exception;

    /** Writes what the queue holds; what does not fit waits for the socket. */
    protected abstract void doWrite(OutboundQueue queue) throws Exception;

    protected abstract void doClose() throws Exception;

    protected void doDeregister() throws Exception {
    }

    // ---- NetChannel ----

    @Override
    public ServiceCallbacks pipeline() {
        return pipeline;
    }

    @Override
    public TaskExecutor eventLoop() {
        LoopGroup loop = eventLoop;
        if (loop == null) {
            throw new IllegalStateException("channel not registered to an event loop");
        }
        return (TaskExecutor) loop;
    }

    @Override
    public ChannelInternals internals() {
        return unsafe;
    }

    @Override
    public ChannelResult close() {
        return pipeline.close();
    }

    @Override
    public NetChannel read() {
        pipeline.read();
        return this;
    }

    @Override
    public ChannelResult voidPromise() {
        return voidPromise;
    }

    @Override
    public String toString() {
        SocketAddress local = localAddress();
        SocketAddress remote = remoteAddress();
        return "[id: 0x" + Integer.toHexString(System.identityHashCode(this)) + (remote == null ? "" : ", L:" + local + (isActive() ? " - " : " ! ") + "R:" + remote) + ']';
    }
}
