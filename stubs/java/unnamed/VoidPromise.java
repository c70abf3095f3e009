// Stand-in for Netty: VoidChannelPromise, the promise for callers that do not want to be told; a failure goes to the pipeline's exceptionCaught.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class VoidPromise implements ChannelResult {
    public final BaseChannel channel;

    public VoidPromise(BaseChannel channel) {
        this.channel = channel;
    }

    private static IllegalStateException refused() {
        return new IllegalStateException("void future");
    }

    @Override
    public NetChannel getChannel() {
        return channel;
    }

    @Override
    public boolean isVoid() {
        return true;
    }

    @Override
    public ChannelResult addChannelListener(CompletionListener listener) {
        throw refused();
    }

    @Override
    public ChannelResult addCompletionListener(CompletionListener listener) {
        throw refused();
    }

    @Override
    public SettablePromise addListener(CompletionListener listener) {
        throw refused();
    }

    @Override
    public boolean trySuccess() {
        return false;
    }

    @Override
    public boolean trySuccess(Object result) {
        return false;
    }

    @Override
    public ChannelResult setSuccessVoid() {
        return this;
    }

    @Override
    public SettablePromise setSuccess(Object result) {
        return this;
    }

    @Override
    public SettablePromise setFailure(Throwable cause) {
        if (channel.registered) {
            channel.pipeline.fireExceptionCaught(cause);
        }
        return this;
    }

    @Override
    public ChannelResult tryFailure(Throwable cause) {
        // Netty's VoidChannelPromise.tryFailure returns false after reporting the failure. This
        // stub returns the promise itself instead, so it cannot tell a caller whether the failure
        // was taken.
        setFailure(cause);
        return this;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public Throwable cause() {
        return null;
    }

    @Override
    public Object getNow() {
        return null;
    }

    @Override
    public ResultFuture await() {
        throw refused();
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) {
        throw refused();
    }

    @Override
    public SettablePromise sync() {
        throw refused();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public Object get() {
        throw refused();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        throw refused();
    }
}
