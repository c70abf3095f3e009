// Stand-in for Compose UI: a field helper with its host view (signatures only until the compose-ui layer).
package unnamed;

public class FieldUtils {
    public Object host;
}
