/*
 * Runs submitted tasks on the host's out-of-frame executor, wrapped as a reference to run().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OutOfFrameExecutor implements Executor {
    public final ExecutorHost host;

    public OutOfFrameExecutor(ExecutorHost host) {
        this.host = host;
    }

    @Override
    public final void execute(Runnable runnable) {
        ExecutorHost outOfFrameExecutor = host.getOutOfFrameExecutor();
        // When the host has no such executor, the runnable is dropped without running.
        if (outOfFrameExecutor != null) {
            outOfFrameExecutor.schedule(new MethodReference(0, runnable, Runnable.class, "run", "run()V", 0, (byte) 1));
        }
    }
}
