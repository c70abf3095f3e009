// Stand-in for Netty: StringBuilder helpers of its messages (a static helper class the shrinker merged; other layers add their members).
package unnamed;

public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** A builder holding a + b + c + d + e. */
    public static StringBuilder startWithInts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
