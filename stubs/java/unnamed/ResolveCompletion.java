// Stand-in for Netty: InetSocketAddressResolver's listener (kind 2), turns a resolved InetAddress into the InetSocketAddress result.
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ResolveCompletion implements CompletionListener {
    public final BasePromise promise;
    public final InetSocketAddress unresolved;
    public final byte kind;

    public ResolveCompletion(BasePromise promise, InetSocketAddress unresolved, byte kind) {
        this.promise = promise;
        this.unresolved = unresolved;
        this.kind = kind;
    }

    @Override
    public void operationComplete(ResultFuture future) {
        if (future.isSuccess()) {
            promise.setSuccess0(new InetSocketAddress((InetAddress) future.getNow(), unresolved.getPort()));
        } else {
            promise.setFailure0(future.cause());
        }
    }
}
