// Stand-in for androidx.lifecycle: a Lifecycle's internalScopeRef, where its lifecycleScope is kept once made.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final AtomicReference scopeRef = new AtomicReference();
    /** The merged role DispatchTask kind 2 reads: a shared packed counter (AtomicFlag). */
    public Object state;
}
