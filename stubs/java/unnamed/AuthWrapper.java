// Stand-in for HiveMQ MQTT client: the simple-auth builder's result view, checked to be the client's own type.
package unnamed;

public final class AuthWrapper {
    public final SimpleAuth auth;

    public AuthWrapper(SimpleAuth auth) {
        this.auth = auth;
    }
}
