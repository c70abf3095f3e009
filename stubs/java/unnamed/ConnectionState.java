// Stand-in for HiveMQ MQTT client: MqttClientConfig, one client's settings (id, endpoint, auth, listeners) and state (connection state, connection config, event loop, session).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionState {
    /** The shared singleton component (codecs, auth handler, WebSocket initializer). */
    public static final ServiceContainer SINGLETONS = new ServiceContainer();

    /** MqttClient always builds an MQTT 5 client. */
    public final int mqttVersion = 5;
    public volatile ClientId clientId;
    public final Endpoint endpoint;
    /** Optional simple auth: target is the SimpleAuth or null. */
    public final DrawTarget simpleAuth;
    /** ConnectListener items, told after each successful CONNACK. */
    public final ImmutableList connectListeners;
    /** DisconnectListener items, told after each loss of the connection or failed attempt. */
    public final ImmutableList disconnectListeners;
    /** The client's CONNECT defaults: its transport is the client's simple auth. */
    public final AuthHolder config;
    /** The client component: root is the singleton component, parent itself. */
    public final ComponentNode component;
    /** The same component, read for its session provider. */
    public final ComponentNode transport;
    /** A ConnectionState2. */
    public final AtomicReference state = new AtomicReference(ConnectionState2.DISCONNECTED);
    /** Set while connected (MqttClientConnectionConfig); owner is the channel. */
    public volatile ChannelSettings connectionConfig;
    /** The CONNECT of the current connection, used again for reconnects. */
    public volatile AuthHolder connect;
    public volatile boolean reconnecting;
    /** Subscribers of every incoming PUBLISH (Source). */
    public final CopyOnWriteArrayList globalPublishSubscribers = new CopyOnWriteArrayList();
    private LoopGroup loop;

    public ConnectionState(ClientId clientId, Endpoint endpoint, DrawTarget simpleAuth, ImmutableList connectListeners,
                           ImmutableList disconnectListeners) {
        this.clientId = clientId;
        this.endpoint = endpoint;
        this.simpleAuth = simpleAuth;
        this.connectListeners = connectListeners;
        this.disconnectListeners = disconnectListeners;
        this.config = new AuthHolder(60, true, 0, Handlers.NONE, (SimpleAuth) simpleAuth.target, UserProperties.DEFAULT);
        this.component = new ComponentNode(SINGLETONS, this);
        this.transport = component;
    }

    /** The client's event loop (acquired from the shared NIO event loop provider on first use). */
    public synchronized LoopGroup eventLoop() {
        if (loop == null) {
            loop = TransportSelector.INSTANCE.acquireLoop();
        }
        return loop;
    }

    /** After a final disconnect: no connection config, and the event loop is given back. */
    public synchronized void clearState() {
        connectionConfig = null;
        if (loop != null) {
            TransportSelector.INSTANCE.releaseLoop(loop);
            loop = null;
        }
    }

    /** The client's session: subscriptions, incoming and outgoing messages, keep alive. */
    public SubscribeHandler session() {
        return (SubscribeHandler) ((Provider2) component.provider).get();
    }

    /**
     * Sends a PUBLISH now if connected, else as soon as the connection is up; false when the client
     * has given up connecting (its event loop is released).
     */
    public boolean publish(PublishMessage message) {
        SubscribeHandler session = session();
        LoopGroup current;
        synchronized (this) {
            current = loop;
        }
        if (current == null) {
            return false;
        }
        current.execute(() -> session.publish(message));
        return true;
    }
}
