// Stand-in for Netty: AbstractNioChannel.AbstractNioUnsafe, the internals of a channel over a java.nio selectable channel.
package unnamed;

public abstract class AbstractNioUnsafe extends ChannelInternals {
    protected AbstractNioUnsafe(NioSocketChannel channel) {
        super(channel);
    }

    /** The channel's read sizing handle (one per channel, reused by every read). */
    public final ReadHandle newReadHandle() {
        return ((NioSocketChannel) owner).readHandle();
    }
}
