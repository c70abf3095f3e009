// Stand-in for androidx.appcompat: AppCompatDrawableManager's ResourceManagerHooks (the app has no appcompat drawables to tint by id, so it holds no rules).
package unnamed;

public final class DrawableHook {
}
