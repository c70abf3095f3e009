// Stand-in for Compose UI: a scene scope (signatures only until the compose-ui layer).
package unnamed;

public class SceneScope {
    public Object scope;
}
