// Stand-in for Compose foundation: LazyListInterval, the content of one interval of a lazy list: key and type by index, item content.
package unnamed;

public class ChunkedCall {
    /** Index in the interval to key; null: the default key. */
    public final Invokable key;
    /** Index in the interval to content type. */
    public final Invokable type;
    /** The item content, a QuadFunction (item scope, index in the interval, composer, changed). */
    public final Object item;
    public final byte kind;

    public ChunkedCall(Invokable key, Invokable type, Object item, byte kind) {
        this.key = key;
        this.type = type;
        this.item = item;
        this.kind = kind;
    }
}
