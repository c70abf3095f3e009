/*
 * Five connection states; connectedOrReconnecting groups CONNECTED with both reconnect states in
 * one EnumSet.
 */
package unnamed;

import java.util.EnumSet;

public enum ConnectionState2{
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED_RECONNECT,
    CONNECTING_RECONNECT;


    public static final EnumSet<ConnectionState2> connectedOrReconnecting = EnumSet.of(
            CONNECTED,
            DISCONNECTED_RECONNECT,
            CONNECTING_RECONNECT
    );
}
