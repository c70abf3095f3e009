// Stand-in for Netty: AbstractNioUnsafe's connect timeout task, fails a connect still pending after the timeout and closes the channel.
package unnamed;

import java.net.SocketAddress;

public final class ConnectTimeoutTask implements Runnable {
    public final NioSocketChannelUnsafe unsafe;
    public final int timeoutMillis;
    public final SocketAddress remoteAddress;

    public ConnectTimeoutTask(NioSocketChannelUnsafe unsafe, int timeoutMillis, SocketAddress remoteAddress) {
        this.unsafe = unsafe;
        this.timeoutMillis = timeoutMillis;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void run() {
        ChannelResult promise = unsafe.channelForConnect.connectPromise;
        if (promise != null && !promise.isDone() && promise instanceof BasePromise
                && ((BasePromise) promise).setFailure0(new ConnectTimeoutException("connection timed out after " + timeoutMillis + " ms: " + remoteAddress))) {
            unsafe.closeWith(unsafe.voidPromise());
        }
    }
}
