// Stand-in for Compose UI: the platform defaults (signatures only until the compose-ui layer).
package unnamed;

public class PlatformDefaults {
    public static Object COMPANION;
}
