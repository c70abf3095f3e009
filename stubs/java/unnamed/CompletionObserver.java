// Stand-in for RxJava: SingleObserver, gets one result or one error.
package unnamed;

public interface CompletionObserver {
    void onSubscribe(Task disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
