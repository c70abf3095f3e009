// Stand-in for Compose foundation: LazyListItemInfo (types and fields only: no caller needs more).
package unnamed;

public class VisibleItem {
    public int index;
    public int offset;
    public int size;
}
