package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * What the connection manager tells the app about a broker's connection. For a broker whose
 * settings ask to show the reconnection status, a lost or refused connection and the return of a
 * lost one are shown as a short message.
 */
public final class ConnectionCallbacks {
    public final Z2mDashApplication app;

    public ConnectionCallbacks(Z2mDashApplication app) {
        this.app = app;
    }

    /** The broker refused the connection, or a live connection was lost. */
    public void onConnectionError(ClientOptions broker, String errorText) {
        show(broker, broker.name + ": " + errorText);
    }

    /** A lost connection is back. */
    public void onReconnected(ClientOptions broker) {
        show(broker, broker.name + ": " + broker.hostname);
    }

    private void show(ClientOptions broker, String text) {
        if (broker.showReconnectionStatus) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }
}
