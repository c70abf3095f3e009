package unnamed;

/** The broker whose cached payloads Builders.buildItems reads (DispatchTask kind 13). */
public final class ItemContext {
    public final String brokerId;

    public ItemContext(String brokerId) {
        this.brokerId = brokerId;
    }
}
