// Stand-in for HiveMQ MQTT client: MqttConnect, the CONNECT settings (ProviderFactory reads it as Module.holder).
package unnamed;

public final class AuthHolder extends BaseMessage implements Packet {
    /** Keep alive in seconds; 0 turns the keep-alive pings off. */
    public final int keepAlive;
    public final boolean cleanStart;
    /** 0 ends the session with the connection, 4294967295 keeps it forever. */
    public final long sessionExpiryInterval;
    public final Handlers restrictions;
    /** The simple auth (user name, password), or null. */
    public final SimpleAuth transport;

    public AuthHolder(int keepAlive, boolean cleanStart, long sessionExpiryInterval, Handlers restrictions,
                      SimpleAuth transport, UserProperties userProperties) {
        super(userProperties);
        this.keepAlive = keepAlive;
        this.cleanStart = cleanStart;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.restrictions = restrictions;
        this.transport = transport;
    }

    @Override
    public MessageType packetType() {
        return MessageType.CONNECT;
    }
}
