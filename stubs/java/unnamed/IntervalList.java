// Stand-in for Compose foundation: the intervals of a lazy list's content (signatures only until the foundation layer).
package unnamed;

public class IntervalList {
    public void add(int size, Object content) {
        throw new UnsupportedOperationException("foundation");
    }
}
