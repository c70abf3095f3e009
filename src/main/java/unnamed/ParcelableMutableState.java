/*
 * Snapshot-backed mutable state that can be written to a Parcel. Values live in a chain of
 * StateRecords that starts at currentRecord. Reads pick the record visible to the current
 * snapshot, and writes pass the policy's equivalence check before going to a writable record under
 * a lock. Conflicting snapshot writes merge only when the policy deems them equivalent. Parcelling
 * stores the value plus a code for one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, PolicyState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public StateRecord currentRecord;
    public final MutationPolicy policy;

    public ParcelableMutableState(Object value, MutationPolicy mutationPolicy) {
        this.policy = mutationPolicy;
        Snapshot snapshot = Snapshots.current();
        StateRecord stateRecord = new StateRecord(snapshot.id(), value);
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the snapshot's own record.
        if (!(snapshot instanceof GlobalSnapshot)) {
            stateRecord.next = new StateRecord(1L, value);
        }
        this.currentRecord = stateRecord;
    }

    @Override
    public final ChainedNode getCurrentRecord() {
        return this.currentRecord;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((StateRecord) Snapshots.readableRecord(this.currentRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        StateRecord stateRecord = (StateRecord) Snapshots.firstRecord(this.currentRecord);
        // The new value is compared with the first record in the chain; an equivalent value
        // returns early, with no write and no notification.
        if (this.policy.equivalent(stateRecord.value, value)) {
            return;
        }
        StateRecord current = this.currentRecord;
        Snapshot snapshot;
        // The current snapshot and its writable record are taken under Snapshots.lock, and
        // notifyApplied runs after the lock is released.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.current();
            ((StateRecord) Snapshots.writableRecord(current, this, snapshot, stateRecord)).value = value;
        }
        Snapshots.notifyApplied(snapshot, this);
    }

    @Override
    public final String toString() {
        Object value = ((StateRecord) Snapshots.firstRecord(this.currentRecord)).value;
        int hashCode = hashCode();
        return "MutableState(value=" + value + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        MutationPolicy mutationPolicy = this.policy;
        // Codes are 0 for STRUCTURAL, 1 for NEVER and 2 for REFERENTIAL. Any other policy reaches
        // Debug.fail and returns with only the value written.
        int policyCode = 0;
        if (!mutationPolicy.equals(MutationPolicy.STRUCTURAL)) {
            if (mutationPolicy.equals(MutationPolicy.NEVER)) {
                policyCode = 1;
            } else if (mutationPolicy.equals(MutationPolicy.REFERENTIAL)) {
                policyCode = 2;
            } else {
                Debug.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
        }
        parcel.writeInt(policyCode);
    }

    @Override
    public final void setCurrentRecord(ChainedNode chainedNode) {
        this.currentRecord = (StateRecord) chainedNode;
    }

    @Override
    public final ChainedNode mergeRecords(ChainedNode previous, ChainedNode current, ChainedNode applied) {
        StateRecord previousRecord = (StateRecord) previous;
        StateRecord currentRecord = (StateRecord) current;
        StateRecord appliedRecord = (StateRecord) applied;
        // Returns current when its value is equivalent to applied's under the policy, otherwise
        // null; previous is not consulted.
        return this.policy.equivalent(currentRecord.value, appliedRecord.value) ? current : null;
    }
}
