// Stand-in for HiveMQ MQTT client: the client views wrapped around MqttClientConfig (kind 2 the Rx client, kind 1 its async view).
package unnamed;

public final class Stage {
    public final Object source;
    public final byte kind;

    public Stage(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
