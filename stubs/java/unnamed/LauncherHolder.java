// Stand-in for androidx.activity.compose: ActivityResultLauncherHolder, holds the launcher a registration made.
package unnamed;

public final class LauncherHolder implements DeferredSource {
    /** The registered launcher, or null before registration and after unregistering. */
    public PermissionRequestHelper launcher;

    /** Unregisters the launcher (the DisposableEffect's onDispose). */
    public void unregister() {
        PermissionRequestHelper registered = launcher;
        launcher = null;
        if (registered != null) {
            registered.registry.unregister(registered.key);
        }
    }
}
