// Stand-in for Compose UI: a selection handle's semantics (type, position, anchor, visible) (signatures only until the compose-ui layer).
package unnamed;

public class HandleInfo {
    public HandleInfo(HandleType type, long position, HandleAnchor anchor, boolean visible) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
