package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

/**
 * Operating an editable sensor from its tile (job 6; toggles and buttons publish from their tiles
 * in DeviceCards): the dialog that writes a typed value back.
 */
public final class PanelControls {
    /** Text's default bits for every parameter but the text. */
    private static final int TEXT_DEFAULTS = 262142;

    private PanelControls() {
    }

    /** The dialog's states, remembered by the screen: the sensor being edited (null: closed) and the typed value. */
    public static MutableStateRef[] rememberEditor(UiComposer composer) {
        Object states = composer.rememberedValue();
        if (states == ComposerDefaults.EMPTY) {
            states = new MutableStateRef[]{StateFactory.mutableStateOf(null), StateFactory.mutableStateOf("")};
            composer.updateRememberedValue(states);
        }
        return (MutableStateRef[]) states;
    }

    /**
     * The click of a home tile: an editable sensor opens the value dialog (editing takes the sensor with
     * its current value at its JSON path, input is cleared); any other panel goes to next (null: nothing).
     */
    public static Invokable onTileClick(Z2mDashApplication app, MutableStateRef editing, MutableStateRef input, Invokable next) {
        return item -> {
            if (item instanceof SensorConfig && ((SensorConfig) item).editable) {
                SensorConfig sensor = (SensorConfig) item;
                Object payload = ((java.util.Map) app.getConnectionManager().messages.getValue()).get(sensor.brokerId + "|" + sensor.topic);
                String current = payload != null ? JsonPaths.extract((String) payload, sensor.jsonPath) : null;
                input.setValue("");
                editing.setValue(new ValuePair(sensor, current != null ? current : "—"));
                return Unit.INSTANCE;
            }
            return next != null ? next.invoke(item) : Unit.INSTANCE;
        };
    }

    /**
     * The value dialog of an editable sensor, shown while editing holds it (with its current value): the value field (input),
     * Save writes the value back (AppActionTask kind 2: published at the sensor's JSON path of its
     * topic, then editing is cleared), Cancel and back just close it.
     */
    public static void editDialog(Z2mDashApplication app, MutableStateRef editing, MutableStateRef input, UiComposer composer) {
        Object value = editing.getValue();
        // A group of its own, so that the dialog's coming and going keeps the caller's slots aligned.
        composer.startReplaceGroup(-1950011120);
        if (value instanceof ValuePair) {
            SensorConfig sensor = (SensorConfig) ((ValuePair) value).first;
            // the sensor as the config holds it now (a newer app-config may have changed its topic), not as it was at the tap
            for (Object section : ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections) {
                for (Object panel : ((DeviceSection) section).entries) {
                    if (panel instanceof SensorConfig && ((SensorConfig) panel).id.equals(sensor.id)) {
                        sensor = (SensorConfig) panel;
                    }
                }
            }
            dialog(app, sensor, (String) ((ValuePair) value).second, editing, input, composer);
        }
        composer.endGroup(false);
    }

    private static void dialog(Z2mDashApplication app, SensorConfig sensor, String current, MutableStateRef editing, MutableStateRef input,
            UiComposer composer) {
        String title = StringResources.format(R.string.panel_value_title, new Object[]{sensor.label}, composer);
        String save = StringResources.get(R.string.common_save, composer);
        String hint = StringResources.format(R.string.panel_value_hint, new Object[]{current}, composer);
        Labelled close = () -> {
            editing.setValue(null);
            return Unit.INSTANCE;
        };
        GroupDialogs.confirmDialog(composer, GroupDialogs.textOf(title), (c, changed) -> {
            FieldComposables.content((String) input.getValue(), text -> {
                input.setValue(text);
                return Unit.INSTANCE;
            }, null, true, false, null, null, null, true, 1, 1, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1950011121, (ConfirmDialogHost) (innerField, dc, dch) -> {
                        // The hint above the field, whose text the field's semantics take in.
                        NodeEmitter.layout((UiComposer) dc, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, (UiComposer) dc, 0),
                                ModifierBase.INSTANCE, (fc, fch) -> {
                                    TextComposable.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) fc, 0, 0,
                                            TEXT_DEFAULTS);
                                    ((ComposeContent) innerField).invoke(fc, 0);
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    }, (UiComposer) c), (UiComposer) c, 0);
            return Unit.INSTANCE;
        }, save, new AppActionTask(app, sensor, input, editing, (byte) 2), close);
    }
}
