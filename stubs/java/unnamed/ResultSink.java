// Stand-in for HiveMQ MQTT client: RxFutureConverter's observer, completes a CompletableFuture with a Single's or Completable's outcome.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultSink extends CompletableFuture implements SinkSubscriber, Observer {
    public volatile Task disposable;

    @Override
    public void onSubscribe(Task disposable) {
        this.disposable = disposable;
    }

    @Override
    public void attach(Task disposable) {
        onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        complete(value);
    }

    @Override
    public void onComplete() {
        complete(null);
    }

    @Override
    public void onError(Throwable error) {
        completeExceptionally(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Task d = disposable;
        if (d != null) {
            d.dispose();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
