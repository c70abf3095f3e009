// Stand-in for androidx.activity: the OnBackPressedCallback subclasses (merged by the shrinker; kind picks the action ConsumerAdapter runs on back).
package unnamed;

public final class ConsumerRequest extends BackCallback {
    /** 0: cancels target's (TaskHolder) task; 1: starts target (Starter); other: target (Handler) handles the callback. */
    public final byte kind;
    public final Object target;

    public ConsumerRequest(byte kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }
}
