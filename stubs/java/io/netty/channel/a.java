// Stand-in for Netty: the shrunk AbstractChannelHandlerContext subclass name the files use (k0 = invokeConnect, i0 = invokeChannelInactive).
package io.netty.channel;

import java.net.SocketAddress;
import unnamed.ArrayHolder;
import unnamed.ChannelResult;
import unnamed.ServiceCallbacks;
import unnamed.ServiceEvent;
import unnamed.TaskDispatcher2;

/** Every context of a pipeline (HandlerContext, HeadContext, TailContext) is one of these. */
public abstract class a extends AbstractChannelHandlerContext {
    protected a(ServiceCallbacks pipeline, ArrayHolder executor, String name, Class handlerClass) {
        super(pipeline, executor, name, handlerClass);
    }

    /** Runs the handler's connect on this context. */
    public final void k0(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
        invokeConnect(remoteAddress, localAddress, promise);
    }

    /** fireChannelInactive on next: at once on its loop, else as a task (TaskDispatcher2 kind 5). */
    public static void i0(AbstractChannelHandlerContext next) {
        ArrayHolder executor = next.executor();
        if (executor.inEventLoop()) {
            next.invokeChannelInactive();
        } else {
            executor.execute(new TaskDispatcher2(new ServiceEvent(next), (byte) 5));
        }
    }
}
