// Stand-in for Compose UI text input: TextInputService, which starts input sessions through its platform service and keeps the current one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSessionManager {
    public final SessionPolicy policy;
    /** The InputSession started last, or null. */
    public final AtomicReference current = new AtomicReference();

    public InputSessionManager(SessionPolicy policy) {
        this.policy = policy;
    }
}
