package unnamed;

import java.util.List;

/**
 * One MQTT broker's settings (the app's broker ConnectionConfig), as the broker form edits them and
 * the broker import (ConnectionConfigMapper) reads them: address and transport, credentials, the
 * broker's CA certificate, MQTT session settings and the Zigbee2MQTT base topic.
 *
 * <p>Fields are numbered 0 (id) to 19 (extraBridges) in declaration order; copy takes fields 1 to 19 and
 * a mask whose set bit n keeps field n. The id is never changed by a copy.
 */
public final class ClientOptions {
    public final String id;
    public final String name;
    public final String hostname;
    public final TransportProtocol protocol;
    public final int port;
    public final boolean authEnabled;
    public final String username;
    public final String password;
    /** Trust the CA certificate in selfSignedCertBase64 (base64 DER or PEM) for TLS. */
    public final boolean selfSignedCert;
    public final String selfSignedCertBase64;
    public final String webSocketPath;
    /** Blank means the client makes one up when it connects. */
    public final String clientId;
    public final boolean cleanSession;
    public final int keepAliveSeconds;
    public final int connectionTimeoutSeconds;
    public final boolean autoConnect;
    public final boolean showReconnectionStatus;
    /** The Zigbee2MQTT base topic, "zigbee2mqtt" by default. */
    public final String baseTopic;
    /** Add devices that publish an app-config without asking. */
    public final boolean autoAccept;
    /** Further Zigbee2MQTT base topics on this broker (field 19, stored). */
    public final List extraBridges;
    /** Every Zigbee2MQTT bridge (base topic) on this broker, as permit join offers them (derived, not stored): the base topic, then the further ones. */
    public final List bridges;
    /** Display names of the bridges (derived, not stored): the base topic's bridge is named after the broker, others by their topic. */
    public final java.util.Map bridgeNames;

    public ClientOptions(String id, String name, String hostname, TransportProtocol protocol, int port, boolean authEnabled,
            String username, String password, boolean selfSignedCert, String selfSignedCertBase64, String webSocketPath,
            String clientId, boolean cleanSession, int keepAliveSeconds, int connectionTimeoutSeconds, boolean autoConnect,
            boolean showReconnectionStatus, String baseTopic, boolean autoAccept, List bridges) {
        id.getClass();
        name.getClass();
        hostname.getClass();
        protocol.getClass();
        username.getClass();
        password.getClass();
        selfSignedCertBase64.getClass();
        webSocketPath.getClass();
        clientId.getClass();
        baseTopic.getClass();
        bridges.getClass();
        this.id = id;
        this.name = name;
        this.hostname = hostname;
        this.protocol = protocol;
        this.port = port;
        this.authEnabled = authEnabled;
        this.username = username;
        this.password = password;
        this.selfSignedCert = selfSignedCert;
        this.selfSignedCertBase64 = selfSignedCertBase64;
        this.webSocketPath = webSocketPath;
        this.clientId = clientId;
        this.cleanSession = cleanSession;
        this.keepAliveSeconds = keepAliveSeconds;
        this.connectionTimeoutSeconds = connectionTimeoutSeconds;
        this.autoConnect = autoConnect;
        this.showReconnectionStatus = showReconnectionStatus;
        this.baseTopic = baseTopic;
        this.autoAccept = autoAccept;
        this.extraBridges = bridges;
        java.util.ArrayList all = new java.util.ArrayList();
        if (!baseTopic.trim().isEmpty()) {
            all.add(baseTopic);
        }
        for (Object bridge : bridges) {
            if (!all.contains(bridge)) {
                all.add(bridge);
            }
        }
        this.bridges = all;
        java.util.LinkedHashMap names = new java.util.LinkedHashMap();
        for (Object bridge : all) {
            names.put(bridge, bridge.equals(baseTopic) ? name : bridge);
        }
        this.bridgeNames = names;
    }

    /** A new broker with the form's defaults: TCP on 1883, no auth, clean session, keep-alive 60 s. */
    public ClientOptions(String id, String name, String hostname) {
        this(id, name, hostname, TransportProtocol.TCP, 1883, false, "", "", false, "", "/mqtt", "", true, 60, 10, true, true,
                "zigbee2mqtt", false, EmptyList.INSTANCE);
    }

    /**
     * A set bit n of mask keeps field n of options, a clear bit takes the argument; bit 0 (the id)
     * is always kept.
     */
    public static ClientOptions copy(ClientOptions o, String name, String hostname, TransportProtocol protocol, int port,
            boolean authEnabled, String username, String password, boolean selfSignedCert, String selfSignedCertBase64,
            String webSocketPath, String clientId, boolean cleanSession, int keepAliveSeconds, int connectionTimeoutSeconds,
            boolean autoConnect, boolean showReconnectionStatus, String baseTopic, boolean autoAccept, Object bridges, int mask) {
        return new ClientOptions(o.id,
                (mask & 2) != 0 ? o.name : name,
                (mask & 4) != 0 ? o.hostname : hostname,
                (mask & 8) != 0 ? o.protocol : protocol,
                (mask & 16) != 0 ? o.port : port,
                (mask & 32) != 0 ? o.authEnabled : authEnabled,
                (mask & 64) != 0 ? o.username : username,
                (mask & 128) != 0 ? o.password : password,
                (mask & 256) != 0 ? o.selfSignedCert : selfSignedCert,
                (mask & 512) != 0 ? o.selfSignedCertBase64 : selfSignedCertBase64,
                (mask & 1024) != 0 ? o.webSocketPath : webSocketPath,
                (mask & 2048) != 0 ? o.clientId : clientId,
                (mask & 4096) != 0 ? o.cleanSession : cleanSession,
                (mask & 8192) != 0 ? o.keepAliveSeconds : keepAliveSeconds,
                (mask & 16384) != 0 ? o.connectionTimeoutSeconds : connectionTimeoutSeconds,
                (mask & 32768) != 0 ? o.autoConnect : autoConnect,
                (mask & 65536) != 0 ? o.showReconnectionStatus : showReconnectionStatus,
                (mask & 131072) != 0 ? o.baseTopic : baseTopic,
                (mask & 262144) != 0 ? o.autoAccept : autoAccept,
                (mask & 524288) != 0 ? o.extraBridges : (List) bridges);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientOptions)) {
            return false;
        }
        ClientOptions o = (ClientOptions) other;
        return id.equals(o.id) && name.equals(o.name) && hostname.equals(o.hostname) && protocol == o.protocol && port == o.port
                && authEnabled == o.authEnabled && username.equals(o.username) && password.equals(o.password)
                && selfSignedCert == o.selfSignedCert && selfSignedCertBase64.equals(o.selfSignedCertBase64)
                && webSocketPath.equals(o.webSocketPath) && clientId.equals(o.clientId) && cleanSession == o.cleanSession
                && keepAliveSeconds == o.keepAliveSeconds && connectionTimeoutSeconds == o.connectionTimeoutSeconds
                && autoConnect == o.autoConnect && showReconnectionStatus == o.showReconnectionStatus
                && baseTopic.equals(o.baseTopic) && autoAccept == o.autoAccept && extraBridges.equals(o.extraBridges);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        for (Object v : new Object[]{name, hostname, protocol, port, authEnabled, username, password, selfSignedCert,
                selfSignedCertBase64, webSocketPath, clientId, cleanSession, keepAliveSeconds, connectionTimeoutSeconds,
                autoConnect, showReconnectionStatus, baseTopic, autoAccept, extraBridges}) {
            h = h * 31 + v.hashCode();
        }
        return h;
    }

    /** The password is not printed. */
    @Override
    public String toString() {
        return "ConnectionConfig(id=" + id + ", name=" + name + ", hostname=" + hostname + ", protocol=" + protocol + ", port=" + port
                + ", authEnabled=" + authEnabled + ", username=" + username + ", baseTopic=" + baseTopic + ")";
    }
}
