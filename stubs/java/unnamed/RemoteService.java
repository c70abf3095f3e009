// Stand-in for androidx.core: INotificationSideChannel, the bound side-channel service of NotificationManagerCompat.
package unnamed;

public interface RemoteService extends android.os.IInterface {
}
