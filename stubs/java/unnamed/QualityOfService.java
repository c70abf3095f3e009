// Stand-in for HiveMQ MQTT client: MqttQos, the three delivery guarantees; the ordinal is the wire code.
package unnamed;

public enum QualityOfService {
    AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE;

    /** The level for a wire code 0..2, or null. */
    public static QualityOfService fromCode(int code) {
        return code >= 0 && code < 3 ? values()[code] : null;
    }
}
