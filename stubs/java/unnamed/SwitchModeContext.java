// Stand-in for Compose foundation: LazyListScope (LazyListIntervalContent), into which a lazy list's content adds its intervals.
package unnamed;

public class SwitchModeContext {
    public final IntervalList intervals = new IntervalList();
    /** The indices of the sticky headers (stickyHeader records them); null until the first. */
    public KeyRegistry headerIndices;

    /** item(key, contentType, content): one item; content is the composable (item scope, composer, changed). */
    public void item(Object key, Object contentType, ConfirmDialogHost content) {
        intervals.add(1, new ChunkedCall(key != null ? index -> key : null, index -> contentType,
                (QuadFunction) (scope, index, composer, changed) -> content.invoke(scope, composer, changed), (byte) 10));
    }

    /** item with the default (null) content type; mask: Kotlin's default-argument bits. */
    public static void addItem(SwitchModeContext scope, Object key, ConfirmDialogHost content, int mask) {
        scope.item(key, null, content);
    }

    /** The header item of stickyHeader (its index is recorded in headerIndices by the caller). */
    public void addHeader(Object key, ConfirmDialogHost content) {
        item(key, null, content);
    }
}
