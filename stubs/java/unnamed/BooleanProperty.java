// Stand-in for Compose UI: a boolean property with its host view (types and fields only: no caller needs more).
package unnamed;

public class BooleanProperty {
    public Object host;
}
