// Stand-in for Netty: ScheduledFutureTask's clock, nanoseconds from a fixed start.
package unnamed;

public final class Clock {
    private static final long START = System.nanoTime();

    private Clock() {
    }

    public static long nanoTime() {
        return System.nanoTime() - START;
    }
}
