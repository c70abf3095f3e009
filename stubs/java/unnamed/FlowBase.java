// Stand-in for RxJava: Flowable, a source of items that starts when a subscriber subscribes.
package unnamed;

public abstract class FlowBase {
    /** Flowable.bufferSize(): items an operator buffers ahead. */
    public static int bufferSize = 128;

    public final void subscribe(ObserverCallback subscriber) {
        Preconditions.checkNotNullLabeled("subscriber", subscriber);
        onSubscribe(subscriber);
    }

    /** subscribeActual: connects the subscriber to the source. */
    public abstract void onSubscribe(ObserverCallback subscriber);
}
