// Stand-in for HiveMQ MQTT client: the enhanced auth mechanism of CONNECT, which this app never sets.
package unnamed;

public final class AuthMechanisms {
    public static final Object NONE = null;

    private AuthMechanisms() {
    }
}
