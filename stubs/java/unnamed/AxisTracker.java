// Stand-in for Compose UI: VelocityTracker1D, keeps the recent samples of one axis for a velocity estimate.
package unnamed;

public final class AxisTracker {
    private final float[] values = new float[20];
    private final long[] times = new long[20];
    private int index = -1;
    private int count;

    /** Adds a position sample at timeMillis. */
    public void add(float value, long timeMillis) {
        index = (index + 1) % values.length;
        values[index] = value;
        times[index] = timeMillis;
        count = Math.min(count + 1, values.length);
    }
}
