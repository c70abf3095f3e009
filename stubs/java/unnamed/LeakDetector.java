// Stand-in for Netty: ResourceLeakDetector; here at level DISABLED, so nothing is tracked.
package unnamed;

public final class LeakDetector {
    /** Returns the tracker for the object, or null when detection is off (always, here). */
    public Object track(Object object) {
        return null;
    }
}
