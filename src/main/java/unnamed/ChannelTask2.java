/*
 * Performs one of three deferred actions chosen by kind, using the target, x and y fields as
 * operands. Kind 0 connects a BaseChannel through its pipeline tail, kind 1 runs a CallableTask
 * and posts its result to a Handler, and other kinds force-close a connection whose last write is
 * unfinished.
 */
package unnamed;

import android.os.Handler;

import java.net.SocketAddress;

public
final class ChannelTask2 implements Runnable {
    public final byte   kind;
    public       Object target;
    public       Object x, y;

    /**
     * For kind 0, owner must be a BaseChannel, x a SocketAddress and y a ChannelResult.
     */
    public ChannelTask2(Object owner, Object protocolAddr, ChannelResult callback, byte kind) {
        this.kind = kind;
        target = owner;
        x = protocolAddr;
        y = callback;
    }

    /**
     * Kind 1 with null operands; target, x and y must be assigned before run.
     */
    public ChannelTask2() { this.kind = 1; }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BaseChannel) target).pipeline.tail.connect((SocketAddress) x, null, (ChannelResult) y);
                break;
            case 1:
                Object obj = null;
                // An exception from call leaves obj null, so null is delivered as the result.
                try{
                    obj = ((CallableTask) target).call();
                }catch(Exception ignored) {}
                Handler        handler = (Handler) y;
                final ResultCallback req = (ResultCallback) x;
                final Object   res     = obj;
                handler.post(new ResultDelivery((byte) 10, req, res, false));
                break;
            default:
                if (!((ResultFuture) target).isDone()) {
                    TlsHandler.logger.warnObject("{} Last write attempt timed out; force-closing the connection.",
                            ((MethodRef) x).channel()
                    );
                    CloseNotifier.addCloseListener(((MethodRef) x).close(((MethodRef) x).newPromise()),
                          (ChannelResult) y
                    );
                }
                break;
        }
    }
}
