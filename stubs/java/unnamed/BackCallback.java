// Stand-in for androidx.activity: OnBackPressedCallback, a back action with its own enabled flag.
package unnamed;

public abstract class BackCallback {
    /** The callback's own enabled flag (isEnabled). */
    public boolean autoStart;
    /** The adapter that registers this callback with a BackEventDispatcher, once added. */
    public ConsumerAdapter adapter;

    public BackCallback(boolean enabled) {
        this.autoStart = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.autoStart = enabled;
        ConsumerAdapter registered = this.adapter;
        if (registered != null) {
            registered.setEnabled(registered.enabled);
        }
    }
}
