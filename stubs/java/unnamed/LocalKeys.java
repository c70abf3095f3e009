// Stand-in for Compose UI: the composition local keys (types and fields only: no caller needs more).
package unnamed;

public class LocalKeys {
    public static Object VIEW;
}
