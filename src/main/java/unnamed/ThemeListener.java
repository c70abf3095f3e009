package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The observer the Application adds to the process lifecycle (Hooks). What the app does on these
 * events is not shown by its code; the listener keeps whether the app is in the foreground (from
 * the first activity started to the last one stopped).
 */
public final class ThemeListener implements LifecycleStateObserver {
    public final Z2mDashApplication app;
    public volatile boolean foreground;

    public ThemeListener(Z2mDashApplication app) {
        this.app = app;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            foreground = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            foreground = false;
        }
    }
}
