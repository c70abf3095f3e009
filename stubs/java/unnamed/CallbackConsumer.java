// Stand-in for androidx.navigationevent: NavigationEventCallback, a receiver of back events while enabled, registered with a BackEventDispatcher.
package unnamed;

public abstract class CallbackConsumer {
    public final CallbackInfoBase info;
    /** Whether the dispatcher hands back events to this callback. */
    public boolean isEnabled;

    public CallbackConsumer(CallbackInfoBase info, boolean isEnabled) {
        this.info = info;
        this.isEnabled = isEnabled;
    }

    /** Sets whether this callback takes back events. */
    public final void demand(boolean enabled) {
        this.isEnabled = enabled;
    }

    /** The back gesture was cancelled. */
    public abstract void onBegin();

    /** The back event completed: the callback's action. */
    public abstract void onEvent();

    /** The back gesture moved. */
    public abstract void onComplete(Outcome outcome);

    /** A back gesture started. */
    public abstract void onError(Outcome outcome);
}
