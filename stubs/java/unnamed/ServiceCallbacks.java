// Stand-in for Netty: DefaultChannelPipeline, the handlers of a channel between a head context (the channel's I/O) and a tail context.
package unnamed;

import io.netty.channel.AbstractChannelHandlerContext;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Inbound events start at the head (field {@code pipeline}) and go toward the tail; outbound
 * operations start at the tail and end at the head, which hands them to the channel's internals.
 * Handlers added before the channel is registered get handlerAdded once it is.
 */
public final class ServiceCallbacks implements Callbacks {
    public static final Logger logger = ComposeSupport.getLogger(ServiceCallbacks.class.getName());

    public final BaseChannel channel;
    /** The head context. */
    public final HeadContext pipeline;
    public final TailContext tail;
    /** handlerAdded calls waiting for registration, chained through next. */
    private HandlerLifecycleTask pendingHead;
    private boolean registered;

    public ServiceCallbacks(BaseChannel channel) {
        this.channel = channel;
        this.pipeline = new HeadContext(this);
        this.tail = new TailContext(this);
        pipeline.next = tail;
        tail.prev = pipeline;
    }

    // ---- adding and removing handlers ----

    @Override
    public ServiceCallbacks addLast(String name, PipelineHandler handler) {
        HandlerContext ctx;
        synchronized (this) {
            checkShareable(handler);
            ctx = new HandlerContext(this, null, uniqueName(name, handler), handler);
            AbstractChannelHandlerContext prev = tail.prev;
            ctx.prev = prev;
            ctx.next = tail;
            prev.next = ctx;
            tail.prev = ctx;
        }
        afterAdd(ctx);
        return this;
    }

    public ServiceCallbacks addLast(PipelineHandler handler) {
        return addLast(null, handler);
    }

    public ServiceCallbacks remove(PipelineHandler handler) {
        remove(contextOf(handler));
        return this;
    }

    private void remove(AbstractChannelHandlerContext ctx) {
        // Netty's pipeline only asserts that head and tail are not removed, and this stub throws
        // instead.
        if (ctx == pipeline || ctx == tail) {
            throw new IllegalArgumentException("head and tail cannot be removed");
        }
        synchronized (this) {
            removeFromHandlerList(ctx);
        }
        afterRemove(ctx);
    }

    /** Unlinks the context; its own links stay, so events already in it still go on. */
    public synchronized void removeFromHandlerList(AbstractChannelHandlerContext ctx) {
        AbstractChannelHandlerContext prev = ctx.prev;
        AbstractChannelHandlerContext next = ctx.next;
        prev.next = next;
        next.prev = prev;
    }

    private void afterAdd(AbstractChannelHandlerContext ctx) {
        if (!registered) {
            ctx.handlerState = 1;
            HandlerLifecycleTask task = new HandlerLifecycleTask(this, ctx, (byte) 0);
            synchronized (this) {
                if (pendingHead == null) {
                    pendingHead = task;
                } else {
                    HandlerLifecycleTask last = pendingHead;
                    while (last.next != null) {
                        last = last.next;
                    }
                    last.next = task;
                }
            }
            return;
        }
        new HandlerLifecycleTask(this, ctx, (byte) 0).dispatch();
    }

    private void afterRemove(AbstractChannelHandlerContext ctx) {
        // Before registration the removal is only marked here, so handlerRemoved is not called for
        // it, whereas Netty queues that call until registration.
        if (!registered || ctx.handlerState != 2) {
            ctx.handlerState = 3;
            return;
        }
        new HandlerLifecycleTask(this, ctx, (byte) 1).dispatch();
    }

    /** Runs the handlerAdded calls that waited for registration (on the loop, once registered). */
    public void invokeHandlerAddedIfNeeded() {
        HandlerLifecycleTask task;
        synchronized (this) {
            if (registered) {
                return;
            }
            registered = true;
            task = pendingHead;
            pendingHead = null;
        }
        for (; task != null; task = task.next) {
            task.dispatch();
        }
    }

    public void callHandlerAdded(AbstractChannelHandlerContext ctx) {
        if (ctx.handlerState == 3) {
            return;
        }
        try {
            ctx.handlerState = 2;
            ctx.J().handlerAdded(ctx);
        } catch (Throwable t) {
            boolean removed = false;
            try {
                synchronized (this) {
                    removeFromHandlerList(ctx);
                }
                ctx.J().handlerRemoved(ctx);
                removed = true;
            } catch (Throwable t2) {
                logger.warnThrowable("Failed to remove a handler: " + ctx.name, t2);
            } finally {
                ctx.handlerState = 3;
            }
            // Netty reports this as a ChannelPipelineException, and this stub fires an
            // IllegalStateException with the same message.
            fireExceptionCaught(new IllegalStateException(ctx.J().getClass().getName()
                    + ".handlerAdded() has thrown an exception; " + (removed ? "removed." : "also failed to remove."), t));
        }
    }

    public void callHandlerRemoved(AbstractChannelHandlerContext ctx) {
        try {
            if (ctx.handlerState == 2) {
                ctx.J().handlerRemoved(ctx);
            }
        } catch (Throwable t) {
            // Here too Netty raises ChannelPipelineException, not IllegalStateException.
            fireExceptionCaught(new IllegalStateException(ctx.J().getClass().getName() + ".handlerRemoved() has thrown an exception.", t));
        } finally {
            ctx.handlerState = 3;
        }
    }

    private void checkShareable(PipelineHandler handler) {
        if (handler.isShareable()) {
            return;
        }
        // Only this pipeline's contexts are searched, whereas Netty's check uses an added flag on
        // the handler, so it also rejects a non-sharable handler already in another pipeline.
        for (AbstractChannelHandlerContext ctx = pipeline.next; ctx != tail; ctx = ctx.next) {
            if (ctx.J() == handler) {
                throw new IllegalArgumentException(handler.getClass().getName() + " is not shareable and was added already.");
            }
        }
    }

    private String uniqueName(String name, PipelineHandler handler) {
        if (name != null) {
            if (find(name) != null) {
                throw new IllegalArgumentException("Duplicate handler name: " + name);
            }
            return name;
        }
        String base = ClassNames.simpleName(handler) + '#';
        for (int i = 0; ; i++) {
            if (find(base + i) == null) {
                return base + i;
            }
        }
    }

    private AbstractChannelHandlerContext find(String name) {
        for (AbstractChannelHandlerContext ctx = pipeline.next; ctx != tail; ctx = ctx.next) {
            if (ctx.name.equals(name)) {
                return ctx;
            }
        }
        return null;
    }

    private AbstractChannelHandlerContext contextOf(PipelineHandler handler) {
        for (AbstractChannelHandlerContext ctx = pipeline.next; ctx != tail; ctx = ctx.next) {
            if (ctx.J() == handler) {
                return ctx;
            }
        }
        throw new NoSuchElementException(ClassNames.simpleName(handler));
    }

    // ---- lookups ----

    /** The handler added under the name, or null. */
    public PipelineHandler get(String name) {
        AbstractChannelHandlerContext ctx = find(name);
        return ctx == null ? null : ctx.J();
    }

    /** The context of the handler added under the name, or null. */
    public MethodRef context(String name) {
        return find(name);
    }

    public List<String> names() {
        List<String> names = new ArrayList<>();
        for (AbstractChannelHandlerContext ctx = pipeline.next; ctx != tail; ctx = ctx.next) {
            names.add(ctx.name);
        }
        return names;
    }

    // ---- inbound events, from the head ----

    public ServiceCallbacks fireChannelRegistered() {
        AbstractChannelHandlerContext.invokeChannelRegistered(pipeline);
        return this;
    }

    public ServiceCallbacks fireChannelUnregistered() {
        AbstractChannelHandlerContext.invokeChannelUnregistered(pipeline);
        return this;
    }

    public ServiceCallbacks fireChannelActive() {
        AbstractChannelHandlerContext.X(pipeline);
        return this;
    }

    public ServiceCallbacks fireChannelInactive() {
        io.netty.channel.a.i0(pipeline);
        return this;
    }

    @Override
    public ServiceCallbacks fireUserEventTriggered(Object event) {
        AbstractChannelHandlerContext.q0(pipeline, event);
        return this;
    }

    @Override
    public ServiceCallbacks fireExceptionCaught(Throwable cause) {
        AbstractChannelHandlerContext.invokeExceptionCaught(pipeline, cause);
        return this;
    }

    // ---- outbound operations, from the tail ----

    public ServiceCallbacks read() {
        tail.read();
        return this;
    }

    @Override
    public ChannelResult close() {
        return tail.close();
    }

    @Override
    public ChannelResult newPromise() {
        return new ChannelBoundPromise(channel);
    }

    @Override
    public String toString() {
        // Netty prints each entry as (name = handler class) inside braces, and this stub prints
        // only the list of names.
        return ClassNames.simpleName(this) + names();
    }
}
