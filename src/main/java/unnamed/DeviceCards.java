package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The home dashboard's cards: a panel's tile (deviceCard) and a cluster's card (groupCard, a Card
 * holding HomeContent). Live values come from the messages state ("brokerId|topic" -> payload).
 */
public final class DeviceCards {
    /** Below this link quality (Zigbee2MQTT's "linkquality", 0..255) a device's signal is weak. */
    public static final int WEAK_SIGNAL = 50;

    private DeviceCards() {
    }

    /**
     * The tile of one panel, sized by scale (120 * scale): a sensor shows its value (JSON field
     * jsonPath of its topic's payload, with decimals and unit) coloured by its ideal range, a toggle
     * its on/off state (tapping publishes the other payload to the command topic), a button its
     * label (tapping publishes its payload). Tapping a sensor, or the icon of a toggle or button,
     * hands the panel to onAction.
     */
    public static void deviceCard(DeviceEntry item, String groupId, Entry messages, Z2mDashApplication app, NavController nav,
            UiModifier modifier, float scale, Invokable onAction, UiComposer composer, int changed) {
        Map payloads = (Map) messages.getValue();
        Labelled open = () -> onAction != null ? onAction.invoke(item) : Unit.INSTANCE;
        if (item instanceof SensorConfig) {
            composer.startReplaceGroup(-1950011101);
            SensorConfig sensor = (SensorConfig) item;
            String raw = field(payloads, sensor.brokerId, sensor.topic, sensor.jsonPath);
            Double value = number(raw);
            String text = value != null ? String.format(Locale.getDefault(), "%." + Math.max(0, sensor.decimals) + "f", value)
                    : raw != null ? raw : "—";
            RangeState state = Builders.hasLimits(sensor) ? Builders.checkLimits(sensor, payloads) : RangeState.NONE;
            // DetailRow shows its third and fourth arguments as the title ("42" "%") and the fifth as the caption.
            // An editable sensor's tile opens its value dialog (onAction), and its icon the panel editor.
            Labelled edit = () -> {
                ContentFunctions.openPanelEditor(nav, groupId, sensor.id);
                return Unit.INSTANCE;
            };
            DeviceIconCatalog.showLabeledItem(modifier, sensor.icon, text, sensor.unit, sensor.label, state,
                    state == RangeState.ABOVE || state == RangeState.BELOW, null, scale, sensor.editable ? edit : open, sensor.editable, open, composer, 0);
            composer.endGroup(false);
        } else if (item instanceof Toggle) {
            composer.startReplaceGroup(-1950011102);
            Toggle toggle = (Toggle) item;
            boolean on = isOn(toggle, payloads);
            Labelled flip = () -> app.getConnectionManager().publish(toggle.brokerId, toggle.commandTopic,
                    on ? toggle.offPayload : toggle.onPayload, false);
            DeviceIconCatalog.showToggleItem(modifier, toggle.icon, toggle.label, on, flip, scale, open, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1950011103);
            Button button = (Button) item;
            Labelled press = () -> app.getConnectionManager().publish(button.brokerId, button.commandTopic, button.payload, false);
            DeviceIconCatalog.showIndicator(modifier, button.icon, button.label, press, scale, open, composer, 0);
            composer.endGroup(false);
        }
    }

    /**
     * The card of a cluster (the panels of one group sharing a cluster id): HomeContent with the
     * panels' tiles, the cluster's label, when its devices last reported (stale after an hour, in the
     * error colour), its battery button and a weak-signal mark. The actions are in the caller's order:
     * select (a1, copies the panels elsewhere), battery (a2), retopic (a3) and rename (a4).
     * tileBounds receives each tile's bounds by panel id; draggedId is the panel being dragged
     * (faded) and dragIndex where it would drop (outlined).
     */
    public static void groupCard(String label, List panels, String groupId, PanelCluster cluster, Entry messages, Entry times,
            LayoutSettings clock, Z2mDashApplication app, NavController nav, float itemW, float scale, Labelled a1, Labelled a2,
            Labelled a3, Labelled a4, Invokable onAction, UiModifier cardModifier, UiModifier infoModifier, boolean expanded,
            boolean highlighted, CoroutineScopeHolder tileBounds, String draggedId, int dragIndex, boolean editing,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1950011110);
        // home's clock ticks once a second; a time received since its last tick is not in the future
        Entry now = () -> Math.max(clock.getLongValue(), System.currentTimeMillis());
        LastSeenInfo seen = (LastSeenInfo) new AppActionTask(messages, times, now, panels, (byte) 8).invoke();
        boolean stale = Boolean.TRUE.equals(seen.stale);
        long staleColor = stale ? ColorPalette.packed(ColorPalette.current(composer).error) : Colors.UNSPECIFIED;
        BatteryType batteryType = cluster != null && cluster.batteryType != null ? cluster.batteryType : BatteryType.STANDARD;
        boolean weak = weakSignal(panels, (Map) messages.getValue());
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.local);
        UiModifier modifier = cardModifier != null ? cardModifier : ModifierBase.INSTANCE;
        if (highlighted) {
            modifier = BorderElement.border(modifier, 2.0F, colors.primary, ShapeSpec.rounded(12.0F));
        }
        // No battery flag: the caller's last boolean (editing) is the panel drag's out-of-every-card flag (DragDropHandler's crossGroup)
        HomeContent content = new HomeContent(itemW, panels, infoModifier != null ? infoModifier : ModifierBase.INSTANCE,
                draggedId, dragIndex, expanded, tileBounds, groupId, messages, app, nav, scale, onAction, label, seen.text, stale,
                staleColor, false, batteryType, a2, weak, a4, a1, a3);
        SurfaceBox.content(modifier, ShapeSpec.rounded(12.0F), colors.cardBackground, 0L, 0.0F, 0.0F,
                ComposableLambdas.rememberLambda(-1950011111, content, composer), composer, 0, 8);
        composer.endGroup(false);
    }

    /** text as a number (Kotlin's toDoubleOrNull), or null. */
    static Double number(String text) {
        Number parsed = text != null ? NumberParsing.parseNumber(text) : null;
        return parsed != null ? parsed.doubleValue() : null;
    }

    /** Field path of the payload cached for brokerId|topic, or null. */
    static String field(Map payloads, String brokerId, String topic, String path) {
        if (topic == null || StringExt.isBlank(topic)) {
            return null;
        }
        Object payload = payloads.get(brokerId + "|" + topic);
        return payload != null ? JsonPaths.extract((String) payload, path) : null;
    }

    /** Whether the toggle's state field equals its on payload (or that payload's own state field). */
    static boolean isOn(Toggle toggle, Map payloads) {
        String state = field(payloads, toggle.brokerId, toggle.stateTopic, toggle.stateJsonPath);
        if (state == null) {
            return false;
        }
        String onValue = toggle.onPayload.trim();
        String onField = JsonPaths.extract(onValue, toggle.stateJsonPath);
        return state.equalsIgnoreCase(onValue) || (onField != null && state.equalsIgnoreCase(onField));
    }

    /** Whether a device of the panels reports a link quality below WEAK_SIGNAL. */
    static boolean weakSignal(List panels, Map payloads) {
        for (Object panel : panels) {
            DeviceEntry entry = (DeviceEntry) panel;
            Double quality = number(field(payloads, entry.getBrokerId(), DeviceEntries.statusTopic(entry), "linkquality"));
            if (quality != null && quality < WEAK_SIGNAL) {
                return true;
            }
        }
        return false;
    }
}
