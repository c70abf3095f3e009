// Stand-in for RxJava: LambdaSubscriber, hands each item to a consumer and reports errors to ErrorHooks.
package unnamed;

public final class SubscriberAdapter implements ObserverCallback {
    public final Invokable onNext;
    public volatile Subscription subscription;

    public SubscriberAdapter(Invokable onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object item) {
        // Unlike RxJava's LambdaSubscriber, this stub keeps handing items to onNext even after a
        // throwing call has cancelled it.
        try {
            onNext.invoke(item);
        } catch (Throwable t) {
            Subscription s = subscription;
            if (s != null) {
                s.cancel();
            }
            onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        ErrorHooks.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
