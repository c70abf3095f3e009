// Stand-in for RxJava: FlowableObserveOn, passes a Flowable's items on one scheduler worker, in order.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObserveOn extends FlowBase {
    public final FlowBase source;
    public final Scheduler scheduler;
    /**
     * bufferSize and kind are stored but never read: RxJava's observeOn sizes its queue and
     * upstream prefetch by bufferSize, while this queue is unbounded.
     */
    public final int bufferSize;
    public final byte kind;

    public ObserveOn(FlowBase source, Scheduler scheduler, int bufferSize, byte kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ObserverCallback subscriber) {
        source.subscribe(new Relay(subscriber, scheduler.createWorker()));
    }

    /** Queues the upstream's signals and drains them on the worker. */
    static final class Relay implements ObserverCallback, Subscription, Runnable {
        private static final Object COMPLETE = new Object();

        final ObserverCallback downstream;
        final TaskScheduler worker;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger pending = new AtomicInteger();
        volatile Subscription upstream;
        volatile boolean cancelled;

        Relay(ObserverCallback downstream, TaskScheduler worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object item) {
            signal(item);
        }

        @Override
        public void onError(Throwable error) {
            signal(new Throwable[]{error});
        }

        @Override
        public void onComplete() {
            signal(COMPLETE);
        }

        private void signal(Object signal) {
            queue.offer(signal);
            if (pending.getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            int missed = 1;
            do {
                Object signal;
                while ((signal = queue.poll()) != null) {
                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    if (signal == COMPLETE) {
                        downstream.onComplete();
                    } else if (signal instanceof Throwable[]) {
                        downstream.onError(((Throwable[]) signal)[0]);
                    } else {
                        downstream.onNext(signal);
                    }
                }
                missed = pending.addAndGet(-missed);
            } while (missed != 0);
        }

        @Override
        public void request(long count) {
            upstream.request(count);
        }

        @Override
        public void cancel() {
            // Unlike RxJava, cancelling here leaves the worker undisposed.
            cancelled = true;
            upstream.cancel();
        }
    }
}
