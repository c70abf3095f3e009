// Stand-in for Netty: LongCounter, a counter added to from many threads.
package unnamed;

public interface ValueCounter {
    void add(long delta);

    long value();
}
