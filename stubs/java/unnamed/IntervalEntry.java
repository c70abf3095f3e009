// Stand-in for Compose foundation: IntervalList.Interval, one interval of a lazy list's content (start index, size, content).
package unnamed;

public final class IntervalEntry {
    public final int start;
    public final int size;
    public final Content holder;

    public IntervalEntry(int start, int size, Object key) {
        this.start = start;
        this.size = size;
        this.holder = new Content(key);
    }

    /** The interval's content: what the lazy list's scope added (IntervalList: the app's ChunkedCall of key, type and item). */
    public static final class Content {
        public final Object content;

        public Content(Object content) {
            this.content = content;
        }
    }
}
