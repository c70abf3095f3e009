// Stand-in for RxJava: CompletableObserver, gets completion or an error.
package unnamed;

public interface Observer {
    void onSubscribe(Task disposable);

    void onComplete();

    void onError(Throwable error);
}
