// Stand-in for HiveMQ MQTT client: Mqtt5PayloadFormatIndicator; the ordinal is the wire value.
package unnamed;

public enum PayloadFormat {
    UNSPECIFIED, UTF_8
}
