// Stand-in for Compose UI graphics: path helpers.
package unnamed;

public class Paths {
    public static PathWrapper create() {
        return new PathWrapper();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
