// Stand-in for Compose foundation: SelectableInfo, a selectable text's id and text layout (TextLayoutSnapshot), giving the selection anchor at an offset.
package unnamed;

public class LayoutOwner {
    public final long selectableId;
    public final Object layoutResult;

    public LayoutOwner(long selectableId, Object layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    /** The selection anchor at offset in this selectable. */
    public Object boundaryFor(int offset) {
        return new Selection.AnchorInfo(offset, selectableId);
    }
}
