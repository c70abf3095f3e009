// Stand-in for Compose UI: a field helper with its host view (types and fields only: no caller needs more).
package unnamed;

public class FieldUtils {
    public Object host;
}
