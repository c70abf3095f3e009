// Stand-in for Reactive Streams: Subscription, the demand and cancel handle a subscriber gets.
package unnamed;

public interface Subscription {
    void request(long count);

    void cancel();
}
