// Stand-in for HiveMQ MQTT client: Mqtt5EnhancedAuth, the authentication method and data of CONNECT, CONNACK and AUTH.
package unnamed;

public interface EnhancedAuthProperty {
}
