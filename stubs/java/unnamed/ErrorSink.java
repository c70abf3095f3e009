// Stand-in for RxJava: the error half of an observer.
package unnamed;

public interface ErrorSink {
    void onError(Throwable error);
}
