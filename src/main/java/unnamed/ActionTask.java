/*
 * Toggles boolean state entries or looks up a job, depending on which of the three constructors
 * built the task. Each constructor fixes kind at 0, 1 or 2 and stores target and value as plain
 * Objects, and invoke casts them back by kind, so they must keep the types their constructor took.
 * invoke returns Unit.INSTANCE in every case.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionTask implements Labelled {
    public final Object target;
    public final Object value;
    public final boolean enabled;
    public final byte kind;

    public ActionTask(CoroutineScopeHolder target, StateEntry value, boolean enabled) {
        kind = 0;
        this.target = target;
        this.value = value;
        this.enabled = enabled;
    }

    public ActionTask(boolean enabled, ArrayList value, CoroutineScopeHolder target) {
        kind = 1;
        this.enabled = enabled;
        this.value = value;
        this.target = target;
    }

    public ActionTask(boolean enabled, ListHolder target, String value) {
        kind = 2;
        this.enabled = enabled;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Stores the negation of enabled under the single entry's key; e.g. enabled true
            // writes false.
            case 0:
                ((CoroutineScopeHolder) target).put(((StateEntry) this.value).key, !this.enabled);
                return Unit.INSTANCE;
            case 1:
                // Negated once before the loop, so every entry in the list gets the same value.
                boolean newValue = !this.enabled;
                ArrayList entries = (ArrayList) this.value;
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    ((CoroutineScopeHolder) this.target).put(((StateEntry) entry).key, newValue);
                }
                return Unit.INSTANCE;
            default:
                // kind 2: nothing happens when enabled is false; otherwise the lookup runs while
                // holding the store's lock.
                if (this.enabled) {
                    JobStore store = (JobStore) ((ListHolder) this.target).store;
                    synchronized (store.lock) {
                        JobEntry job = (JobEntry) store.jobs.find((String) this.value);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
