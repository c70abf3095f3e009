// Stand-in for HiveMQ MQTT client: MqttMessageWithUserProperties, a packet that carries user properties.
package unnamed;

public abstract class BaseMessage {
    public final UserProperties userProperties;

    protected BaseMessage(UserProperties userProperties) {
        this.userProperties = userProperties;
    }

    /** The fields for toString; empty when there are no user properties. */
    public String describe() {
        return userProperties.entries.isEmpty() ? "" : "userProperties=" + userProperties;
    }
}
