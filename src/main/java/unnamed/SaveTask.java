package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The config repository's background jobs, as suspend lambdas launched on the IO dispatcher.
 *
 * <p>Kind 0, the save: waits SAVE_DELAY_MS, then writes the state the repository holds at that
 * moment to config.json. Each update cancels the save still waiting, so a burst of updates ends in
 * one write of the last state.
 *
 * <p>Kind 1, the load: reads filesDir/config.json, decodes it, runs the sensor decimals migration
 * (which saves the migrated state) and makes the result the repository's state. A missing file, or
 * one that does not decode (not JSON, or JSON of another shape), leaves the default state, marked
 * converted. Then
 * it sets the repository's loaded flag (offset), which the root content waits for.
 */
public final class SaveTask extends SuspendLambda implements ComposeContent {
    public static final long SAVE_DELAY_MS = 300L;
    public final AppController controller;
    public final byte kind;
    public int label;

    public SaveTask(AppController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new SaveTask(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SaveTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (kind == 0) {
            if (label == 0) {
                label = 1;
                if (Coroutines.delay(SAVE_DELAY_MS, this) == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
                }
            }
            controller.saveConfig((GroupsState) ((StateRefHolder) controller.configState).getValue());
            return Unit.INSTANCE;
        }
        File file = new File(((Z2mDashApplication) controller.context).getFilesDir(), "config.json");
        if (file.exists()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                GroupsState loaded = controller.normalizeSensorModes(controller.decodeConfig(text));
                ((StateRefHolder) controller.configState).set(null, loaded);
            } catch (Exception e) {
                android.util.Log.w("Z2mDash", "config.json not loaded: " + e);
            }
        }
        // Without a loaded file nothing predates the decimals migration: the state starts converted, so that a
        // sensor added on the first day keeps its decimals at the next start.
        StateRefHolder state = (StateRefHolder) controller.configState;
        state.set(null, controller.migrateSensorModes((GroupsState) state.getValue()));
        // The loaded flag (offset, read as baseOffset): the config is what it will be at start.
        ((StateRefHolder) controller.offset).set(null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
