// Stand-in for Compose UI: the once-only flag of a disposable handle (an AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int value) {
        super(value);
    }
}
