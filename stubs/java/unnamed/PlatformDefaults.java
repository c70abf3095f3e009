// Stand-in for Compose UI: the platform defaults (types and fields only: no caller needs more).
package unnamed;

public class PlatformDefaults {
    public static Object COMPANION;
}
