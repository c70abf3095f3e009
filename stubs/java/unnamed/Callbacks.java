// Stand-in for Netty: ChannelPipeline, the pipeline contract (ServiceCallbacks is the implementation).
package unnamed;

public interface Callbacks {
    BaseChannel channel();

    Callbacks addLast(String name, PipelineHandler handler);

    Callbacks fireUserEventTriggered(Object event);

    Callbacks fireExceptionCaught(Throwable cause);

    ChannelResult write(Object msg);

    ChannelResult writeAndFlush(Object msg);

    ChannelResult close();

    ChannelResult newPromise();
}
