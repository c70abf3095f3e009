// Stand-in for Compose runtime: SlotWriter, a cursor over the slot table with actions deferred to positions.
package unnamed;

import java.util.ArrayList;

public final class SlotWriter {
    public int position;
    private final ArrayList<Integer> pendingPositions = new ArrayList<>();
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public int positionOf(Operand anchor) {
        return anchor.location;
    }

    public void moveTo(int position) {
        this.position = position;
    }

    /** Queues action to run at position when the writer commits. */
    public void apply(int position, Runnable action) {
        int i = 0;
        while (i < pendingPositions.size() && pendingPositions.get(i) <= position) {
            i++;
        }
        pendingPositions.add(i, position);
        pendingActions.add(i, action);
    }

    /** Runs the queued actions in slot order. */
    public void commit() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        pendingPositions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
