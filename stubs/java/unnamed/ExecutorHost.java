// Stand-in for Compose UI: the owner's out-of-frame executor (runs work after the current frame's draw).
package unnamed;

public interface ExecutorHost {
    /** The executor to use now, or null when the host is not attached. */
    ExecutorHost getOutOfFrameExecutor();

    void schedule(Labelled action);
}
