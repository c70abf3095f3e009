// Stand-in for Netty: GenericFutureListener, told when a future completes.
package unnamed;

public interface CompletionListener {
    void operationComplete(ResultFuture future) throws Exception;
}
