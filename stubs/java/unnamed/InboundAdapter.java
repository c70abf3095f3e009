// Stand-in for Netty: ChannelInboundHandlerAdapter / ChannelDuplexHandler, the base class of handlers (every event passes on unless overridden).
package unnamed;

public abstract class InboundAdapter implements PipelineHandler {
}
