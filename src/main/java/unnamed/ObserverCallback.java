/*
 * Receives a subscription handle, items, and an error or completion from an observed source.
 */
package unnamed;

public interface ObserverCallback<T> {
    void onComplete();

    void onSubscribe(Subscription handle);

    void onNext(T t);

    void onError(Throwable th);
}
