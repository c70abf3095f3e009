// Stand-in for kotlinx.coroutines: ChildCancelledException, with which a flow cancels its producer without failing the collector.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledError extends CancellationException {
    public CancelledError() {
        super("Child of the scoped flow was cancelled");
    }
}
