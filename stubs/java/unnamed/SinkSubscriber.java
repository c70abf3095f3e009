// Stand-in for RxJava: the SingleObserver view a HiveMQ ack flow reports to (attach = onSubscribe, onNext = onSuccess).
package unnamed;

public interface SinkSubscriber extends NextSink, ErrorSink {
    void attach(Task disposable);
}
