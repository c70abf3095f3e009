package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's whole configuration, the root object of config.json (the app's ConfigState): brokers,
 * dashboard sections, the devices that configured panels through their app-config topic, the
 * pending devices waiting for Add or Dismiss, the dismissed device keys and the settings flags.
 *
 * <p>The 17 constructor fields are numbered 0 to 16 in declaration order; copy takes a value for
 * fields 0 to 15 and a mask whose set bit n keeps field n of the source. Field 16 is never changed
 * by a copy. The meaning of fields 2, 11 to 16 is not shown by the code that reads the state; they
 * keep their place (and their JSON key) so that a file written with them set reads back unchanged.
 */
public final class GroupsState {
    public static final GroupsStateCompanion Companion = new GroupsStateCompanion();
    /** Mask with every field bit set: copy keeps all, the default constructor defaults all. */
    public static final int ALL_FIELDS = 131071;

    /** 0: ClientOptions, one per MQTT broker. */
    public final List brokers;
    /** 1: DeviceSection, the dashboard groups in display order. */
    public final List sections;
    /** 2 */
    public final boolean flag2;
    /** 3: EntityConfig, one per device whose app-config built panels. */
    public final List devices;
    /** 4: PendingAutoConfigDevice, devices that published an app-config and wait for Add or Dismiss. */
    public final List entries;
    /** 5: "brokerId|appConfigTopic" keys of dismissed pending devices. */
    public final List dismissedKeys;
    /** 6 */
    public final boolean lowBatteryEnabled;
    /** 7 */
    public final boolean smokeEnabled;
    /** 8 */
    public final boolean smokeSilent;
    /** 9 */
    public final boolean wateringEnabled;
    /** 10: set once the sensor decimals migration has run (AppController.normalizeSensorModes). */
    public final boolean converted;
    /** 11 */
    public final boolean flag11;
    /** 12 */
    public final boolean flag12;
    /** 13 */
    public final int number13;
    /** 14 */
    public final int number14;
    /** 15 */
    public final boolean flag15;
    /** 16 */
    public final boolean flag16;
    /** Every SensorConfig panel of every section, in section order (derived, not stored). */
    public final List sensors;

    public GroupsState(List brokers, List sections, boolean flag2, List devices, List entries, List dismissedKeys,
            boolean lowBatteryEnabled, boolean smokeEnabled, boolean smokeSilent, boolean wateringEnabled, boolean converted,
            boolean flag11, boolean flag12, int number13, int number14, boolean flag15, boolean flag16) {
        brokers.getClass();
        sections.getClass();
        devices.getClass();
        entries.getClass();
        dismissedKeys.getClass();
        this.brokers = brokers;
        this.sections = sections;
        this.flag2 = flag2;
        this.devices = devices;
        this.entries = entries;
        this.dismissedKeys = dismissedKeys;
        this.lowBatteryEnabled = lowBatteryEnabled;
        this.smokeEnabled = smokeEnabled;
        this.smokeSilent = smokeSilent;
        this.wateringEnabled = wateringEnabled;
        this.converted = converted;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.number13 = number13;
        this.number14 = number14;
        this.flag15 = flag15;
        this.flag16 = flag16;
        ArrayList sensors = new ArrayList();
        for (Object section : sections) {
            for (Object entry : ((DeviceSection) section).entries) {
                if (entry instanceof SensorConfig) {
                    sensors.add(entry);
                }
            }
        }
        this.sensors = sensors;
    }

    /**
     * The default state (Kotlin's defaults constructor called with every mask bit set): empty
     * lists, all flags off, not converted.
     */
    public GroupsState(int mask, Object marker) {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE,
                false, false, false, false, false, false, false, 0, 0, false, false);
    }

    /**
     * A set bit n of mask keeps field n of state; a clear bit takes the matching argument.
     * converted is a Boolean because callers that keep it pass null.
     */
    public static GroupsState copy(GroupsState state, List brokers, List sections, boolean flag2, List devices, List entries,
            List dismissedKeys, boolean lowBatteryEnabled, boolean smokeEnabled, boolean smokeSilent, boolean wateringEnabled,
            Boolean converted, boolean flag11, boolean flag12, int number13, int number14, boolean flag15, int mask) {
        return new GroupsState(
                (mask & 1) != 0 ? state.brokers : brokers,
                (mask & 2) != 0 ? state.sections : sections,
                (mask & 4) != 0 ? state.flag2 : flag2,
                (mask & 8) != 0 ? state.devices : devices,
                (mask & 16) != 0 ? state.entries : entries,
                (mask & 32) != 0 ? state.dismissedKeys : dismissedKeys,
                (mask & 64) != 0 ? state.lowBatteryEnabled : lowBatteryEnabled,
                (mask & 128) != 0 ? state.smokeEnabled : smokeEnabled,
                (mask & 256) != 0 ? state.smokeSilent : smokeSilent,
                (mask & 512) != 0 ? state.wateringEnabled : wateringEnabled,
                (mask & 1024) != 0 ? state.converted : converted.booleanValue(),
                (mask & 2048) != 0 ? state.flag11 : flag11,
                (mask & 4096) != 0 ? state.flag12 : flag12,
                (mask & 8192) != 0 ? state.number13 : number13,
                (mask & 16384) != 0 ? state.number14 : number14,
                (mask & 32768) != 0 ? state.flag15 : flag15,
                state.flag16);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsState)) {
            return false;
        }
        GroupsState o = (GroupsState) other;
        return brokers.equals(o.brokers) && sections.equals(o.sections) && flag2 == o.flag2 && devices.equals(o.devices)
                && entries.equals(o.entries) && dismissedKeys.equals(o.dismissedKeys) && lowBatteryEnabled == o.lowBatteryEnabled
                && smokeEnabled == o.smokeEnabled && smokeSilent == o.smokeSilent && wateringEnabled == o.wateringEnabled
                && converted == o.converted && flag11 == o.flag11 && flag12 == o.flag12 && number13 == o.number13
                && number14 == o.number14 && flag15 == o.flag15 && flag16 == o.flag16;
    }

    @Override
    public int hashCode() {
        int h = brokers.hashCode();
        h = h * 31 + sections.hashCode();
        h = h * 31 + devices.hashCode();
        h = h * 31 + entries.hashCode();
        h = h * 31 + dismissedKeys.hashCode();
        int flags = (flag2 ? 1 : 0) | (lowBatteryEnabled ? 2 : 0) | (smokeEnabled ? 4 : 0) | (smokeSilent ? 8 : 0)
                | (wateringEnabled ? 16 : 0) | (converted ? 32 : 0) | (flag11 ? 64 : 0) | (flag12 ? 128 : 0)
                | (flag15 ? 256 : 0) | (flag16 ? 512 : 0);
        return ((h * 31 + flags) * 31 + number13) * 31 + number14;
    }

    @Override
    public String toString() {
        return "ConfigState(brokers=" + brokers + ", sections=" + sections + ", devices=" + devices + ", entries=" + entries
                + ", dismissedKeys=" + dismissedKeys + ", lowBatteryEnabled=" + lowBatteryEnabled + ", smokeEnabled=" + smokeEnabled
                + ", smokeSilent=" + smokeSilent + ", wateringEnabled=" + wateringEnabled + ", converted=" + converted + ")";
    }
}
