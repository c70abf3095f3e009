// Stand-in for androidx.activity: ActivityResultRegistry, routes an activity result by request code to the callback registered for its key.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map requestCodeToKey = new HashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    /** Keys launched and waiting for their result. */
    public final HashSet launchedKeys = new HashSet();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    /** Results (ResultPayload) that came while no callback was registered for their key. */
    public final Bundle pendingResults = new Bundle();

    /** Starts the activity for contract's Intent of input, with requestCode (the Activity does it). */
    public abstract void onLaunch(int requestCode, Codec contract, Object input);

    /** Launches a registered key: its result is then delivered to its callback. */
    public final void launch(String key, Codec contract, Object input) {
        Integer requestCode = (Integer) keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ".");
        }
        launchedKeys.add(key);
        try {
            onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** Forgets key's callback and pending results; its request code too unless a launch waits for it. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = (Integer) keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }

    /**
     * Delivers a result: parsed to the key's callback when the key was launched and has one, else kept
     * in pendingResults. False when no key has the request code.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract registered = (CallbackAndContract) keyToCallback.get(key);
        if (registered != null && launchedKeys.contains(key)) {
            Object parsed = registered.codec.parseResult(data, resultCode);
            ((Invokable) ((MutableStateRef) registered.callback.state).getValue()).invoke(parsed);
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ResultPayload(resultCode, data));
        }
        return true;
    }
}
