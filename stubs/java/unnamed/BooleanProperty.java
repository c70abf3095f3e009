// Stand-in for Compose UI: a boolean property with its host view (signatures only until the compose-ui layer).
package unnamed;

public class BooleanProperty {
    public Object host;
}
