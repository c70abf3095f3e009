// Stand-in for Compose foundation: the nested prefetch scope a lazy list's prefetch strategy schedules items into (members come with the foundation layer).
package unnamed;

public class ItemSink {
}
