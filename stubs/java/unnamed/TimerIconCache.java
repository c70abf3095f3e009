// Stand-in for Compose Material icons: the cache field of Icons.Filled.Timer, which DeviceIconCatalog builds.
package unnamed;

public final class TimerIconCache {
    private TimerIconCache() {
    }

    /** Icons.Filled.Timer, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon timerIcon;
}
