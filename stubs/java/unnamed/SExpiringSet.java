// Stand-in for Compose UI: a set whose entries expire after a time; refresh drops the expired ones.
package unnamed;

import android.os.SystemClock;
import java.util.LinkedHashMap;

public class SExpiringSet {
    /** Entry -> uptime (ms) at which it expires. */
    public final LinkedHashMap<Object, Long> deadlines = new LinkedHashMap<>();

    public void refresh() {
        long now = SystemClock.uptimeMillis();
        deadlines.values().removeIf(deadline -> deadline <= now);
    }
}
