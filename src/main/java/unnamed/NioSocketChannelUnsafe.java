/*
 * Runs the low-level operations of one NIO socket channel. connect either completes at once or
 * stores the promise, the remote address and an optional timeout task, and finishConnect2 later
 * completes or fails that pending connect. read loops over freshly allocated buffers, passing each
 * filled buffer on with Z and stopping on end of stream, a partly filled buffer or the message
 * limit. It ends by recording totals, calling c0 and, at end of stream, running
 * handleInputShutdown. Errors during a read go to finishRead. flush is deferred while the key
 * still asks for OP_WRITE, and prepareToClose decides on SO_LINGER.
 */
package unnamed;

import io.netty.channel.AbstractChannelHandlerContext;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class NioSocketChannelUnsafe extends AbstractNioUnsafe
{

    public final NioSocketChannel channel;
    
    public final NioSocketChannel channelForConnect;
    
    public final NioSocketChannel channelForRead;
    
    public NioSocketChannelUnsafe(final NioSocketChannel channel) {
        // All three fields refer to the same channel object, so state set through one is seen
        // through the others.
        super(channel);
        this.channel = channel;
        this.channelForRead = channel;
        this.channelForConnect = channel;
    }
    
    @Override
    public final Executor prepareToClose() {
        final NioSocketChannel channel = this.channel;
        try {
            // A linger close is attempted only for an open channel; a closed one returns null at
            // once.
            if (((SocketChannel) channel.javaChannel).isOpen()) {
                final NioSocketChannelConfig config = channel.config;
                
                config.getClass();
                final Socket socket = config.socket;
                
                int soLinger;
                try {
                    soLinger = socket.getSoLinger();
                } catch (final SocketException ex) {
                    throw new BaseException(ex);
                }
                // Only a positive linger time takes this path. A value of 0, or -1 when linger is
                // disabled, returns null, which leaves the caller to close the channel on its own.
                if (soLinger > 0) {
                    channel.closeOnLinger();
                    return EventLoopGroupRunner.INSTANCE;
                }
            }
        }
        catch (final Throwable t) {}
        return null;
    }
    
    public final void read() {
        final NioSocketChannel channelForRead = this.channelForRead;
        final NioSocketChannelConfig nioSocketChannelConfig = channelForRead.config;
        // Reads when the socket input is open and the channel is active, or when input shutdown is
        // not yet recorded and the config has isAutoClose set. Otherwise only the pending read
        // flag is cleared.
        if ((!((SocketChannel) channelForRead.javaChannel).socket().isInputShutdown() && 
                channelForRead.isActive()) || 
                (!channelForRead.inputShutdown && 
                nioSocketChannelConfig != null && 
                nioSocketChannelConfig.isAutoClose)) {
            final ServiceCallbacks callbackSender = this.channelForRead.pipeline;
            final BufferAllocator allocator = nioSocketChannelConfig.allocator;
            final ReadHandle handle = this.newReadHandle();
            handle.config = nioSocketChannelConfig;
            // maxMessages caps the number of buffers one read call may fill.
            handle.maxMessages = handle.allocHandle.messageLimit;
            boolean close = false;
            handle.totalBytesRead = 0;
            handle.messagesRead = 0;
            ChunkBuffer arrayBuf = null;
            try {
                while (true) {
                    final int bufferSize = handle.bufferSize;
                    arrayBuf = ((PooledAllocator) allocator).allocate(bufferSize);
                    final NioSocketChannel channelForRead2 = this.channelForRead;
                    final ReadHandle handle2 = ((NioSocketChannelUnsafe) channelForRead2.unsafe).newReadHandle();
                    handle2.attemptedBytesRead = arrayBuf.writableBytes();
                    final int totalBytesRead = arrayBuf.writeBytes(
                            (SocketChannel) channelForRead2.javaChannel, 
                            handle2.attemptedBytesRead);
                    // record is called only when a read fills the whole attempt; for example, 2048
                    // of 2048 bytes records 2048.
                    if (totalBytesRead == handle.attemptedBytesRead) {
                        handle.record(totalBytesRead);
                    }
                    handle.lastBytesRead = totalBytesRead;
                    // Negative results, which mark end of stream, are never added to the total.
                    if (totalBytesRead > 0) {
                        handle.totalBytesRead += totalBytesRead;
                    }
                    if (handle.lastBytesRead <= 0) {
                        // nothing was read; a negative count marks the end of the stream
                        arrayBuf.release();
                        arrayBuf = null;
                        // A count of 0 just ends the loop, while a negative count also schedules
                        // the input shutdown.
                        close = handle.lastBytesRead < 0;
                        if (close) {
                            this.channelForRead.readPending = false;
                        }
                        break;
                    }
                    handle.messagesRead += 1;
                    // Once data has arrived, readPending is cleared so that the finally block can
                    // drop read interest when auto-read is off.
                    this.channelForRead.readPending = false;
                    AbstractChannelHandlerContext.Z(callbackSender.pipeline, arrayBuf);
                    // The buffer now belongs to the pipeline; clearing the local stops finishRead
                    // from releasing it or passing it on again.
                    arrayBuf = null;
                    
                    final DrawTarget drawTarget = handle.drawTarget;
                    // The loop continues only when auto-read is on, the last read filled its
                    // buffer completely, fewer than maxMessages buffers were read and some bytes
                    // arrived. For example, with a limit of 16 and every buffer full, it stops
                    // after the sixteenth buffer.
                    if (!(handle.config.isAutoRead() && 
                            ((ReadHandle) drawTarget.target).attemptedBytesRead 
                            == ((ReadHandle) drawTarget.target).lastBytesRead && 
                            handle.messagesRead < handle.maxMessages && 
                            handle.totalBytesRead > 0)) {
                        break;
                    }
                }
                final int totalBytesRead2 = handle.totalBytesRead;
                // A total that wrapped negative past Integer.MAX_VALUE is recorded as
                // Integer.MAX_VALUE.
                handle.record((totalBytesRead2 < 0) ? Integer.MAX_VALUE : totalBytesRead2);
                AbstractChannelHandlerContext.c0(callbackSender.pipeline);
                // The input shutdown runs only after c0, and only at end of stream.
                if (close) {
                    this.handleInputShutdown(callbackSender);
                }
            } catch (final Throwable t) {
                // arrayBuf here is either null or a buffer that was never passed on, so finishRead
                // can decide what happens to it.
                this.finishRead(callbackSender, arrayBuf, t, close, handle);
            } finally {
                // When no read is pending and auto-read is off, read interest is removed so the
                // selector stops reporting readable data until another read is requested.
                if (!this.channelForRead.readPending && !nioSocketChannelConfig.isAutoRead()) {
                    this.removeReadInterest();
                }
            }
            return;
        }
        this.channelForRead.clearReadPending();
    }

    public final void handleInputShutdown(final Callbacks callbacks) {
        final NioSocketChannel channelForRead = this.channelForRead;
        // If the socket input is already shut down or the channel is inactive,
        // ChannelInputShutdownEvent is fired once; the inputShutdown flag keeps it from firing
        // again.
        if (((SocketChannel) channelForRead.javaChannel).socket().isInputShutdown() || 
                !channelForRead.isActive()) {
            if (!channelForRead.inputShutdown) {
                
                channelForRead.inputShutdown = true;
                AbstractChannelHandlerContext.q0(((ServiceCallbacks) callbacks).pipeline, 
                        (Object) ChannelInputShutdownEvent.INSTANCE);
            }
            return;
        }
        final NioSocketChannelConfig nioSocketChannelConfig = channelForRead.config;
        
        // With no config, or with isAutoClose false, the whole channel is closed instead.
        if (nioSocketChannelConfig == null || !nioSocketChannelConfig.isAutoClose) {
            this.closeWith(this.owner.voidPromise);
            return;
        }
        final ChannelResult newPromise = channelForRead.pipeline.newPromise();
        final NioEventLoop eventLoop = channelForRead.eventLoop();
        // shutdownInput runs directly on the event loop thread; from any other thread it is queued
        // as a ShutdownInputTask.
        if (eventLoop.inEventLoop()) {
            channelForRead.shutdownInput((ChannelBoundPromise) newPromise);
        }
        else {
            eventLoop.execute(new ShutdownInputTask(channelForRead, (ChannelBoundPromise) newPromise, (byte)1));
        }
        // SuccessEvent is fired at once, without waiting for the shutdown promise.
        final SuccessEvent instance = SuccessEvent.INSTANCE;
        AbstractChannelHandlerContext.q0(((ServiceCallbacks) callbacks).pipeline, (Object)instance);
    }

    public final void finishConnect2() {
        final NioSocketChannel channelForConnect = this.channelForConnect;
        try {
            // active is read before finishConnect so that fulfillConnect can spot the switch from
            // inactive to active.
            final boolean active = channelForConnect.isActive();
            if (!((SocketChannel) channelForConnect.javaChannel).finishConnect()) {
                // A false return is treated as a failure and goes through the same catch path as
                // an exception.
                throw new Error();
            }
            this.fulfillConnect(channelForConnect.connectPromise, active);
        }
        catch (final Throwable t) {
            try {
                final ChannelResult connectPromise = channelForConnect.connectPromise;
                final Throwable annotateConnect = this.annotateConnect(t, channelForConnect.requestedRemoteAddress);
                // The failure is recorded and the channel closed only when a connect promise is
                // pending.
                if (connectPromise != null) {
                    connectPromise.setFailure(annotateConnect);
                    this.closeChannel();
                }
            } finally {
                // On both paths the timeout task is cancelled and the pending promise cleared, so
                // that a later connect is not rejected as still pending.
                final ScheduledTask connectTimeoutFuture =
                        channelForConnect.connectTimeoutFuture;
                if (connectTimeoutFuture != null) {
                    connectTimeoutFuture.cancel(false);
                }
                channelForConnect.connectPromise = null;
            }
            return;
        }
        final ScheduledTask connectTimeoutFuture = channelForConnect.connectTimeoutFuture;
        if (connectTimeoutFuture != null) {
            connectTimeoutFuture.cancel(false);
        }
        channelForConnect.connectPromise = null;
    }

    public final void fulfillConnect(final ChannelResult promise, final boolean wasActive) {
        if (promise != null) {
            final NioSocketChannel channelForConnect = this.channelForConnect;
            final boolean active = channelForConnect.isActive();
            // trySuccess is false when the promise was already completed elsewhere.
            final boolean promiseSet = promise.trySuccess();
            // X is called only when this connect moved the channel from inactive to active.
            if (!wasActive && active) {
                AbstractChannelHandlerContext.X(channelForConnect.pipeline.pipeline);
            }
            if (!promiseSet) {
                // A promise that could not be completed causes the channel to be closed.
                this.closeWith(this.owner.voidPromise);
            }
        }
    }

    public final void flushNow() {
        // Unlike flush, this always flushes and ignores a pending OP_WRITE interest.
        super.flush();
    }

    @Override
    public final void flush() {
        final SelectionKey selectionKey = this.channelForConnect.selectionKey;
        // while the key still waits for OP_WRITE the pending data is flushed later
        if (!selectionKey.isValid() || (selectionKey.interestOps() & 0x4) == 0x0) {
            super.flush();
        }
    }

    @Override
    public final void connect(final SocketAddress requestedRemoteAddress,
            final SocketAddress socketAddress, final ChannelResult connectPromise) {
        if (connectPromise.isDone()) {
            // A promise that is already complete, for example a cancelled one, makes the call
            // return without action.
            return;
        }
        final BaseChannel pipeline = this.owner;
        if (!pipeline.isOpen()) {
            // A closed channel fails the promise with closedChannelException and the stored close
            // error.
            this.failPromise(connectPromise, this.closedChannelException(
                    "ensureOpen(ChannelPromise)", 
                    pipeline.closeError));
            return;
        }
        try {
            final NioSocketChannel channelForConnect = this.channelForConnect;
            final ChannelResult connectPromise2 = channelForConnect.connectPromise;
            
            if (connectPromise2 != null) {
                // A second connect while one is pending throws; the catch below then fails the new
                // promise and closes the channel.
                throw new ConnectionPendingException();
            }
            final boolean active = channelForConnect.isActive();
            // true means the connection completed at once and the promise is settled immediately.
            if (channelForConnect.doConnect(requestedRemoteAddress, socketAddress)) {
                this.fulfillConnect(connectPromise, active);
                return;
            }
            final NioSocketChannel channelForConnect2 = this.channelForConnect;
            // A pending connect stores its promise and address; finishConnect2 or the timeout task
            // uses them later.
            channelForConnect2.connectPromise = connectPromise;
            channelForConnect2.requestedRemoteAddress = requestedRemoteAddress;
            final int connectTimeoutMillis = channelForConnect2.config.connectTimeoutMillis;
            // A timeout is scheduled only for a positive setting; for example, 30000 fires
            // ConnectTimeoutTask after 30000 ms.
            if (connectTimeoutMillis > 0) {
                NioSocketChannel channelForConnect3 = this.channelForConnect;
                
                channelForConnect3.connectTimeoutFuture = 
                        channelForConnect3.eventLoop().
                                schedule(new ConnectTimeoutTask(this, 
                                        connectTimeoutMillis, requestedRemoteAddress), connectTimeoutMillis, 
                                        TimeUnit.MILLISECONDS);
            }
            connectPromise.addCompletionListener(new ConnectCancelListener(this, (byte)1));
        }
        catch (final Throwable t) {
            // The error is annotated with the requested address before the promise fails and the
            // channel is closed.
            connectPromise.setFailure(this.annotateConnect(t, 
                    requestedRemoteAddress));
            this.closeChannel();
        }
    }

    /**
     * Cleans up after a failed read. A leftover buffer holding data is still handed to the pipeline,
     * an empty one is released, and errors while handing it over are added to t as suppressed.
     */
    public final void finishRead(final Callbacks callbacks, 
            final ChunkBuffer arrayBuf, final Throwable t, 
            final boolean b, final ReadHandle readHandle) {
        if (arrayBuf != null) {
            if (arrayBuf.isReadable()) {
                this.channelForRead.readPending = false;
                try {
                    AbstractChannelHandlerContext.Z(((ServiceCallbacks) callbacks).pipeline, 
                            (Object)arrayBuf);
                }
                catch (final Exception ex) {
                    ThrowableUtil.addSuppressed(t, (Throwable)ex);
                }
            }
            else {
                arrayBuf.release();
            }
        }
        final int record = readHandle.totalBytesRead;
        // The same overflow rule as in read applies: a negative total is recorded as
        // Integer.MAX_VALUE.
        readHandle.record((record < 0) ? Integer.MAX_VALUE : record);

        final ServiceCallbacks pipeline = (ServiceCallbacks) callbacks;
        AbstractChannelHandlerContext.c0(pipeline.pipeline);
        // c0 is called before the exception is passed on, matching the order used by the normal
        // read path.
        AbstractChannelHandlerContext.invokeExceptionCaught(pipeline.pipeline, t);
        // End of stream, an OutOfMemoryError or an IOException leads to handleInputShutdown; other
        // errors leave the input open.
        if ((b || t instanceof OutOfMemoryError || t instanceof IOException)) {
            this.handleInputShutdown(pipeline);
        }
    }
    
    public final void removeReadInterest() {
        final SelectionKey selectionKey = this.channelForConnect.selectionKey;
        if (!selectionKey.isValid()) {
            return;
        }
        final int interestOps = selectionKey.interestOps();
        final NioSocketChannel channelForConnect = this.channelForConnect;
        // readInterest maps to bit 1 (OP_READ) or to 0; a mask of 0 never matches, so interestOps
        // are left alone.
        final int readInterestOp = channelForConnect.readInterest ? 1 : 0;
        if ((interestOps & readInterestOp) != 0x0) {
            // Only the read bit is cleared; for example, interestOps 5 becomes 4.
            selectionKey.interestOps(interestOps & ~readInterestOp);
        }
    }
}
