// Stand-in for androidx.activity/navigationevent: OnBackPressedDispatcher, hands a back press to the last added enabled callback.
package unnamed;

import java.util.ArrayList;

public final class BackEventDispatcher {
    private final ArrayList<CallbackConsumer> callbacks = new ArrayList<>();
    /** Run when no enabled callback takes a back press (the Activity's default, finishing), or null. */
    private final Runnable fallback;

    public BackEventDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Adds callback; with an owner it takes back presses only while the owner is at least STARTED and
     * is removed when the owner is destroyed.
     */
    public ConsumerAdapter addCallback(LifecycleSource owner, ConsumerRequest callback) {
        ConsumerAdapter adapter = new ConsumerAdapter(callback, new BackCallbackInfo(callback, owner));
        callback.adapter = adapter;
        callbacks.add(adapter);
        if (owner != null) {
            LifecycleStateRegistry lifecycle = owner.getLifecycleRegistry();
            adapter.setEnabled(lifecycle.state.compareTo(LifecycleState.STARTED) >= 0);
            lifecycle.addObserver((LifecycleStateObserver) (source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    removeCallback(adapter);
                } else if (event != LifecycleEvent.ON_ANY) {
                    adapter.setEnabled(event.targetState().compareTo(LifecycleState.STARTED) >= 0);
                }
            });
        }
        return adapter;
    }

    public void removeCallback(CallbackConsumer callback) {
        callbacks.remove(callback);
        if (callback instanceof ConsumerAdapter) {
            ((ConsumerAdapter) callback).request.adapter = null;
        }
    }

    /** Gives the press to the most recently added enabled callback, else runs the fallback. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            CallbackConsumer callback = callbacks.get(i);
            if (callback.isEnabled) {
                callback.onEvent();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
