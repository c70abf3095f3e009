// Stand-in for RxJava: the observeOn observer of Single and Completable, hands the outcome to its observer on a scheduler.
package unnamed;

public final class SinkObserver implements SinkSubscriber, Observer, TaskHandle, Runnable {
    public final Object downstream;
    public final Scheduler scheduler;
    public volatile Task upstream;
    public volatile boolean disposed;
    private Object value;
    private Throwable error;
    private boolean completed;

    /** downstream: a SinkSubscriber for a Single, an Observer for a Completable. */
    public SinkObserver(Object downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void attach(Task disposable) {
        onSubscribe(disposable);
    }

    @Override
    public void onSubscribe(Task disposable) {
        upstream = disposable;
        if (downstream instanceof SinkSubscriber) {
            ((SinkSubscriber) downstream).attach(this);
        } else {
            ((Observer) downstream).onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        this.value = value;
        scheduler.scheduleDirect(this);
    }

    @Override
    public void onComplete() {
        completed = true;
        scheduler.scheduleDirect(this);
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        scheduler.scheduleDirect(this);
    }

    @Override
    public void run() {
        // RxJava's observeOn keeps the task scheduleDirect returns and disposes it to cancel
        // delivery; this stub drops that task, so a scheduled run still happens and stops here
        // once disposed.
        if (disposed) {
            return;
        }
        if (error != null) {
            if (downstream instanceof SinkSubscriber) {
                ((SinkSubscriber) downstream).onError(error);
            } else {
                ((Observer) downstream).onError(error);
            }
        } else if (completed && downstream instanceof Observer) {
            ((Observer) downstream).onComplete();
        } else {
            ((SinkSubscriber) downstream).onNext(value);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Task up = upstream;
        if (up != null) {
            up.dispose();
        }
    }
}
