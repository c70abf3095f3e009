// Stand-in for Compose foundation: the insets rules and how to write them (signatures only until the foundation layer).
package unnamed;

public class InsetsRules {
    public static InsetsInfo info;

    public static InsetsType[] types;

    public static void apply(InsetsScope scope, Object key, Object insets, int width, int height) {
        throw new UnsupportedOperationException("foundation");
    }
}
