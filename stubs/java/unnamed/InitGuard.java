// Stand-in for Compose UI: a process-wide once-only start flag (signatures only until the compose-ui layer).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitGuard {
    public static AtomicBoolean started;
}
