package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestIds {
    public static final long idleTimeoutMs;
    public static final AtomicLong sequence;

    static {
        // reading the field makes sure ClockDefaults is initialised first
        SpanHolderSource unit = ClockDefaults.DEFAULT_UNIT;
        // Idle timeout comes from toDuration(200); the sequence starts at 0.
        idleTimeoutMs = ErrorFactory.toDuration(200);
        sequence = new AtomicLong();
    }

}
