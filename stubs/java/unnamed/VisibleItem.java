// Stand-in for Compose foundation: LazyListItemInfo (signatures only until the compose-ui layer).
package unnamed;

public class VisibleItem {
    public int index;
    public int offset;
    public int size;
}
