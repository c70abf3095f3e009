// Stand-in for androidx.activity.compose: rememberLauncherForActivityResult's ManagedActivityResultLauncher, launching a contract through the activity's result registry.
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class ActionLauncher {
    private final LauncherHolder holder;

    private ActionLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    /**
     * Registered with the activity's (the LocalContext's) registry while in the composition, through the
     * first commit's effect (TaggedAction kind 0), and unregistered when it leaves; onResult gets the parsed result.
     */
    public static ActionLauncher remember(Codec contract, Invokable onResult, UiComposer composer) {
        composer.startReplaceGroup(-1408504823);
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = StateFactory.mutableStateOf(onResult);
            composer.updateRememberedValue(state);
        }
        ((MutableStateRef) state).setValue(onResult);
        // rememberSaveable: the key outlives a recreation, so a result that comes to the recreated activity finds its launcher
        BaseActivity activity = (BaseActivity) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        String position = String.valueOf(composer.compoundKeyHash);
        Object key = composer.rememberedValue();
        if (key == ComposerDefaults.EMPTY) {
            ArrayList<String> restored = activity.restoredSaveables.get(position);
            key = restored != null && !restored.isEmpty() ? restored.remove(0) : UUID.randomUUID().toString();
            composer.updateRememberedValue(key);
        }
        String saveableKey = (String) key;
        Effects.disposableEffect(saveableKey, scope -> {
            activity.saveables.put(saveableKey, position);
            return (ResourceCloser) () -> activity.saveables.remove(saveableKey);
        }, composer);
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerDefaults.EMPTY) {
            launcher = new ActionLauncher(new LauncherHolder());
            composer.updateRememberedValue(launcher);
        }
        ResultRegistry registry = activity.resultRegistry;
        Effects.disposableEffect(key, new TaggedAction(((ActionLauncher) launcher).holder, registry, key, contract, state, (byte) 0), composer);
        composer.endGroup(false);
        return (ActionLauncher) launcher;
    }

    public void launch(Object input) {
        holder.launcher.registry.launch(holder.launcher.key, holder.launcher.contract, input);
    }
}
