// Stand-in for Netty: ChannelPipeline, the pipeline contract (ServiceCallbacks is the implementation).
package unnamed;

public interface Callbacks {

    Callbacks addLast(String name, PipelineHandler handler);

    Callbacks fireUserEventTriggered(Object event);

    Callbacks fireExceptionCaught(Throwable cause);

    ChannelResult close();

    ChannelResult newPromise();
}
