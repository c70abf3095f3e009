/*
 * Holds one Tracker, set at construction and never reassigned.
 */
package unnamed;

public final class TrackerWrapper {
    public final Tracker tracker;

    public TrackerWrapper(Tracker controller) {
        this.tracker = controller;
    }
}
