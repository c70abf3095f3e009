/*
 * Exercises the coroutine runtime under Robolectric: launching on the main looper and the default
 * worker pool, delays, `runWithContext`, parent cancellation reaching children and a state-flow
 * collector, and a child failure propagating to its parent and root job. Each coroutine body is a
 * `Steps` list that runs in order and stops whenever a step returns the suspension marker. Tests
 * drive main-looper work by idling the paused looper with `idleMain`, and wait for worker-thread
 * work with `waitFor` or a latch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.waitFor;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutinesTest {
    /**
     * Synchronized because steps append from worker threads while the test thread reads.
     */
    private final List<Object> log = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void launchesOnMainAndDefaultWithDelayAndWithContext() throws Exception {
        TaskScope scope = ScopeFactory.createScope(new JobFactory(null));
        StandaloneJob onMain = Coroutines.launch(scope, MainDispatcherHolder.main, steps(
                (f, p) -> log.add(Looper.myLooper() == Looper.getMainLooper()),
                (f, p) -> Coroutines.runWithContext(DispatcherHolder.DEFAULT, (s, c) -> Thread.currentThread().getName(), f),
                (f, p) -> log.add(p),
                (f, p) -> Coroutines.delay(100, f),
                (f, p) -> log.add("after delay")), 2);
        // Nothing is logged yet, because main-dispatched work waits until the paused looper is
        // idled.
        assertTrue(log.isEmpty());
        idleMain(0);
        // Waits for two entries: the main-looper check and the value that `runWithContext` handed
        // on as `p`.
        waitFor(() -> log.size() == 2);
        idleMain(0);
        assertEquals(true, log.get(0));
        // The worker thread name returned inside `runWithContext` becomes the next step's
        // `previous` value.
        assertTrue((String) log.get(1), ((String) log.get(1)).startsWith("DefaultDispatcher-worker"));
        assertFalse(onMain.isCompleted());
        // Advancing the main clock by 100 ms lets the delay resume, so the third entry is logged
        // and the job completes.
        idleMain(100);
        assertEquals("after delay", log.get(2));
        assertTrue(onMain.isCompleted() && !onMain.isCancelled());

        // A latch is used here because this job runs only on worker threads, so idling the main
        // looper would not drive it.
        CountDownLatch done = new CountDownLatch(1);
        StandaloneJob onDefault = Coroutines.launch(scope, DispatcherHolder.DEFAULT, steps(
                (f, p) -> Coroutines.delay(20, f),
                (f, p) -> log.add(Thread.currentThread().getName())), 2);
        onDefault.invokeOnCompletion(new FailureHandler(cause -> {
            done.countDown();
            return null;
        }));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Index 3, because the first coroutine already logged three entries.
        assertTrue(((String) log.get(3)).startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void parentCancellationStopsChildAndStateFlowCollector() throws Exception {
        TaskScope scope = ScopeFactory.createScope(new JobFactory(null));
        StandaloneJob parent = Coroutines.launch(scope, MainDispatcherHolder.main, steps((f, p) -> RangeUtils.suspendCall(f)), 2);
        TaskScope inParent = ScopeFactory.createScope(parent);
        StandaloneJob child = Coroutines.launch(inParent, null, steps((f, p) -> Coroutines.delay(10_000, f)), 3);
        StateRefHolder flow = new StateRefHolder(0);
        StandaloneJob collector = Coroutines.launch(inParent, MainDispatcherHolder.main, steps(
                (f, p) -> flow.produce((value, c) -> log.add(value), f)), 2);
        idleMain(0);
        // Setting the same value twice, then changing 1 to 2, leaves 2. The compare with 5 fails
        // because the current value is 2.
        flow.set(null, 1);
        flow.set(null, 1);
        assertTrue(flow.compareAndSet(1, 2));
        assertFalse(flow.compareAndSet(5, 3));
        idleMain(0);
        // The collector logged only 0 and 2, so the intermediate 1 was never collected.
        assertEquals(Arrays.asList(0, 2), log);

        parent.cancel(null);
        idleMain(0);
        waitFor(parent::isCompleted);
        assertTrue(child.isCancelled() && collector.isCompleted() && collector.isCancelled());
        // After cancellation, new values must not reach the collector, so the log stays at two
        // entries.
        flow.set(null, 9);
        idleMain(0);
        assertEquals(2, log.size());
    }

    @Test
    public void childFailureCancelsSiblingAndReachesParent() throws Exception {
        JobFactory root = new JobFactory(null, false);
        AsyncJob parent = Coroutines.async(ScopeFactory.createScope(root), MainDispatcherHolder.main, StartMode.DEFAULT,
                steps((f, p) -> RangeUtils.suspendCall(f)));
        TaskScope inParent = ScopeFactory.createScope(parent);
        StandaloneJob sibling = Coroutines.launch(inParent, null, steps((f, p) -> Coroutines.delay(10_000, f)), 3);
        IOException failure = new IOException("broker gone");
        Coroutines.launch(inParent, MainDispatcherHolder.main, steps(
                (f, p) -> Coroutines.delay(10, f),
                (f, p) -> {
                    // The IOException is wrapped, so the parent's failure cause holds it one level
                    // down at `getCause()`.
                    throw new RuntimeException(failure);
                }), 2);
        idleMain(10);
        waitFor(parent::isCompleted);
        assertTrue(sibling.isCancelled());
        Throwable cause = ((CompletedExceptionally) parent.getFinalState()).cause;
        assertEquals(failure, cause.getCause());
        // The failure travels past the parent to the root job, cancelling it.
        assertTrue(root.isCancelled());
        assertTrue(root.getCancellationException() instanceof CancellationException);
    }

    private static void idleMain(long millis) {
        // Moves the paused main looper's clock forward and runs every task due by then. Zero runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    interface Step {
        /**
         * `frame` is the continuation to pass to suspending calls. `previous` is the last step's
         * result or resumed value.
         */
        Object run(Steps frame, Object previous);
    }

    private static Steps steps(Step... steps) {
        // Null completion makes this a template. `create` makes the bound copy that actually runs.
        return new Steps(Arrays.asList(steps), null);
    }

    /** A suspend block made of steps; each gets the previous step's result and may suspend. */
    static final class Steps extends SuspendLambda implements ComposeContent {
        private final List<Step> steps;
        /**
         * Index of the next step, kept in the instance so a resumed call continues where it
         * suspended.
         */
        private int label;

        Steps(List<Step> steps, Continuation completion) {
            // Arity 2 matches `invoke`'s receiver and completion arguments.
            super(2, completion);
            this.steps = steps;
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            // Each invocation gets a fresh copy with `label` at 0, so the template can be launched
            // again.
            return ((Steps) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation<Unit> create(Continuation<?> completion, Object receiver) {
            return new Steps(steps, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // If the coroutine was resumed with a failure, it is rethrown here instead of being
            // passed to the next step.
            ResultUtil.throwOnFailure(result);
            while (label < steps.size()) {
                // `label` advances before the step runs, so a suspended step is not rerun on
                // resume. Its resume value becomes the next step's input.
                result = steps.get(label++).run(this, result);
                if (result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return result;
        }
    }
}
