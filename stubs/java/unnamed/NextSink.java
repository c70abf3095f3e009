// Stand-in for RxJava: the result half of an observer.
package unnamed;

public interface NextSink {
    void onNext(Object value);
}
