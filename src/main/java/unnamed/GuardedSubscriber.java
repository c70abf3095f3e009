/*
 * Forwards next values and errors to the wrapped subscriber only while isActive() reports true;
 * anything arriving at other times is dropped. The connection state goes to the base class.
 */
package unnamed;

public final class GuardedSubscriber
extends SubscriberBase
implements NextSink,
ErrorSink {
    public final SinkSubscriber subscriber;

    public GuardedSubscriber(SinkSubscriber subscriber, ConnectionState connectionState) {
        super(connectionState);
        this.subscriber = subscriber;
    }

    @Override
    public final void onNext(Object object) {
        if (this.isActive()) {
            this.subscriber.onNext(object);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.isActive()) {
            this.subscriber.onError(throwable);
        }
    }
}
