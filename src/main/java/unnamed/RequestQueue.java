/*
 * Holds pending suspended requests in a NodeVector and settles them in bulk: cancelAll cancels the
 * continuation of each request present, and resumeAll resumes each in index order and then empties
 * the vector.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public
final class RequestQueue {
    public final NodeVector requests;

    /**
     * Kind 1 backs the vector with a PendingItem array, any other kind with a ScrollRequest array,
     * each of length 16.
     */
    public RequestQueue(byte kind) {
        switch (kind) {
            case 1:
                requests = new NodeVector(new PendingItem[16]);
                return;
            default:
                requests = new NodeVector(new ScrollRequest[16]);
                return;
        }
    }

    public void cancelAll(CancellationException ce) {
        NodeVector queueRequests = requests;
        int count = queueRequests.size;
        // Continuations are copied out first because cancellation is expected to remove entries
        // from the vector; any entry still present afterwards fails the check below.
        CancellableContinuation[] all = new CancellableContinuation[count];
        int size = 0;
        for (int i = 0; i < count; i++) {
            all[i] = ((ScrollRequest) queueRequests.content[i]).continuation;
        }

        while (size < count) {
            all[size++].cancel(ce);
        }
        if (queueRequests.size == 0) {
            return;
        }
        Checks.fail("uncancelled requests present");
    }

    public void resumeAll() {
        NodeVector vector = requests;
        IntSpan indices = Ranges.until(0, vector.size);
        int first = indices.first;
        int last = indices.last;

        if (first <= last) {
            while (true) {
                ((ScrollRequest) vector.content[first]).continuation.resume(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        vector.clear();
    }
}
