// Stand-in for Compose UI: a process-wide once-only start flag (types and fields only: no caller needs more).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitGuard {
    public static AtomicBoolean started;
}
