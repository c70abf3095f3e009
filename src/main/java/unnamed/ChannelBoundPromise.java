/*
 * Promise for a void channel operation that keeps its channel, hands completion and waiting to the
 * base promise and returns itself for chaining. When no executor was given, getExecutor falls back
 * to the channel's event loop. setFailure and tryFailure both end in the base setFailure. The
 * closed check runs only once the channel is registered.
 */
package unnamed;

public class ChannelBoundPromise extends BasePromise implements ChannelResult {
    public final NetChannel channel;

    public ChannelBoundPromise(NetChannel channel) {
        // A null channel is rejected before the field is set.
        AlignmentBase.checkNotNull("channel", channel);
        this.channel = channel;
    }

    @Override
    public final SettablePromise addListener(CompletionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public SettablePromise setFailure(Throwable cause) {
        return tryFailure(cause);
    }

    @Override
    public final SettablePromise setSuccess(Object obj) {
        super.setSuccess((Void) obj);
        return this;
    }

    @Override
    public final ResultFuture await() throws InterruptedException {
        super.await();
        return this;
    }

    @Override
    public final NetChannel getChannel() {
        return this.channel;
    }

    @Override
    public final ChannelResult addChannelListener(CompletionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public final SettablePromise sync() throws InterruptedException {
        super.sync();
        return this;
    }

    @Override
    public boolean trySuccess() {
        // Succeeds with a null result, since the operation carries no value.
        return trySuccess(null);
    }

    @Override
    public ChannelResult setSuccessVoid() {
        super.setSuccess(null);
        return this;
    }

    @Override
    public ChannelResult tryFailure(Throwable cause) {
        super.setFailure(cause);
        return this;
    }

    @Override
    public final boolean isVoid() {
        return false;
    }

    @Override
    public final void checkClosed() {
        // The channel must be a BaseChannel. Before registration the closed check is skipped.
        if (((BaseChannel) this.channel).registered) {
            super.checkClosed();
        }
    }

    @Override
    public TaskExecutor getExecutor() {
        // An executor passed to the two-argument constructor takes precedence; otherwise the
        // channel's event loop is looked up on each call.
        TaskExecutor current = this.executor;
        if (current == null) {
            return this.channel.eventLoop();
        }
        return current;
    }

    @Override
    public final ChannelResult addCompletionListener(CompletionListener listener) {
        super.addCompletionListener(listener);
        return this;
    }

    public ChannelBoundPromise(NetChannel channel, TaskExecutor executor) {
        super(executor);
        AlignmentBase.checkNotNull("channel", channel);
        this.channel = channel;
    }
}
