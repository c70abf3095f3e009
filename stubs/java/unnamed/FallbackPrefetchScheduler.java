// Stand-in for Compose foundation: the prefetch scheduler without a View (under Robolectric): requests run as main-Looper messages.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FallbackPrefetchScheduler implements PrefetchScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
}
