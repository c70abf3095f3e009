// Stand-in for Netty: ReferenceCountUpdater, reference counts kept doubled in an int field (odd = released).
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The stored value is twice the live count, so 2 means one reference; an odd value means released.
 * The kind picks the field: 0 the buffers' {@code ByteBufBase.refCnt}, 2 the pool chunks'
 * {@code RefCountedResource.n}.
 */
public final class RefCountUpdater {
    private static final AtomicIntegerFieldUpdater BUFFERS =
            AtomicIntegerFieldUpdater.newUpdater(ByteBufBase.class, "refCnt");

    public final byte kind;

    public RefCountUpdater(byte kind) {
        this.kind = kind;
    }

    public AtomicIntegerFieldUpdater updater() {
        return kind == 2 ? RefCountedResource.stateUpdater : BUFFERS;
    }

    public void setInitial(Object owner) {
        updater().set(owner, 2);
    }

    public int refCnt(Object owner) {
        int raw = updater().get(owner);
        return (raw & 1) != 0 ? 0 : raw >>> 1;
    }

    public void retain(Object owner) {
        retain(owner, 1);
    }

    public void retain(Object owner, int increment) {
        AlignmentBase.checkPositive(increment, "increment");
        AtomicIntegerFieldUpdater updater = updater();
        while (true) {
            int raw = updater.get(owner);
            if ((raw & 1) != 0) {
                throw new IllegalReferenceCountException(0, increment);
            }
            int next = raw + (increment << 1);
            if (next < raw) {
                throw new IllegalReferenceCountException(raw >>> 1, increment);
            }
            if (updater.compareAndSet(owner, raw, next)) {
                return;
            }
        }
    }

    /** Returns true when this call dropped the last reference. */
    public boolean release(Object owner) {
        return release(owner, 1);
    }

    public boolean release(Object owner, int decrement) {
        AlignmentBase.checkPositive(decrement, "decrement");
        AtomicIntegerFieldUpdater updater = updater();
        while (true) {
            int raw = updater.get(owner);
            int count = (raw & 1) != 0 ? 0 : raw >>> 1;
            if (count < decrement) {
                throw new IllegalReferenceCountException(count, -decrement);
            }
            int next = count == decrement ? 1 : raw - (decrement << 1);
            if (updater.compareAndSet(owner, raw, next)) {
                return next == 1;
            }
        }
    }
}
