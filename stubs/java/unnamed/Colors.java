// Stand-in for Compose UI graphics: colour helpers (signatures only until the compose-ui layer).
package unnamed;

public class Colors {
    public static long BASE;

    public static long withAlpha(float alpha, long color) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
