/*
 * Draws a broker row's supporting line by mapping the connection status to a string resource and
 * appending the broker's host and port after " · ".
 */
package unnamed;

import com.welberel.z2mdash.R;

/** A broker row's supporting line: its connection status, then host and port ("Connected · 10.0.0.2:1883"). */
public final class DeviceStatusLine implements ComposeContent {
    public final ConnectionStatus status;
    public final ClientOptions broker;
    public final byte kind;

    public DeviceStatusLine(ConnectionStatus status, ClientOptions broker, byte kind) {
        this.status = status;
        this.broker = broker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The changed flags tell whether this content may be skipped; when it is skipped,
        // skipToGroupEnd leaves the previous text in place.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            int label;
            // Any status other than CONNECTED, CONNECTING or ERROR shows as disconnected, and
            // ERROR reuses the terminal's connection-error string.
            switch (status) {
                case CONNECTED:
                    label = R.string.broker_status_connected;
                    break;
                case CONNECTING:
                    label = R.string.broker_status_connecting;
                    break;
                case ERROR:
                    label = R.string.terminal_connection_error;
                    break;
                default:
                    label = R.string.broker_status_disconnected;
                    break;
            }
            // A connecting broker on port 1883 gives "Connecting · host:1883", with the host's
            // name in place of "host".
            String text = StringResources.get(label, composer) + " · " + broker.hostname + ":" + broker.port;
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
