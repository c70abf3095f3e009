// Stand-in for Netty: ChannelPromise / ChannelFuture, a promise of an operation on one channel.
package unnamed;

public interface ChannelResult extends SettablePromise {
    NetChannel getChannel();

    ChannelResult addChannelListener(CompletionListener listener);

    ChannelResult addCompletionListener(CompletionListener listener);

    /** Completes with no result unless already completed. */
    boolean trySuccess();

    /** Completes with no result. */
    ChannelResult setSuccessVoid();

    /** Completes with the failure (ChannelPromise.setFailure). */
    ChannelResult tryFailure(Throwable cause);

    /** True for the channel's void promise, which takes no listeners. */
    boolean isVoid();
}
