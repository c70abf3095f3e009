// Stand-in for Compose foundation: a mutable triple a lazy layout fills in (map, keys, first index; or intervals, unused, item count).
package unnamed;

public final class Segment {
    public Object first;
    public Object second;
    public int number;
}
