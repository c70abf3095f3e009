// Stand-in for Netty: AbstractChannel.AbstractUnsafe, the channel's I/O operations, called on its event loop.
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;

/**
 * register, write, flush, read and close of one channel. Writes wait in an OutboundQueue until
 * flushed; closing fails what is left and fires channelInactive and channelUnregistered later.
 */
public abstract class ChannelInternals {
    public final BaseChannel owner;
    /** Null once closing began. */
    public volatile OutboundQueue outbound = new OutboundQueue();
    private boolean inFlush;
    private boolean closeInitiated;
    private boolean neverRegistered = true;

    protected ChannelInternals(BaseChannel owner) {
        this.owner = owner;
    }

    public final ChannelResult voidPromise() {
        return owner.voidPromise;
    }

    /** Connects the channel; completes the promise once connected. */
    public abstract void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise);

    /** The executor that runs the socket close when that may block, else null (close on the loop). */
    public Executor prepareToClose() {
        return null;
    }

    // ---- registration ----

    /** Registers with owner.eventLoop (already set); runs on that loop. */
    public final void register(ChannelResult promise) {
        // Netty's register also fails a channel that is registered already, checks the loop's
        // compatibility and makes the promise uncancellable; none of that happens here, so the
        // caller must already be on owner.eventLoop and call this once.
        if (!ensureOpen(promise)) {
            return;
        }
        try {
            boolean firstRegistration = neverRegistered;
            owner.doRegister();
            neverRegistered = false;
            owner.registered = true;
            owner.pipeline.invokeHandlerAddedIfNeeded();
            succeed(promise);
            owner.pipeline.fireChannelRegistered();
            if (owner.isActive()) {
                if (firstRegistration) {
                    owner.pipeline.fireChannelActive();
                } else if (owner.isAutoRead()) {
                    beginRead();
                }
            }
        } catch (Throwable t) {
            closeForcibly();
            owner.closeFuture.complete(null);
            failPromise(promise, t);
        }
    }

    private boolean ensureOpen(ChannelResult promise) {
        if (owner.isOpen()) {
            return true;
        }
        failPromise(promise, closedChannelException("ensureOpen(ChannelPromise)", owner.closeError));
        return false;
    }

    // ---- reading ----

    /** Starts reading (sets read interest); the loop reads once data arrives. */
    public final void beginRead() {
        if (!owner.isActive()) {
            return;
        }
        try {
            owner.doBeginRead();
        } catch (Exception e) {
            invokeLater(() -> owner.pipeline.fireExceptionCaught(e));
            closeWith(voidPromise());
        }
    }

    // ---- writing ----

    /** Queues the message; only ChunkBuffer messages can be written. */
    public final void write(Object msg, ChannelResult promise) {
        OutboundQueue queue = outbound;
        if (queue == null) {
            try {
                failPromise(promise, closedChannelException("write(Object, ChannelPromise)", owner.closeError));
            } finally {
                release(msg);
            }
            return;
        }
        if (!(msg instanceof ChunkBuffer)) {
            release(msg);
            failPromise(promise, new UnsupportedOperationException("unsupported message type: " + ClassNames.simpleName(msg) + " (expected: ChunkBuffer)"));
            return;
        }
        queue.addMessage((ChunkBuffer) msg, promise);
    }

    /** Marks every queued message as flushed and writes them. */
    public void flush() {
        OutboundQueue queue = outbound;
        if (queue == null) {
            return;
        }
        queue.addFlush();
        flushQueued();
    }

    private void flushQueued() {
        if (inFlush) {
            return;
        }
        OutboundQueue queue = outbound;
        if (queue == null || queue.isEmpty()) {
            return;
        }
        inFlush = true;
        try {
            if (!owner.isActive()) {
                if (owner.isOpen()) {
                    queue.failFlushed(new NotYetConnectedException());
                } else {
                    queue.failFlushed(closedChannelException("flush0()", owner.closeError));
                }
                return;
            }
            owner.doWrite(queue);
        } catch (Throwable t) {
            // Netty closes on an IOException only when auto-close is configured, and otherwise, as
            // for any other error, shuts the output down; this stub always closes on an
            // IOException and only fails the flushed messages for other errors.
            if (t instanceof IOException) {
                owner.closeError = t;
                queue.failFlushed(t);
                closeWith(voidPromise());
            } else {
                queue.failFlushed(t);
            }
        } finally {
            inFlush = false;
        }
    }

    // ---- closing ----

    /** Closes the channel; the promise completes once the socket is closed. */
    public final void closeWith(ChannelResult promise) {
        if (closeInitiated) {
            if (owner.closeFuture.isDone()) {
                succeed(promise);
            } else if (!(promise instanceof VoidPromise)) {
                owner.closeFuture.addListener(future -> succeed(promise));
            }
            return;
        }
        closeInitiated = true;
        boolean wasActive = owner.isActive();
        OutboundQueue queue = outbound;
        outbound = null;
        Executor closeExecutor = prepareToClose();
        if (closeExecutor != null) {
            closeExecutor.execute(() -> {
                doClose(promise);
                invokeLater(() -> {
                    if (queue != null) {
                        queue.failAll(closedChannelException("close()", owner.closeError));
                    }
                    fireInactiveAndDeregister(wasActive);
                });
            });
            return;
        }
        doClose(promise);
        if (queue != null) {
            queue.failAll(closedChannelException("close()", owner.closeError));
        }
        fireInactiveAndDeregister(wasActive);
    }

    private void doClose(ChannelResult promise) {
        try {
            owner.doClose();
            owner.closeFuture.complete(null);
            succeed(promise);
        } catch (Throwable t) {
            owner.closeFuture.complete(null);
            failPromise(promise, t);
        }
    }

    private void fireInactiveAndDeregister(boolean wasActive) {
        invokeLater(() -> {
            try {
                owner.doDeregister();
            } catch (Throwable t) {
                BaseChannel.LOG.warnThrowable("Unexpected exception occurred while deregistering a channel.", t);
            } finally {
                if (wasActive && !owner.isActive()) {
                    owner.pipeline.fireChannelInactive();
                }
                if (owner.registered) {
                    owner.registered = false;
                    owner.pipeline.fireChannelUnregistered();
                }
            }
        });
    }

    /** Closes at once without events, for a channel that never got registered. */
    public final void closeForcibly() {
        try {
            owner.doClose();
        } catch (Exception e) {
            BaseChannel.LOG.warnThrowable("Failed to close a channel.", e);
        }
    }

    /** Closes the channel when its socket is already closed. */
    public final void closeChannel() {
        if (!owner.isOpen()) {
            closeWith(voidPromise());
        }
    }

    private void invokeLater(Runnable task) {
        try {
            owner.eventLoop().execute(task);
        } catch (Throwable t) {
            BaseChannel.LOG.warnThrowable("Can't invoke task later as EventLoop rejected it", t);
        }
    }

    // ---- promises and errors ----

    public final void failPromise(ChannelResult promise, Throwable cause) {
        failSafely(promise, cause);
    }

    /**
     * Only a BasePromise gets completed here, without a warning; Netty's safeSetSuccess completes
     * any non-void promise and logs a warning when it was done already.
     */
    private static void succeed(ChannelResult promise) {
        if (promise instanceof BasePromise) {
            ((BasePromise) promise).setSuccess0(null);
        }
    }

    /** Fails the promise unless it is done already (then the failure is only logged). */
    public static void failSafely(ChannelResult promise, Throwable cause) {
        if (promise instanceof BasePromise) {
            if (!((BasePromise) promise).setFailure0(cause)) {
                BaseChannel.LOG.warnThrowable("Failed to mark a promise as failure because it is done already: " + promise, cause);
            }
        } else if (promise != null) {
            promise.setFailure(cause);
        }
    }

    public final ClosedChannelException closedChannelException(String where, Throwable cause) {
        ClosedChannelException exception = new ClosedChannelException();
        exception.setStackTrace(new StackTraceElement[] {new StackTraceElement(getClass().getName(), where, null, -1)});
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    /** Adds the remote address to the message of a connect failure. */
    public final Throwable annotateConnect(Throwable cause, SocketAddress remoteAddress) {
        if (remoteAddress == null) {
            return cause;
        }
        if (cause instanceof ConnectException) {
            ConnectException annotated = new ConnectException(cause.getMessage() + ": " + remoteAddress);
            annotated.initCause(cause);
            annotated.setStackTrace(new StackTraceElement[0]);
            return annotated;
        }
        // A NoRouteToHostException also ends up here as a plain socket exception, where Netty
        // keeps it a NoRouteToHostException.
        if (cause instanceof SocketException) {
            QuietSocketException annotated = new QuietSocketException(cause.getMessage() + ": " + remoteAddress);
            annotated.initCause(cause);
            return annotated;
        }
        return cause;
    }

    private static void release(Object msg) {
        if (msg instanceof RefCounted) {
            try {
                ((RefCounted) msg).release();
            } catch (Throwable t) {
                BaseChannel.LOG.warnThrowable("Failed to release a message.", t);
            }
        }
    }
}
