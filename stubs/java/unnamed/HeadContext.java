// Stand-in for Netty: DefaultChannelPipeline.HeadContext, the first context; outbound operations end here in the channel's internals.
package unnamed;

import io.netty.channel.a;
import java.net.SocketAddress;

public final class HeadContext extends a implements PipelineHandler {
    public HeadContext(ServiceCallbacks pipeline) {
        super(pipeline, null, "HeadContext#0", HeadContext.class);
        handlerState = 2;
    }

    @Override
    public PipelineHandler J() {
        return this;
    }

    private ChannelInternals internals() {
        return owner.channel.unsafe;
    }

    @Override
    public void connect(MethodRef ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) {
        internals().connect(remoteAddress, localAddress, promise);
    }

    @Override
    public void close(MethodRef ctx, ChannelResult promise) {
        internals().closeWith(promise);
    }

    @Override
    public void read(MethodRef ctx) {
        internals().beginRead();
    }

    @Override
    public void write(MethodRef ctx, Object msg, ChannelResult promise) {
        internals().write(msg, promise);
    }

    @Override
    public void flush(MethodRef ctx) {
        internals().flush();
    }

    @Override
    public void channelActive(MethodRef ctx) {
        ctx.fireChannelActive();
        readIfAutoRead();
    }

    @Override
    public void channelReadComplete(MethodRef ctx) {
        ctx.fireChannelReadComplete();
        readIfAutoRead();
    }

    private void readIfAutoRead() {
        BaseChannel channel = owner.channel;
        if (channel.isAutoRead()) {
            channel.read();
        }
    }
}
