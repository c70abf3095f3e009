// Stand-in for Netty: ChannelHandlerContext, a handler's place in a pipeline; fire* go on toward the tail, outbound calls toward the head.
package unnamed;

import java.net.SocketAddress;

public interface MethodRef {
    BaseChannel channel();

    String name();

    BufferAllocator alloc();

    /** The handler of this context. */
    PipelineHandler J();

    /** The executor that runs this context's handler (the channel's event loop). */
    TaskExecutor executor();

    /** Passes a received message to the next handler (fireChannelRead). */
    MethodRef fireRead(Object msg);

    MethodRef fireChannelRegistered();

    MethodRef fireChannelUnregistered();

    MethodRef fireChannelActive();

    MethodRef fireChannelInactive();

    MethodRef fireChannelReadComplete();

    MethodRef fireChannelWritabilityChanged();

    MethodRef fireUserEventTriggered(Object event);

    MethodRef fireExceptionCaught(Throwable cause);

    ChannelResult connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise);

    ChannelResult write(Object msg, ChannelResult promise);

    ChannelResult writeAndFlush(Object msg);

    ChannelResult writeAndFlush(Object msg, ChannelResult promise);

    MethodRef flush();

    MethodRef read();

    ChannelResult close();

    ChannelResult close(ChannelResult promise);

    ChannelResult newPromise();

    ChannelResult voidPromise();
}
