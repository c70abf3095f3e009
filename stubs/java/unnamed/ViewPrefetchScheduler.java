// Stand-in for Compose foundation: AndroidPrefetchScheduler, prefetch requests run on the View's UI thread after the frame.
package unnamed;

import android.view.View;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
