// Stand-in for Compose UI: VelocityTracker1D, as far as TaggedAction touches it (add); nothing here builds one or reads a velocity.
package unnamed;

public final class AxisTracker {
    /** Adds a position sample at timeMillis. */
    public void add(float value, long timeMillis) {
    }
}
