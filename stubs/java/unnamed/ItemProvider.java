// Stand-in for Compose foundation: LazyListItemProviderImpl, a lazy list's items (content, keys of the nearest range) for its state.
package unnamed;

public final class ItemProvider {
    public final ListScrollState state;
    public final MeasuredLayout content;
    public final MeasureScopeRef itemScope;
    /** first: IntObjectMap index -> key; second: the keys from index number on. */
    public final Segment keyIndexMap;

    public ItemProvider(ListScrollState state, MeasuredLayout content, MeasureScopeRef itemScope, Segment keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

}
