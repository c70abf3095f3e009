// Stand-in for Netty: SslHandler, TLS over javax.net.ssl.SSLEngine between the socket and the handlers after it.
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * The handshake starts when the channel is active. Writes wait until it finished and are then
 * encrypted in order; received records are decrypted and passed on as ChunkBuffers. A failed or
 * timed-out handshake fails the waiting writes, reaches exceptionCaught and closes the channel.
 * Closing sends close_notify first and closes once it is out (at the latest after 3 seconds).
 */
public final class TlsHandler extends InboundAdapter {
    public static final Logger logger = ComposeSupport.getLogger(TlsHandler.class.getName());
    private static final long CLOSE_NOTIFY_FLUSH_TIMEOUT_MILLIS = 3000;
    private static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

    private static final class PendingWrite {
        final ChunkBuffer msg;
        final ChannelResult promise;

        PendingWrite(ChunkBuffer msg, ChannelResult promise) {
            this.msg = msg;
            this.promise = promise;
        }
    }

    public final SSLEngine engine;
    public final long handshakeTimeoutMillis;
    /** Completes when the handshake finished (or fails with its failure). */
    public final BasePromise handshakeFuture = new BasePromise();
    private final ArrayDeque<PendingWrite> pendingWrites = new ArrayDeque<>();
    private ByteBuffer inbound = ByteBuffer.allocate(16 * 1024);
    private ByteBuffer plain;
    private boolean handshakeStarted;
    private boolean handshakeDone;
    private boolean flushRequested;
    private boolean closing;
    private ScheduledTask handshakeTimeout;

    public TlsHandler(SSLEngine engine, long handshakeTimeoutMillis) {
        this.engine = AlignmentBase.checkNotNull("engine", engine);
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        // Client mode is forced here, whereas Netty's SslHandler leaves the engine in whatever
        // mode the caller set.
        engine.setUseClientMode(true);
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        if (ctx.channel().isActive()) {
            startHandshake(ctx);
        }
    }

    @Override
    public void handlerRemoved(MethodRef ctx) {
        failPendingWrites(new ClosedChannelException());
    }

    @Override
    public void channelActive(MethodRef ctx) {
        startHandshake(ctx);
        ctx.fireChannelActive();
    }

    @Override
    public void channelInactive(MethodRef ctx) {
        ClosedChannelException closed = new ClosedChannelException();
        failPendingWrites(closed);
        if (!handshakeDone) {
            handshakeFailed(ctx, new SSLHandshakeException("connection closed during the handshake"), false);
        }
        ctx.fireChannelInactive();
    }

    private void startHandshake(MethodRef ctx) {
        if (handshakeStarted) {
            return;
        }
        handshakeStarted = true;
        if (handshakeTimeoutMillis > 0) {
            handshakeTimeout = ctx.executor().schedule(() -> {
                if (!handshakeDone) {
                    handshakeFailed(ctx, new SSLHandshakeException("handshake timed out after " + handshakeTimeoutMillis + "ms"), true);
                }
            }, handshakeTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        try {
            engine.beginHandshake();
            wrapHandshake(ctx);
            ctx.flush();
        } catch (Throwable t) {
            handshakeFailed(ctx, t, true);
        }
    }

    // ---- inbound ----

    @Override
    public void channelRead(MethodRef ctx, Object msg) throws Exception {
        if (!(msg instanceof ChunkBuffer)) {
            ctx.fireRead(msg);
            return;
        }
        ChunkBuffer data = (ChunkBuffer) msg;
        try {
            int length = data.readableBytes();
            if (inbound.remaining() < length) {
                ByteBuffer grown = ByteBuffer.allocate(inbound.position() + length + 4096);
                ((Buffer) inbound).flip();
                grown.put(inbound);
                inbound = grown;
            }
            data.getBytes(data.readerIndex(), inbound.array(), inbound.arrayOffset() + inbound.position(), length);
            ((Buffer) inbound).position(inbound.position() + length);
        } finally {
            data.release();
        }
        try {
            unwrap(ctx);
        } catch (SSLException e) {
            if (!handshakeDone) {
                handshakeFailed(ctx, e, true);
            } else {
                // The SSLException reaches exceptionCaught as it is; in Netty, whose decoder
                // rethrows it, it arrives wrapped in a DecoderException.
                ctx.fireExceptionCaught(e);
                ctx.close();
            }
        }
    }

    private void unwrap(MethodRef ctx) throws SSLException {
        ((Buffer) inbound).flip();
        try {
            while (inbound.hasRemaining()) {
                if (plain == null) {
                    plain = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
                }
                SSLEngineResult result = engine.unwrap(inbound, plain);
                SSLEngineResult.Status status = result.getStatus();
                if (status == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                    ByteBuffer grown = ByteBuffer.allocate(plain.capacity() + engine.getSession().getApplicationBufferSize());
                    ((Buffer) plain).flip();
                    grown.put(plain);
                    plain = grown;
                    continue;
                }
                emitPlain(ctx);
                boolean progressed = handleHandshakeStatus(ctx, result.getHandshakeStatus());
                if (status == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
                    break;
                }
                if (status == SSLEngineResult.Status.CLOSED) {
                    // The peer sent close_notify: answer it and close.
                    if (!closing) {
                        ctx.close();
                    }
                    break;
                }
                if (result.bytesConsumed() == 0 && result.bytesProduced() == 0 && !progressed) {
                    break;
                }
            }
        } finally {
            inbound.compact();
        }
    }

    private void emitPlain(MethodRef ctx) {
        if (plain.position() == 0) {
            return;
        }
        ((Buffer) plain).flip();
        ChunkBuffer out = ctx.alloc().buffer(plain.remaining());
        out.writeBytes(plain);
        ((Buffer) plain).clear();
        ctx.fireRead(out);
    }

    /** Does what the handshake asks for; true when that changed something. */
    private boolean handleHandshakeStatus(MethodRef ctx, SSLEngineResult.HandshakeStatus status) throws SSLException {
        switch (status) {
            case NEED_TASK:
                for (Runnable task = engine.getDelegatedTask(); task != null; task = engine.getDelegatedTask()) {
                    task.run();
                }
                return handleHandshakeStatus(ctx, engine.getHandshakeStatus()) || true;
            case NEED_WRAP:
                wrapHandshake(ctx);
                ctx.flush();
                return true;
            case FINISHED:
                handshakeSucceeded(ctx);
                return true;
            case NOT_HANDSHAKING:
                if (handshakeStarted && !handshakeDone) {
                    handshakeSucceeded(ctx);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void channelReadComplete(MethodRef ctx) {
        // This only forwards the event; Netty also flushes output made while reading and, with
        // auto-read off, asks for another read until the handshake is done.
        ctx.fireChannelReadComplete();
    }

    // ---- outbound ----

    @Override
    public void write(MethodRef ctx, Object msg, ChannelResult promise) {
        if (!(msg instanceof ChunkBuffer)) {
            if (msg instanceof RefCounted) {
                ((RefCounted) msg).release();
            }
            // Netty fails such writes with UnsupportedMessageTypeException rather than
            // UnsupportedOperationException.
            ChannelInternals.failSafely(promise, new UnsupportedOperationException("unsupported message type: " + ClassNames.simpleName(msg)));
            return;
        }
        pendingWrites.add(new PendingWrite((ChunkBuffer) msg, promise));
    }

    @Override
    public void flush(MethodRef ctx) {
        if (!handshakeDone) {
            flushRequested = true;
            return;
        }
        try {
            wrapPendingWrites(ctx);
        } catch (SSLException e) {
            failPendingWrites(e);
            ctx.fireExceptionCaught(e);
            ctx.close();
        }
        ctx.flush();
    }

    private void wrapPendingWrites(MethodRef ctx) throws SSLException {
        for (PendingWrite write = pendingWrites.poll(); write != null; write = pendingWrites.poll()) {
            ChunkBuffer msg = write.msg;
            try {
                ByteBuffer source = msg.nioBuffer();
                ChunkBuffer encrypted = null;
                do {
                    ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
                    SSLEngineResult result = engine.wrap(source, net);
                    if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                        throw new SSLException("SSLEngine closed");
                    }
                    ((Buffer) net).flip();
                    if (net.hasRemaining()) {
                        if (encrypted == null) {
                            encrypted = ctx.alloc().buffer(net.remaining());
                        }
                        encrypted.writeBytes(net);
                    }
                } while (source.hasRemaining());
                if (encrypted == null) {
                    encrypted = Buffers.empty;
                }
                ctx.write(encrypted, write.promise);
            } finally {
                msg.release();
            }
        }
    }

    /** Wraps handshake (or close_notify) records while the engine has them and writes them. */
    private void wrapHandshake(MethodRef ctx) throws SSLException {
        while (true) {
            ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            SSLEngineResult result = engine.wrap(EMPTY, net);
            ((Buffer) net).flip();
            if (net.hasRemaining()) {
                ChunkBuffer out = ctx.alloc().buffer(net.remaining());
                out.writeBytes(net);
                ctx.write(out, ctx.voidPromise());
            }
            SSLEngineResult.HandshakeStatus status = result.getHandshakeStatus();
            if (status == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                for (Runnable task = engine.getDelegatedTask(); task != null; task = engine.getDelegatedTask()) {
                    task.run();
                }
                status = engine.getHandshakeStatus();
            }
            if (status == SSLEngineResult.HandshakeStatus.FINISHED) {
                handshakeSucceeded(ctx);
                return;
            }
            if (status != SSLEngineResult.HandshakeStatus.NEED_WRAP || result.getStatus() == SSLEngineResult.Status.CLOSED
                    || result.bytesProduced() == 0) {
                return;
            }
        }
    }

    private void handshakeSucceeded(MethodRef ctx) {
        if (handshakeDone) {
            return;
        }
        handshakeDone = true;
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        // No SslHandshakeCompletionEvent reaches userEventTriggered here, unlike Netty, which
        // fires one on success; only handshakeFuture tells that the handshake finished.
        handshakeFuture.setSuccess0(ctx.channel());
        if (flushRequested || !pendingWrites.isEmpty()) {
            flushRequested = false;
            flush(ctx);
        }
    }

    private void handshakeFailed(MethodRef ctx, Throwable cause, boolean close) {
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        if (!handshakeFuture.setFailure0(cause)) {
            return;
        }
        engine.closeOutbound();
        try {
            // Sends the alert the engine has ready, so the peer learns why.
            wrapHandshake(ctx);
            ctx.flush();
        } catch (Throwable ignored) {
            // the handshake failure is the one reported
        }
        failPendingWrites(cause);
        // Netty reports a handshake failure as an SslHandshakeCompletionEvent to
        // userEventTriggered; here the cause goes to exceptionCaught and no user event is fired.
        ctx.fireExceptionCaught(cause);
        if (close) {
            ctx.close();
        }
    }

    private void failPendingWrites(Throwable cause) {
        for (PendingWrite write = pendingWrites.poll(); write != null; write = pendingWrites.poll()) {
            write.msg.release();
            ChannelInternals.failSafely(write.promise, cause);
        }
    }

    // ---- closing ----

    @Override
    public void close(MethodRef ctx, ChannelResult promise) {
        if (closing || !ctx.channel().isActive()) {
            ctx.close(promise);
            return;
        }
        closing = true;
        engine.closeOutbound();
        ChannelResult flushFuture = ctx.newPromise();
        try {
            failPendingWrites(new ClosedChannelException());
            ByteBuffer net = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            engine.wrap(EMPTY, net);
            ((Buffer) net).flip();
            ChunkBuffer notify = ctx.alloc().buffer(net.remaining());
            notify.writeBytes(net);
            ctx.writeAndFlush(notify, flushFuture);
        } catch (Throwable t) {
            ChannelInternals.failSafely(flushFuture, t);
        }
        safeClose(ctx, flushFuture, promise);
    }

    /** Closes once close_notify is out (JobCancelHandler); after the timeout (ChannelTask2 kind 2) it force-closes. */
    private void safeClose(MethodRef ctx, ChannelResult flushFuture, ChannelResult promise) {
        ScheduledTask timeout = ctx.executor().schedule(new ChannelTask2(flushFuture, ctx, promise, (byte) 2),
                CLOSE_NOTIFY_FLUSH_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        flushFuture.addListener(new JobCancelHandler(this, timeout, ctx, promise));
    }
}
