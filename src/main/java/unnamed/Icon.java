package unnamed;

/**
 * The icon a panel shows (DeviceIconCatalog.iconFor draws it by ordinal). JSON holds the constant's
 * name. Ordinals 14 and 18 to 29 are named after the Material images drawn for them; GAUGE is the
 * sensor default and POWER the toggle and button default; the other names are the app's choice.
 */
public enum Icon {
    GAUGE,
    THERMOMETER,
    HUMIDITY,
    LIGHT,
    BATTERY,
    MOTION,
    DOOR,
    WATER,
    SMOKE,
    CO2,
    PRESSURE,
    POWER,
    ENERGY,
    LOCK,
    VIBRATION,
    SIGNAL,
    FAN,
    PLANT,
    TOUCH_APP,
    OUTLET,
    BOLT,
    PALETTE,
    BLINDS,
    THERMOSTAT,
    AIR,
    ROUTER,
    PLUMBING,
    DOORBELL,
    LIGHTBULB,
    TIMER,
    SETTINGS;

    /** The enum serializer, made once on first use. */
    public static final LazyValue lazySerializer = CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 0));
}
