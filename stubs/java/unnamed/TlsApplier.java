// Stand-in for HiveMQ MQTT client: the builder step that sets the TLS config and clears the endpoint so it is built again.
package unnamed;

public final class TlsApplier {
    public final ConnectOptions params;
    public final byte kind;

    public TlsApplier(ConnectOptions params, byte kind) {
        this.params = params;
        this.kind = kind;
    }

    public void apply(TrustConfig tls) {
        params.endpoint = null;
        params.tls = tls;
    }
}
