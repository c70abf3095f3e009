// Stand-in for androidx.lifecycle: ProcessLifecycleOwner, the whole process's lifecycle, moved by the application's activities.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class Hooks implements LifecycleSource, Application.ActivityLifecycleCallbacks {
    public static final Hooks instance = new Hooks();

    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this);
    private int started;
    private int resumed;

    private Hooks() {
        // ProcessLifecycleOwner is created with the process: CREATED, then STARTED and RESUMED while
        // an activity is, back to CREATED when the last one stops.
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        Application application = currentApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** The process's Application (androidx's startup initializer hands it over; here ActivityThread's). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public LifecycleStateRegistry getLifecycleRegistry() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumed == 1) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed > 0 && --resumed == 0) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
