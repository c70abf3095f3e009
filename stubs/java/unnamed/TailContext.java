// Stand-in for Netty: DefaultChannelPipeline.TailContext, the last context; inbound events that reach it are dropped (messages released).
package unnamed;

import io.netty.channel.a;

public final class TailContext extends a implements PipelineHandler {
    public TailContext(ServiceCallbacks pipeline) {
        super(pipeline, null, "TailContext#0", TailContext.class);
        handlerState = 2;
    }

    @Override
    public PipelineHandler J() {
        return this;
    }

    @Override
    public void channelRegistered(MethodRef ctx) {
    }

    @Override
    public void channelUnregistered(MethodRef ctx) {
    }

    @Override
    public void channelActive(MethodRef ctx) {
    }

    @Override
    public void channelInactive(MethodRef ctx) {
    }

    @Override
    public void channelWritabilityChanged(MethodRef ctx) {
    }

    @Override
    public void channelReadComplete(MethodRef ctx) {
    }

    @Override
    public void channelRead(MethodRef ctx, Object msg) {
        ServiceCallbacks.logger.debugArgs("Discarded inbound message {} that reached the tail of the pipeline.", msg);
        if (msg instanceof RefCounted) {
            ((RefCounted) msg).release();
        }
    }

    @Override
    public void userEventTriggered(MethodRef ctx, Object event) {
        if (event instanceof RefCounted) {
            ((RefCounted) event).release();
        }
    }

    @Override
    public void exceptionCaught(MethodRef ctx, Throwable cause) {
        ServiceCallbacks.logger.warnThrowable("An exceptionCaught() event was fired, and it reached the tail of the pipeline.", cause);
    }
}
