// Stand-in for Netty: the pending channelInactive event of a context (run by TaskDispatcher2 kind 5).
package unnamed;

import io.netty.channel.AbstractChannelHandlerContext;

public final class ServiceEvent {
    /** The context whose handler gets channelInactive. */
    public final AbstractChannelHandlerContext callback;

    public ServiceEvent(AbstractChannelHandlerContext callback) {
        this.callback = callback;
    }
}
