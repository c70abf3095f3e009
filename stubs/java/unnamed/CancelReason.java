// Stand-in for Compose runtime: the cancellation a LaunchedEffect's job gets when it leaves the composition.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelReason extends CancellationException {
    public CancelReason(byte kind) {
        super("The coroutine scope left the composition");
    }
}
