/*
 * Exposes a LongAdder's current sum through ValueCounter.value, summing cells on each call.
 */
package unnamed;

import java.util.concurrent.atomic.LongAdder;

public final class ConcurrentCounter extends LongAdder implements ValueCounter {
    @Override
    public final long value() {
        return longValue();
    }
}
