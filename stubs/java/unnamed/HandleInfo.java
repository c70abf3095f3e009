// Stand-in for Compose UI: a selection handle's semantics value (type, position, anchor, visible).
package unnamed;

public class HandleInfo {
    public final HandleType type;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleType type, long position, HandleAnchor anchor, boolean visible) {
        this.type = type;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + type + ", position=" + OffsetUtils.toText(position) + ", anchor=" + anchor + ", visible=" + visible + ")";
    }
}
