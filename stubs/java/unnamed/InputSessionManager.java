// Stand-in for Compose UI text input: TextInputService, as far as DispatchLambda touches it (its policy and current session); nothing here builds one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSessionManager {
    public SessionPolicy policy;
    /** The InputSession started last, or null. */
    public final AtomicReference current = new AtomicReference();
}
