// Stand-in for Netty: ChannelHandler with the inbound and outbound handler methods; each default passes the event on.
package unnamed;

import java.net.SocketAddress;

/**
 * Inbound methods (channel*, userEventTriggered, exceptionCaught) go on toward the tail through
 * ctx.fire*; outbound ones (connect, write, flush, read, close) toward the head through ctx.
 */
public interface PipelineHandler {
    default void handlerAdded(MethodRef ctx) throws Exception {
    }

    default void handlerRemoved(MethodRef ctx) throws Exception {
    }

    /** True when one instance may sit in several pipelines. */
    default boolean isShareable() {
        return false;
    }

    default void channelRegistered(MethodRef ctx) throws Exception {
        ctx.fireChannelRegistered();
    }

    default void channelUnregistered(MethodRef ctx) throws Exception {
        ctx.fireChannelUnregistered();
    }

    default void channelActive(MethodRef ctx) throws Exception {
        ctx.fireChannelActive();
    }

    default void channelInactive(MethodRef ctx) throws Exception {
        ctx.fireChannelInactive();
    }

    default void channelRead(MethodRef ctx, Object msg) throws Exception {
        ctx.fireRead(msg);
    }

    default void channelReadComplete(MethodRef ctx) throws Exception {
        ctx.fireChannelReadComplete();
    }

    default void channelWritabilityChanged(MethodRef ctx) throws Exception {
        ctx.fireChannelWritabilityChanged();
    }

    default void userEventTriggered(MethodRef ctx, Object event) throws Exception {
        ctx.fireUserEventTriggered(event);
    }

    default void exceptionCaught(MethodRef ctx, Throwable cause) throws Exception {
        ctx.fireExceptionCaught(cause);
    }

    default void connect(MethodRef ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelResult promise) throws Exception {
        ctx.connect(remoteAddress, localAddress, promise);
    }

    default void close(MethodRef ctx, ChannelResult promise) throws Exception {
        ctx.close(promise);
    }

    default void read(MethodRef ctx) throws Exception {
        ctx.read();
    }

    default void write(MethodRef ctx, Object msg, ChannelResult promise) throws Exception {
        ctx.write(msg, promise);
    }

    default void flush(MethodRef ctx) throws Exception {
        ctx.flush();
    }
}
