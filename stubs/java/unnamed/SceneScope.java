// Stand-in for Compose UI: a scene scope (types and fields only: no caller needs more).
package unnamed;

public class SceneScope {
    public Object scope;
}
