// Stand-in for Compose UI: the composition local keys (signatures only until the compose-ui layer).
package unnamed;

public class LocalKeys {
    public static Object VIEW;
}
