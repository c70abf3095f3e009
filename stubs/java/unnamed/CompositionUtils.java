// Stand-in for Compose UI: helpers of the composition (images, composition local reads) (signatures only until the compose-ui layer).
package unnamed;

public class CompositionUtils {
    public static ImageBitmap createImage(int width, int height, int config) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static Object currentValueOf(CompositionScope scope, Object key) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
