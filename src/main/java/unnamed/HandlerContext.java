/*
 * Binds a PipelineHandler to a netty channel context. The superclass receives the callbacks,
 * holder, name and the handler's class, and J returns the handler given to the constructor.
 */
package unnamed;

public final class HandlerContext extends io.netty.channel.a {
    public final PipelineHandler handler;

    public HandlerContext(ServiceCallbacks callbacks, ArrayHolder holder, String name, PipelineHandler handler) {
        super(callbacks, holder, name, handler.getClass());
        this.handler = handler;
    }

    @Override
    public final PipelineHandler J() {
        return this.handler;
    }
}
