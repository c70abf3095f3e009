// Stand-in for Netty: AbstractChannelHandlerContext, with the shrinker's names the files call (Z, c0, q0, X, r0, a0).
package io.netty.channel;

import java.net.SocketAddress;
import unnamed.ArrayHolder;
import unnamed.BaseChannel;
import unnamed.BufferAllocator;
import unnamed.ChannelResult;
import unnamed.ChannelTask3;
import unnamed.MethodRef;
import unnamed.PipelineHandler;
import unnamed.ServiceCallbacks;

/**
 * A node of the pipeline's doubly linked list. The static invoke methods run a context's handler
 * on its executor: at once when the caller is on that loop, else as a task. handlerState: 0 new,
 * 1 add pending, 2 added, 3 removed.
 */
public abstract class AbstractChannelHandlerContext implements MethodRef {
    public volatile AbstractChannelHandlerContext next;
    public volatile AbstractChannelHandlerContext prev;
    public final ServiceCallbacks owner;
    public final String name;
    /** The executor given when added; null means the channel's event loop. */
    public final ArrayHolder fixedExecutor;
    public final Class handlerClass;
    /**
     * Nothing here reads or sets handlerState, so each invoke method below calls the handler
     * whatever its state. Netty calls a handler only once it is added (or add-pending on an
     * ordered executor), and otherwise passes the event on.
     */
    public volatile int handlerState;

    protected AbstractChannelHandlerContext(ServiceCallbacks pipeline, ArrayHolder executor, String name, Class handlerClass) {
        this.owner = pipeline;
        this.name = name;
        this.fixedExecutor = executor;
        this.handlerClass = handlerClass;
    }

    /** The handler of this context. */
    @Override
    public abstract PipelineHandler J();

    // ---- static invokers (inbound) ----

    /** fireChannelRead on next. */
    public static void Z(AbstractChannelHandlerContext next, Object msg) {
        if (msg == null) {
            throw new NullPointerException("msg");
        }
        // Netty first passes msg through the pipeline's touch, for leak detection, before handing
        // it on; this stub hands it on untouched.
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.r0(msg);
        } else {
            executor.execute(new ChannelTask3(next, msg, (byte) 0));
        }
    }

    /** fireChannelReadComplete on next. */
    public static void c0(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelReadComplete();
        } else {
            executor.execute(next::invokeChannelReadComplete);
        }
    }

    /** fireUserEventTriggered on next. */
    public static void q0(AbstractChannelHandlerContext next, Object event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.a0(event);
        } else {
            executor.execute(new ChannelTask3(next, event, (byte) 1));
        }
    }

    /** fireChannelActive on next. */
    public static void X(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelActive();
        } else {
            executor.execute(next::invokeChannelActive);
        }
    }

    public static void invokeExceptionCaught(AbstractChannelHandlerContext next, Throwable cause) {
        if (cause == null) {
            throw new NullPointerException("cause");
        }
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeExceptionCaught(cause);
        } else {
            try {
                executor.execute(() -> next.invokeExceptionCaught(cause));
            } catch (Throwable t) {
                ServiceCallbacks.logger.warningWithThrowable("Failed to submit an exceptionCaught() event.", t);
            }
        }
    }

    public static void invokeChannelRegistered(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelRegistered();
        } else {
            executor.execute(next::invokeChannelRegistered);
        }
    }

    public static void invokeChannelUnregistered(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelUnregistered();
        } else {
            executor.execute(next::invokeChannelUnregistered);
        }
    }

    public static void invokeChannelWritabilityChanged(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelWritabilityChanged();
        } else {
            executor.execute(next::invokeChannelWritabilityChanged);
        }
    }

    // ---- handler calls on this context ----

    /** invokeChannelRead: the handler's channelRead. */
    public final void r0(Object msg) {
        try {
            J().channelRead(this, msg);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    /** invokeUserEventTriggered: the handler's userEventTriggered. */
    public final void a0(Object event) {
        try {
            J().userEventTriggered(this, event);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelRegistered() {
        try {
            J().channelRegistered(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelUnregistered() {
        try {
            J().channelUnregistered(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelActive() {
        try {
            J().channelActive(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelInactive() {
        try {
            J().channelInactive(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelReadComplete() {
        try {
            J().channelReadComplete(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeChannelWritabilityChanged() {
        try {
            J().channelWritabilityChanged(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    public final void invokeExceptionCaught(Throwable cause) {
        try {
            J().exceptionCaught(this, cause);
        } catch (Throwable t) {
            ServiceCallbacks.logger.warningWithThrowable("An exception was thrown by a user handler's exceptionCaught() method while handling the following exception: " + cause, t);
        }
    }

    private void invokeWrite(Object msg, ChannelResult promise, boolean flush) {
        try {
            J().write(this, msg, promise);
        } catch (Throwable t) {
            notifyOutboundFailure(promise, t);
        }
        if (flush) {
            invokeFlush();
        }
    }

    private void invokeFlush() {
        try {
            J().flush(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    private void invokeRead() {
        try {
            J().read(this);
        } catch (Throwable t) {
            invokeExceptionCaught(t);
        }
    }

    private void invokeClose(ChannelResult promise) {
        try {
            J().close(this, promise);
        } catch (Throwable t) {
            notifyOutboundFailure(promise, t);
        }
    }

    /** invokeConnect: the handler's connect (io.netty.channel.a.k0 calls this). */
    public final void invokeConnect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
        try {
            J().connect(this, remoteAddress, localAddress, promise);
        } catch (Throwable t) {
            notifyOutboundFailure(promise, t);
        }
    }

    private static void notifyOutboundFailure(ChannelResult promise, Throwable cause) {
        unnamed.ChannelInternals.failSafely(promise, cause);
    }

    // ---- MethodRef ----

    @Override
    public BaseChannel channel() {
        return owner.channel;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public BufferAllocator alloc() {
        return channel().alloc();
    }

    @Override
    public unnamed.TaskExecutor executor() {
        return fixedExecutor != null ? (unnamed.TaskExecutor) fixedExecutor : channel().eventLoop();
    }

    @Override
    public MethodRef fireRead(Object msg) {
        // The event goes straight to next. Netty instead looks along the list for the nearest
        // inbound context whose handler takes channelRead, skipping the others; the stub's other
        // fire methods skip none either.
        Z(next, msg);
        return this;
    }

    @Override
    public MethodRef fireChannelRegistered() {
        invokeChannelRegistered(next);
        return this;
    }

    @Override
    public MethodRef fireChannelUnregistered() {
        invokeChannelUnregistered(next);
        return this;
    }

    @Override
    public MethodRef fireChannelActive() {
        X(next);
        return this;
    }

    @Override
    public MethodRef fireChannelInactive() {
        a.i0(next);
        return this;
    }

    @Override
    public MethodRef fireChannelReadComplete() {
        c0(next);
        return this;
    }

    @Override
    public MethodRef fireChannelWritabilityChanged() {
        invokeChannelWritabilityChanged(next);
        return this;
    }

    @Override
    public MethodRef fireUserEventTriggered(Object event) {
        q0(next, event);
        return this;
    }

    @Override
    public MethodRef fireExceptionCaught(Throwable cause) {
        invokeExceptionCaught(next, cause);
        return this;
    }

    @Override
    public ChannelResult connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
        if (remoteAddress == null) {
            throw new NullPointerException("remoteAddress");
        }
        // Outbound calls here go straight to prev, whereas Netty skips to the nearest outbound
        // context that handles the operation. This stub also makes no check of the promise, which
        // Netty validates first, returning at once on a cancelled one.
        AbstractChannelHandlerContext next = prev;
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            ((a) next).k0(remoteAddress, localAddress, promise);
        } else {
            safeExecute(executor, new unnamed.ChannelTask(next, remoteAddress, localAddress, promise, (byte) 0), promise);
        }
        return promise;
    }

    @Override
    public ChannelResult write(Object msg, ChannelResult promise) {
        write(msg, false, promise);
        return promise;
    }

    @Override
    public ChannelResult writeAndFlush(Object msg) {
        return writeAndFlush(msg, newPromise());
    }

    @Override
    public ChannelResult writeAndFlush(Object msg, ChannelResult promise) {
        write(msg, true, promise);
        return promise;
    }

    private void write(Object msg, boolean flush, ChannelResult promise) {
        if (msg == null) {
            throw new NullPointerException("msg");
        }
        AbstractChannelHandlerContext next = prev;
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeWrite(msg, promise, flush);
        } else {
            safeExecute(executor, () -> next.invokeWrite(msg, promise, flush), promise);
        }
    }

    @Override
    public MethodRef flush() {
        AbstractChannelHandlerContext next = prev;
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeFlush();
        } else {
            safeExecute(executor, next::invokeFlush, null);
        }
        return this;
    }

    @Override
    public MethodRef read() {
        AbstractChannelHandlerContext next = prev;
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeRead();
        } else {
            safeExecute(executor, next::invokeRead, null);
        }
        return this;
    }

    @Override
    public ChannelResult close() {
        return close(newPromise());
    }

    @Override
    public ChannelResult close(ChannelResult promise) {
        AbstractChannelHandlerContext next = prev;
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeClose(promise);
        } else {
            safeExecute(executor, () -> next.invokeClose(promise), promise);
        }
        return promise;
    }

    /**
     * When the executor rejects the task, Netty also releases a message that was being written
     * before it fails the promise; this stub only fails the promise and never releases msg.
     */
    private static void safeExecute(ArrayHolder executor, Runnable task, ChannelResult promise) {
        try {
            executor.execute(task);
        } catch (Throwable t) {
            if (promise != null) {
                notifyOutboundFailure(promise, t);
            }
        }
    }

    @Override
    public ChannelResult newPromise() {
        return owner.newPromise();
    }

    @Override
    public ChannelResult voidPromise() {
        return channel().voidPromise();
    }

    @Override
    public String toString() {
        return "ChannelHandlerContext(" + name + ", " + channel() + ')';
    }
}
