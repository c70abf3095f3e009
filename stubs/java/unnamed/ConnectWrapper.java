// Stand-in for HiveMQ MQTT client: the connect builder's result view, checked to be the client's own type.
package unnamed;

public final class ConnectWrapper {
    public final AuthHolder request;

    public ConnectWrapper(AuthHolder request) {
        this.request = request;
    }
}
