// Stand-in for androidx.activity: ComponentActivity, an Activity that is a lifecycle owner, view-model store owner, back-press owner and activity-result registry owner.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class BaseActivity extends Activity implements LifecycleSource {
    /** The activity's lifecycle (getLifecycle()), moved by the Activity's own callbacks. */
    public final LifecycleStateRegistry host = new LifecycleStateRegistry(this);
    /** The activity's view models (ViewModelStore); cleared when it is destroyed for good. */
    private final ConfigStore modelStore = new ConfigStore();
    /** OnBackPressedDispatcher: a press no callback takes finishes the activity. */
    public final BackEventDispatcher backDispatcher = new BackEventDispatcher(() -> BaseActivity.super.onBackPressed());
    /** ActivityResultRegistry: launches through startActivityForResult, or requestPermissions for a permission contract. */
    public final ResultRegistry resultRegistry = new ResultRegistry() {
        // Unlike androidx's registry, the stub never asks the contract for a synchronous result
        // before launching. A contract that could answer at once, such as a permission that is
        // already granted, still goes out as a request.
        @Override
        public void onLaunch(int requestCode, Codec contract, Object input) {
            Intent intent = contract.createIntent(BaseActivity.this, input);
            if (PermissionContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(PermissionContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };
    private int nextLocalRequestCode;
    /** The state saved before a recreation (onCreate's bundle), and what the nav controller saves into the next one. */
    public Bundle restoredState;
    public java.util.function.Supplier<Bundle> navStateSaver;
    /** rememberSaveable's registry for the launchers' keys: the keys shown (key to position), and those saved before a recreation. */
    public final LinkedHashMap<String, String> saveables = new LinkedHashMap<>();
    public final HashMap<String, ArrayList<String>> restoredSaveables = new HashMap<>();

    @Override
    public LifecycleStateRegistry getLifecycleRegistry() {
        return host;
    }

    /** registerForActivityResult: registers contract under a fresh key; callback (an Invokable) gets each parsed result. */
    public PermissionRequestHelper registerForActivityResult(Codec contract, Invokable callback) {
        String key = "activity_rq#" + nextLocalRequestCode++;
        // The request code is the first free one counting up from 0x10000, whereas androidx picks
        // a random free code at or above 0x10000. The stub also accepts a registration after the
        // activity has reached STARTED, which androidx rejects with an exception.
        int requestCode = 0x10000;
        while (resultRegistry.requestCodeToKey.containsKey(requestCode)) {
            requestCode++;
        }
        resultRegistry.requestCodeToKey.put(requestCode, key);
        resultRegistry.keyToRequestCode.put(key, requestCode);
        resultRegistry.keyToCallback.put(key, new CallbackAndContract(new ResultCallback(StateFactory.mutableStateOf(callback)), contract));
        return new PermissionRequestHelper(resultRegistry, key, contract);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoredState = savedInstanceState;
        if (savedInstanceState != null) {
            // ActivityResultRegistry.onRestoreInstanceState: the keys, their request codes, the launched ones and the pending results
            ArrayList<String> keys = savedInstanceState.getStringArrayList("registry_keys");
            ArrayList<Integer> codes = savedInstanceState.getIntegerArrayList("registry_codes");
            for (int i = 0; keys != null && i < keys.size(); i++) {
                resultRegistry.requestCodeToKey.put(codes.get(i), keys.get(i));
                resultRegistry.keyToRequestCode.put(keys.get(i), codes.get(i));
            }
            ArrayList<String> launched = savedInstanceState.getStringArrayList("registry_launched");
            if (launched != null) {
                resultRegistry.launchedKeys.addAll(launched);
            }
            Bundle pending = savedInstanceState.getBundle("registry_pending");
            if (pending != null) {
                resultRegistry.pendingResults.putAll(pending);
            }
            Bundle positions = savedInstanceState.getBundle("saveables");
            for (String position : positions != null ? positions.keySet() : Set.<String>of()) {
                restoredSaveables.put(position, positions.getStringArrayList(position));
            }
        }
        host.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        host.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        host.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (!isChangingConfigurations()) {
            modelStore.store.clear();
        }
        super.onDestroy();
    }

    /**
     * ComponentActivity first moves its lifecycle registry to CREATED when saving state; this stub
     * leaves the lifecycle state unchanged.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (navStateSaver != null) {
            outState.putBundle("android-support-nav:controller", navStateSaver.get());
        }
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<Integer> codes = new ArrayList<>();
        resultRegistry.keyToRequestCode.forEach((key, code) -> {
            keys.add((String) key);
            codes.add((Integer) code);
        });
        outState.putStringArrayList("registry_keys", keys);
        outState.putIntegerArrayList("registry_codes", codes);
        outState.putStringArrayList("registry_launched", new ArrayList<String>(resultRegistry.launchedKeys));
        outState.putBundle("registry_pending", new Bundle(resultRegistry.pendingResults));
        Bundle positions = new Bundle();
        saveables.forEach((key, position) -> {
            ArrayList<String> list = positions.getStringArrayList(position);
            if (list == null) {
                positions.putStringArrayList(position, list = new ArrayList<>());
            }
            list.add(key);
        });
        outState.putBundle("saveables", positions);
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(PermissionContract.EXTRA_PERMISSIONS, permissions).putExtra(PermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
