// Stand-in for Compose runtime: an action a slot writer runs at a position (kind 9: dispatch the remember tracker).
package unnamed;

public final class SlotAction implements Runnable {
    private final RememberTracker tracker;
    private final byte kind;

    public SlotAction(RememberTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.dispatch();
    }
}
