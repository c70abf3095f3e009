// Stand-in for Compose UI: a scene whose scope can be cancelled (signatures only until the compose-ui layer).
package unnamed;

public class Scene {
    public static void cancel(Object scope, Object cause) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static long dpSize(int width, int height) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
