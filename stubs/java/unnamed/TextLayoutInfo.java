// Stand-in for Compose UI: a text layout result (types and fields only: no caller needs more); merged with LazyListLayoutInfo.
package unnamed;

public class TextLayoutInfo {
    /** LazyListLayoutInfo role: VisibleItem list. */
    public java.util.List visibleItems;
    public int afterContentPadding;
    public int viewportEndOffset;
    public int viewportStartOffset;
    public int totalItemsCount;
    public Orientation orientation;
}
