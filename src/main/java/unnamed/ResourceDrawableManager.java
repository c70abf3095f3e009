/*
 * Lazily creates one shared instance holding a ResourceManager with a DrawableHook installed, and
 * loads drawables through that manager. initialize must run before instance is used, since
 * instance stays null until then.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Process-wide holder of a shared ResourceManager used to load drawables.
 */
public final class ResourceDrawableManager {
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    public static ResourceDrawableManager instance;

    public ResourceManager resourceManager;

    /**
     * Synchronized on the class so concurrent callers create at most one instance; later calls do
     * nothing.
     */
    public static synchronized void initialize() {
        if (ResourceDrawableManager.instance == null) {
            ResourceDrawableManager.instance = new ResourceDrawableManager();

            ResourceManager sharedResourceManager = ResourceDrawableManager.instance.resourceManager = ResourceManager.create();
            ResourceManager resourceManager_ = sharedResourceManager;
            DrawableHook drawableHook = new DrawableHook();
            // The hook is assigned under the manager's own lock.
            synchronized (resourceManager_) {
                resourceManager_.drawableHook = drawableHook;
            }
        }
    }

    /**
     * Serialised per instance; delegates to loadDrawable with the caller's context and resource
     * id.
     */
    public synchronized Drawable getDrawable(Context context, int resId) {
        ResourceManager resManager = this.resourceManager;
        ResourceManager resourceManager2 = resManager;
        return resourceManager2.loadDrawable(context, resId);
    }
}
