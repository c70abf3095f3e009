/*
 * Runs a channel handler's added or removed callback on the executor that owns its context. kind 0
 * selects the handlerAdded path and any other value the handlerRemoved path. dispatch invokes the
 * callback directly when already on the event loop; otherwise it submits this task, and run later
 * performs the same callback on that loop. When the executor rejects the task, a warning is logged
 * and the context's handlerState is set to 3; in the added path the context is first taken out of
 * the handler list.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class HandlerLifecycleTask implements Runnable {
    public final byte kind;
    public HandlerLifecycleTask next;
    public final io.netty.channel.AbstractChannelHandlerContext ctx;
    public final ServiceCallbacks handler;

    public HandlerLifecycleTask(ServiceCallbacks handler, io.netty.channel.AbstractChannelHandlerContext ctx, byte b) {
        this.kind = b;
        this.handler = handler;
        this.ctx = ctx;
    }

    public final void dispatch() {
        byte b = this.kind;
        io.netty.channel.AbstractChannelHandlerContext ctx = this.ctx;
        ServiceCallbacks serviceCallbacks = this.handler;
        switch (b) {
            case 0:
                TaskExecutor executor = (TaskExecutor) ctx.executor();
                if (executor.inEventLoop()) {
                    serviceCallbacks.callHandlerAdded(ctx);
                    return;
                }
                // Off the loop this task itself is queued, so run invokes handlerAdded later on
                // the executor thread.
                try {
                    executor.execute(this);
                    return;
                } catch (RejectedExecutionException e) {
                    if (ServiceCallbacks.logger.isWarnEnabled()) {
                        ServiceCallbacks.logger.warnArgs("Can't invoke handlerAdded() as the EventExecutor {} rejected it, removing handler {}.", executor, ctx.name, e);
                    }
                    // Rejected add: the context is unlinked before its state is set, because
                    // handlerAdded was not called on this path.
                    serviceCallbacks.removeFromHandlerList(ctx);
                    ctx.handlerState = 3;
                    return;
                }
            default:
                TaskExecutor removalExecutor = (TaskExecutor) ctx.executor();
                if (removalExecutor.inEventLoop()) {
                    serviceCallbacks.callHandlerRemoved(ctx);
                    return;
                }
                try {
                    removalExecutor.execute(this);
                    return;
                } catch (RejectedExecutionException e) {
                    if (ServiceCallbacks.logger.isWarnEnabled()) {
                        ServiceCallbacks.logger.warnArgs("Can't invoke handlerRemoved() as the EventExecutor {} rejected it, removing handler {}.", removalExecutor, ctx.name, e);
                    }
                    // Rejected removal only marks the state; unlike the add path, the handler list
                    // is not touched here.
                    ctx.handlerState = 3;
                    return;
                }
        }
    }

    @Override
    public final void run() {
        byte b = this.kind;
        io.netty.channel.AbstractChannelHandlerContext ctx = this.ctx;
        ServiceCallbacks serviceCallbacks = this.handler;
        switch (b) {
            case 0:
                serviceCallbacks.callHandlerAdded(ctx);
                break;
            default:
                serviceCallbacks.callHandlerRemoved(ctx);
                break;
        }
    }
}
