// Stand-in for Netty: Bootstrap's listener that connects once a pending registration is done.
package unnamed;

import java.net.InetSocketAddress;

public final class ConnectAfterRegister implements CompletionListener {
    public final ConnectBootstrap bootstrap;
    public final PendingPromise promise;
    public final NetChannel channel;
    public final InetSocketAddress remoteAddress;

    public ConnectAfterRegister(ConnectBootstrap bootstrap, PendingPromise promise, NetChannel channel, InetSocketAddress remoteAddress) {
        this.bootstrap = bootstrap;
        this.promise = promise;
        this.channel = channel;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void operationComplete(ResultFuture future) {
        Throwable cause = future.cause();
        if (cause != null) {
            // Netty calls setFailure here, which throws on an already completed promise; this stub
            // calls setFailure0 instead.
            promise.setFailure0(cause);
            return;
        }
        promise.registered();
        bootstrap.resolveAndConnect(channel, remoteAddress, promise);
    }
}
