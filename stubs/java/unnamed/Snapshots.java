// Stand-in for Compose runtime: the snapshot system (global snapshot only), read observation and write notification.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Reads and writes of state objects. To react to state read while running code (e.g. H2's measure or draw):
 * {@code Snapshots.observeReads(owner, onChange, block)} runs block now, records the state objects it reads
 * under owner (replacing owner's earlier set; nested calls record to the innermost owner only) and, when one
 * of them is written later, posts onChange once on the main Looper. {@code Snapshots.stopObserving(owner)}
 * forgets owner. State objects call {@code recordRead(state)} on reads and {@code notifyApplied(snapshot, state)}
 * after writes. Tests: after a write, run the main Looper (Robolectric: shadowOf(getMainLooper()).idle()).
 */
public final class Snapshots {
    public static final Object lock = new Object();
    private static final GlobalSnapshot GLOBAL = new GlobalSnapshot(1L);
    /** The id the next snapshot taken gets (taken under lock). */
    public static long nextId = 2L;
    private static final ThreadLocal<Set<Object>> READS = new ThreadLocal<>();
    private static final IdentityHashMap<Object, Observation> OBSERVATIONS = new IdentityHashMap<>();
    private static Handler handler;

    private Snapshots() {
    }

    public static Snapshot current() {
        return GLOBAL;
    }

    /** The record to read; the read is recorded to the running observation. */
    public static ChainedNode readableRecord(ChainedNode first, Object state) {
        recordRead(state);
        return first;
    }

    /** The first record of a chain (no read recorded). */
    public static ChainedNode firstRecord(ChainedNode first) {
        return first;
    }

    /** The record to write in snapshot; only the global snapshot exists, so its readable record. */
    public static ChainedNode writableRecord(ChainedNode first, Object state, Snapshot snapshot, ChainedNode readable) {
        return readable != null ? readable : first;
    }

    public static void recordRead(Object state) {
        Set<Object> reads = READS.get();
        if (reads != null) {
            reads.add(state);
        }
    }

    /** After a write of state: each observation that read it gets its onChange posted. */
    public static void notifyApplied(Snapshot snapshot, Object state) {
        ArrayList<Observation> hit = new ArrayList<>();
        synchronized (lock) {
            for (Observation o : OBSERVATIONS.values()) {
                if (o.states.contains(state) && !o.pending) {
                    o.pending = true;
                    hit.add(o);
                }
            }
        }
        for (Observation o : hit) {
            post(o);
        }
    }

    public static void observeReads(Object owner, Runnable onChange, Runnable block) {
        Object outer = beginReads(owner, onChange);
        try {
            block.run();
        } finally {
            resumeReads(outer);
        }
    }

    /**
     * From now on this thread's reads are recorded under owner (replacing owner's earlier set) until
     * resumeReads(token) with the returned token (the composer opens and closes a restart scope so).
     */
    public static Object beginReads(Object owner, Runnable onChange) {
        Set<Object> outer = READS.get();
        Set<Object> reads = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
        synchronized (lock) {
            Observation o = OBSERVATIONS.get(owner);
            if (o == null) {
                o = new Observation();
                OBSERVATIONS.put(owner, o);
            }
            o.states = reads;
            o.onChange = onChange;
        }
        READS.set(reads);
        return outer;
    }

    /** Stops recording reads on this thread (e.g. replaying a block outside observation); returns the token for resumeReads. */
    public static Object pauseReads() {
        Set<Object> outer = READS.get();
        READS.set(null);
        return outer;
    }

    @SuppressWarnings("unchecked")
    public static void resumeReads(Object token) {
        READS.set((Set<Object>) token);
    }

    public static void stopObserving(Object owner) {
        synchronized (lock) {
            OBSERVATIONS.remove(owner);
        }
    }

    /** Runs r on the main Looper, later (never inline). */
    public static void postToMain(Runnable r) {
        synchronized (lock) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(r);
    }

    private static void post(Observation o) {
        postToMain(() -> {
            Runnable onChange;
            synchronized (lock) {
                o.pending = false;
                onChange = o.onChange;
            }
            onChange.run();
        });
    }

    private static final class Observation {
        Set<Object> states;
        Runnable onChange;
        boolean pending;
    }
}
