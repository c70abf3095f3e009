// Library roles merged by the shrinker (kotlinx.coroutines' DebugStrings.hexAddress, HiveMQ codec factories, an icon cache, Compose's Paint()) with the app's helpers for the home dashboard (its panel items, saving panels, the warning filters).
package unnamed;

public final class Builders {
    private Builders() {
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    // HiveMQ codec factory singletons that ServiceContainer wires (merged here by the shrinker).
    public static final Provider2 createS = new CodecFactory(CodecFactory.PUBACK_ENCODER);
    public static final Provider2 createT = new CodecFactory(CodecFactory.SUBSCRIBE_ENCODER);
    public static final Provider2 createQ = new CodecFactory(CodecFactory.PUBACK_DECODER);
    public static final Provider2 createR = new CodecFactory(CodecFactory.MQTT3, "SUBACK decoder");

    /** Compose Material icons: the cache of Icons.Filled.Blinds, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon blindsIcon;

    /** Compose UI graphics role: Paint(), a new paint wrapper. */
    public static PaintHolder newPaintHolder() {
        return new PaintHolder();
    }

    // App helpers merged under this name (DispatchTask kinds 13 and 15).

    /** The topics of the list that have a cached payload on the context's broker, each as (topic, payload). */
    public static java.util.List buildItems(java.util.List topics, java.util.Map messages, ItemContext context) {
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object topic : topics) {
            Object payload = messages.get(context.brokerId + "|" + topic);
            if (payload != null) {
                items.add(new ValuePair(topic, payload));
            }
        }
        return items;
    }

    /** Saves panels as the panels of the group that holds current (its panels, as shown), e.g. reordered. */
    public static void savePanels(com.welberel.z2mdash.Z2mDashApplication app, java.util.ArrayList panels, java.util.List current) {
        app.getConfigRepository().updateConfig(value -> {
            GroupsState state = (GroupsState) value;
            java.util.ArrayList sections = new java.util.ArrayList();
            for (Object item : state.sections) {
                DeviceSection section = (DeviceSection) item;
                sections.add(section.entries.equals(current) ? DeviceSection.copy(section, null, panels, null, false, 27) : section);
            }
            return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false,
                    false, 0, 0, false, GroupsState.ALL_FIELDS & ~2);
        });
    }

    // The home dashboard's warning filters (DeviceListContent; payloads: "brokerId|topic" -> payload).

    /** The topic whose payload tells a panel's device state (null for a button). */
    public static String stateKey(DeviceEntry panel) {
        return DeviceEntries.statusTopic(panel);
    }

    /** A device of the panels reports a low "battery": 20% or under for STANDARD cells, under 5% for the other kind; 0 or less never. */
    public static boolean matchesPendingFilter(java.util.List panels, java.util.Map payloads, PanelCluster cluster) {
        BatteryType type = cluster != null && cluster.batteryType != null ? cluster.batteryType : BatteryType.STANDARD;
        for (Object panel : panels) {
            DeviceEntry entry = (DeviceEntry) panel;
            Double battery = DeviceCards.number(DeviceCards.field(payloads, entry.getBrokerId(), stateKey(entry), "battery"));
            if (battery != null && battery > 0 && (type == BatteryType.STANDARD ? battery <= 20.0 : battery < 5.0)) {
                return true;
            }
        }
        return false;
    }

    /** A device of the panels has a weak signal (link quality under DeviceCards.WEAK_SIGNAL). */
    public static boolean matchesStateFilter(java.util.List panels, java.util.Map payloads) {
        return DeviceCards.weakSignal(panels, payloads);
    }

    /** A sensor with an ideal-range topic. */
    public static boolean hasLimits(DeviceEntry panel) {
        return panel instanceof SensorConfig && !StringExt.isBlank(((SensorConfig) panel).idealRangeTopic);
    }

    /** Where the sensor's value stands against the ideal range its range topic gives. */
    public static RangeState checkLimits(SensorConfig sensor, java.util.Map payloads) {
        Double value = DeviceCards.number(DeviceCards.field(payloads, sensor.brokerId, sensor.topic, sensor.jsonPath));
        if (value == null) {
            return RangeState.NONE;
        }
        return RangeState.of(value, DeviceCards.number(DeviceCards.field(payloads, sensor.brokerId, sensor.idealRangeTopic, sensor.idealMinPath)),
                DeviceCards.number(DeviceCards.field(payloads, sensor.brokerId, sensor.idealRangeTopic, sensor.idealMaxPath)));
    }
}
