// Stand-in for Compose Material icons: the cached Icons.Filled.NotificationsOff vector (built on first use by its caller).
package unnamed;

public final class NotificationsOffSingletonIv {
    public static VectorIcon icon;

    private NotificationsOffSingletonIv() {
    }
}
