// Stand-in for HiveMQ MQTT client: MqttSimpleAuth, the user name and password of CONNECT.
package unnamed;

import java.nio.ByteBuffer;

public final class SimpleAuth {
    public final Utf8String username;
    public final ByteBuffer password;

    public SimpleAuth(Utf8String username, ByteBuffer password) {
        this.username = username;
        this.password = password;
    }
}
