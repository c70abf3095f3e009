/*
 * A tagged holder whose single value field takes its shape from the constructor used. Tag 1 holds
 * an IndexEstimator for lookup, tag 3 an error or null, tag 4 a mutable state of FALSE and tag 2 a
 * bare object. Any other byte holds a RecordEntry list. findMatch, onMatch and addRecord append to
 * that list, so they need the list form.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TaggedResult implements IndexEstimator {
    public final byte tag;
    public final Object value;

    public TaggedResult(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 2:
                value = new Object();
                return;
            case 3:
                value = null;
                return;
            case 4:
                value = StateFactory.mutableStateOf(Boolean.FALSE);
                return;
            default:
                value = new ArrayList<RecordEntry>();
        }
    }

    /**
     * Returns true when target is found by identity somewhere under group. A group with null
     * children matches at once and records position. A hit records 0 for the group holding it, and
     * each enclosing group adds another 0 as the recursion unwinds, so a target two levels down
     * yields two records, innermost first.
     */
    public boolean findMatch(int position, SourceGroup group, Object target) {
        ArrayList children = group.children;
        if (children == null) {
            addRecord(position, group, null);
            return true;
        }
        int size = children.size();
        for (int index = 0; index < size; index++) {
            Object obj = children.get(index);
            if (obj instanceof Operand) {
                if (obj == target) {
                    addRecord(0, group, obj);
                    return true;
                }
            } else if (obj instanceof SourceGroup) {
                if (findMatch(position, (SourceGroup)obj, target)) {
                    addRecord(0, group, obj);
                    return true;
                }
            } else {
                Debug.reportError("Unexpected child source info ", obj);
                return false;
            }
        }
        return false;
    }

    /**
     * Only position is stored in the RecordEntry. The cast fails unless value is the list made by
     * the default branch of the byte constructor.
     */
    public void addRecord(int position, SourceGroup group, Object target) {
        RecordEntry entry = new RecordEntry(position, null, null);
        ((ArrayList<RecordEntry>) value).add(entry);
    }

    public abstract void attach(AttachTarget recyclerView);

    public abstract void bindHandler(EventHandler handler);

    public abstract void dispatch(Object event);

    public abstract Invokable createTransform(AttachTarget recyclerView);

    @Override
    public int lookup(Object key) {
        return ((IndexEstimator) value).lookup(key);
    }

    public void onDelay(long delay) {}

    public void onDuration(long duration) {}

    public void onEvent(EventData event) {}

    public void onReset() {}

    /**
     * A record is added only when transform equals the MatchToken singleton. info reaches
     * addRecord, while result is not used.
     */
    public void onMatch(int position, Object transform, SourceGroup info, Object result) {
        boolean isSuccess = Objects2.areEqual(transform, MatchToken.INSTANCE);
        if (!isSuccess) return;
        addRecord(position, info, null);
    }

    public abstract void reset();

    public abstract void start();

    @Override
    public String toString() {
        // Only tag 3 gets its own text: a null error prints as the simple class name plus
        // "(SUCCESS)", e.g. Foo(SUCCESS), and otherwise as the name with the error in parentheses.
        switch(tag) {
            case 3:
                Throwable th = (Throwable) value;
                return th == null ? this.getClass().getSimpleName().concat("(SUCCESS)") : new StringBuilder(this.getClass().getSimpleName()).append('(').append(th).append(')').toString();
            default:
                return super.toString();
        }
    }

    public abstract Object getResult();

    public abstract Object peekValue();

    /**
     * A null error here gives the success state that toString reports.
     */
    public TaggedResult(Throwable error) {
        this.tag = 3;
        this.value = (Object)error;
    }

    public TaggedResult(IndexEstimator estimatorHandle) {
        tag = 1;
        // The handle is null-checked before it is stored.
        AlignmentBase.checkNotNull("estimatorHandle", estimatorHandle);
        value = (Object)estimatorHandle;
    }
}
