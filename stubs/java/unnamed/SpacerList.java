// Stand-in for Compose foundation: a list of spacer keys (signatures only until the foundation layer).
package unnamed;

public class SpacerList {
    public Object get(int index) {
        throw new UnsupportedOperationException("foundation");
    }
}
