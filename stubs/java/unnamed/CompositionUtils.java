// Stand-in for Compose UI: helpers of the composition (images, composition local reads).
package unnamed;

public class CompositionUtils {
    public static ImageBitmap createImage(int width, int height, int config) {
        return ImageBitmap.create(width, height, config);
    }

    /** The value of the composition local key in scope (its default when not provided). */
    public static Object currentValueOf(CompositionScope scope, Object key) {
        return scope.get((LocalKey) key);
    }
}
