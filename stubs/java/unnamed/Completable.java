// Stand-in for Netty: a future the loop completes with a value (the channel's close future).
package unnamed;

public interface Completable {
    void complete(Object value);
}
