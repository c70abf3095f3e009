// Stand-in for HiveMQ MQTT client: the default (empty) HTTP headers of the WebSocket handshake.
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyDefaults {
    public static final LinkedHashMap DEFAULTS = new LinkedHashMap();

    private PropertyDefaults() {
    }
}
