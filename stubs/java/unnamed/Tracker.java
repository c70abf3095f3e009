// Stand-in for Compose foundation: a velocity tracker's holder (TrackerWrapper keeps one); the draggable's tracked pointer and its velocity trackers.
package unnamed;

public class Tracker {
    /** The latest sample of each pointer being dragged, by pointer id. */
    public static final java.util.Map LATEST = new java.util.HashMap();
    /** The tracked pointer's id. */
    public Object key;
    /** Holds the x (primary) and y (secondary) AxisTrackers. */
    public TextFieldController controller;

    /** The latest sample of the pointer key, or null when it is up. */
    public static Span find(Object key) {
        return (Span) LATEST.get(key);
    }
}
