/*
 * Wraps one deferred action as a Runnable, so a single class can be posted to executors, handlers
 * or views for many different jobs. Each instance pairs a target object with a kind byte, and
 * run() switches on kind, casts the target to the type that branch expects and performs that
 * action. Some branches are single calls; others replay a touch event, drive a global task loop
 * until it may stop, or take an executor thread through shutdown to termination. Kind 11 is the
 * only one whose run() does nothing; toString() returns its String target instead.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* Runnable that performs one of several deferred actions on its target, chosen by kind
*/
public final class TaskDispatcher2 implements Runnable
{
    /**
     * The runtime type must match what the branch for kind casts to, or run() fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 13 have their own branches; any other value, negative bytes included, reaches
     * the default branch.
     */
    public final byte kind;

    public TaskDispatcher2(final Object target, byte kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void noop() {}

    // Runnable

    @Override
    public final void run()
    {
        // Each case reads target only through its own cast, so one instance always does exactly
        // one kind of work.
        switch (kind) {
            case 0: {
                final ScheduledAction action = (ScheduledAction) target;
                final ActionGroup group = action.group;
                // A null group skips the two group calls, but the owner is still handed the value.
                if (group != null) {
                    // The group is updated with arg1 and has arg2 removed before the owner handles
                    // the value, so the handler runs against the already changed group.
                    group.update(action.arg1, false);
                    group.remove(action.arg2, false);
                }
                action.owner.handle(action.value);
                break;
            }

            case 1: {
                ((NioSocketChannelUnsafe) ((BaseChannel) target).unsafe).flush();
                break;
            }

            case 2: {
                final NioSocketChannel request = (NioSocketChannel) target;
                // The pending-read flag is cleared before read interest is removed.
                request.readPending = false;
                ((NioSocketChannelUnsafe) request.unsafe).removeReadInterest();
                break;
            }

            case 3: {
                final TouchTracker tracker = (TouchTracker) target;
                tracker.removeCallbacks(this);

                final MotionEvent event = tracker.lastEvent;
                if (event == null) break;

                // Hover exit and up end the gesture, so nothing is replayed for them.
                final int actionMasked = event.getActionMasked();
                if ((actionMasked == MotionEvent.ACTION_HOVER_EXIT) || (actionMasked == MotionEvent.ACTION_UP)) break;

                int action;
                // For example, a last event of ACTION_HOVER_ENTER is sent as ACTION_HOVER_MOVE and
                // ACTION_DOWN as ACTION_MOVE, both with the tracker's stored pointer id.
                switch (actionMasked) {
                    case MotionEvent.ACTION_HOVER_MOVE:
                    case MotionEvent.ACTION_HOVER_ENTER:
                        action = MotionEvent.ACTION_HOVER_MOVE;
                        break;

                    default:
                        // Any other action, including a down or a scroll, is replayed as a move.
                        action = MotionEvent.ACTION_MOVE;
                        break;
                }

                tracker.dispatchTouch(event, action, tracker.pointerId, false);
                break;
            }

            case 4: {
                final BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) ((DrawTarget) target).target;
                int state = sheet.q;
                // Only a state of 2 is reset to 0; every other value of q is left unchanged.
                if ((state == 2) && (state != 0)) {
                    sheet.q = 0;
                }
                break;
            }

            case 5: {
                final ServiceEvent event = (ServiceEvent) target;

                io.netty.channel.a.i0(event.callback);
                break;
            }

            case 6: {
                ((Refreshable) target).refresh();
                break;
            }

            case 7: {
                ((Stoppable) target).stop();
                break;
            }

            case 8: {
                final EventLoopGroupRunner loop = (EventLoopGroupRunner) target;
                final AtomicBoolean started = loop.started;
                final LinkedBlockingQueue<Runnable> queue = loop.taskQueue;
                while (true) {
                    final ScheduledQueue scheduled = loop.scheduled;
                    // The head of the scheduled queue gives the nearest deadline; with no
                    // scheduled queue or an empty one, the loop blocks on the task queue instead.
                    final ScheduledTask deadline = (scheduled != null) ? (ScheduledTask) scheduled.peek() : null;

                    Runnable task = null;
                    if (deadline != null) {
                        boolean interrupted = false;
                        // A delay of zero or less means the deadline has passed, so the loop moves
                        // due tasks at once instead of waiting.
                        final long delay = deadline.delayNanos();
                        if (delay > 0L) {
                            // wait first

                            try {
                                task = queue.poll(delay, TimeUnit.NANOSECONDS);
                            } catch (final InterruptedException ignored) {
                                // go on to the exit check without a task
                                interrupted = true;
                            }
                        }

                        if ((task == null) && !interrupted) {
                            // drain to queue

                            final long time = Clock.nanoTime();
                            // One timestamp is used for the whole drain, so tasks that become due
                            // while it runs wait for the next pass.
                            ScheduledTask wrapper = loop.pollScheduled(time);
                            while (wrapper != null) {
                                queue.add(wrapper);

                                // next scheduled

                                wrapper = loop.pollScheduled(time);
                            }

                            // next task

                            task = queue.poll();
                            // If nothing is runnable after the drain, the loop starts over and
                            // recomputes the wait from the next deadline.
                            if (task == null) continue;
                        }
                    } else {
                        // wait for tasks

                        try {
                            task = queue.take();
                        } catch (final InterruptedException ignored) {
                            // go on to the exit check without a task
                        }
                    }

                    // run task

                    if (task != null) {
                        // Throwable is caught and logged so that one failing task does not end the
                        // runner for every task queued after it.
                        try {
                            task.run();
                        } catch (final Throwable cause) {
                            EventLoopGroupRunner.logger.warningWithThrowable("Unexpected exception from the global event executor: ", cause);
                        }

                        // loop until exit

                        if (task != loop.lastTask) continue;
                    }

                    // The scheduled queue is read again here because tasks run above may have
                    // changed it.
                    final ScheduledQueue remaining = loop.scheduled;
                    // The runner stops only when the queue is empty and there is either no
                    // scheduled queue or it holds one task. Otherwise it keeps looping even with
                    // nothing to run.
                    if (queue.isEmpty() && ((remaining == null) || (remaining.size() == 1))) {
                        // can exit

                        started.compareAndSet(true, false);

                        // tasks added meanwhile keep this runner going only if it takes the flag back

                        if (queue.isEmpty() || !started.compareAndSet(false, true)) {
                            // exit

                            break;
                        }
                    }
                }
                break;
            }

            case 9: {
                ((Updatable) target).update();
                break;
            }

            case 10: {
                // An empty holder leaves nothing to release; otherwise all four references of the
                // slot are released in order.
                final Slot slot = (Slot) ((Holder) target).slot.get();

                if (slot != null) {
                    Slot.release(slot.first);
                    Slot.release(slot.second);
                    Slot.release(slot.third);
                    Slot.release(slot.fourth);
                }
                break;
            }

            case 11: {
                // no action; toString() reports the target text

                break;
            }

            case 12: {
                final SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) target;
                // The keyboard is requested only while n is set, and n is then cleared, so running
                // again does nothing until n is set once more.
                if (view.n) {
                    final InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.showSoftInput(view, 0);
                    view.n = false;
                }
                break;
            }

            case 13: {
                final TaskExecutor executor = (TaskExecutor) target;
                // The thread and start time are recorded before the loop starts.
                executor.thread = Thread.currentThread();
                executor.startTime = Clock.nanoTime();

                // set when the loop ends with an exception
                Throwable failure = null;
                try {
                    // worker thread
                    executor.runLoop();
                } catch (final Throwable cause) {
                    // The first failure is kept so the termination future can report it at the
                    // end.
                    failure = cause;
                    TaskExecutor.logger.warningWithThrowable("Unexpected exception from an event executor: ", cause);
                } finally {
                    // move to state 3 (shutting down) unless already further

                    while (true) {
                        int oldState = executor.state;
                        // Retries the compare-and-set until it succeeds or another thread has
                        // already moved the state to 3 or higher; for example, state 1 becomes 3,
                        // while state 4 is left as it is.
                        if ((oldState >= 3) || (TaskExecutor.stateUpdater.compareAndSet(executor, oldState, 3))) break;
                    }

                    // a normally finished loop is expected to have confirmed shutdown itself

                    if ((failure == null) && (executor.quietPeriod == 0L)) {
                        Logger logger = TaskExecutor.logger;
                        if (logger.isLoggable()) {
                            logger.logMessage("Buggy "
                              + ArrayHolder.class.getSimpleName()
                              + " implementation; "
                              + TaskExecutor.class.getSimpleName()
                              + ".confirmShutdown() must be called "
                              + "before run() implementation terminates."
                            );
                        }
                    }

                    // confirmShutdown() is called until it returns true, and is then called once
                    // more after the state reaches 4.
                    try {
                        // run remaining tasks until shutdown is confirmed

                        while (!executor.confirmShutdown()) {}

                        // move to state 4 (shut down) unless already further, then make a final pass

                        while (true) {
                            int oldState = executor.state;
                            if ((oldState >= 4) || (TaskExecutor.stateUpdater.compareAndSet(executor, oldState, 4))) break;
                        }

                        executor.confirmShutdown();
                    } finally {
                        try {
                            // Nested finally blocks make ObjectPool.removeAll(), the move to state
                            // 5 and the latch count-down happen even if cleanup() throws.
                            executor.cleanup();
                        } finally {
                            ObjectPool.removeAll();

                            // state 5: terminated

                            TaskExecutor.stateUpdater.set(executor, 5);
                            // Counts down threadLock once the state is 5.
                            executor.threadLock.countDown();

                            // Tasks still queued after termination are drained and only counted; a
                            // positive count is logged as a warning.
                            int pendingTasks = executor.drainTasks();
                            if (pendingTasks > 0) {
                                Logger logger = TaskExecutor.logger;
                                if (logger.isWarnEnabled()) {
                                    logger.warn("An event executor terminated with non-empty task queue (" + pendingTasks + ")");
                                }
                            }

                            // The termination future fails with the loop's exception if there was
                            // one and succeeds with null otherwise.
                            if (failure != null) {
                                executor.terminationFuture.setFailure(failure);
                            } else {
                                executor.terminationFuture.setSuccess(null);
                            }
                        }
                    }
                }
                break;
            }

            // Completes the target with null.
            default: {
                ((Completable) target).complete(null);
                break;
            }
        }
    }

    @Override
    public String toString()
    {
        switch (kind) {
            // The target is read as a String only for kind 11; every other kind uses Object's
            // default text.
            case 11: {
                return (String) target;
            }

            default: {
                return super.toString();
            }
        }
    }
}
