// Stand-in for HiveMQ MQTT client: MqttSession with its subscription, incoming-QoS, outgoing-QoS and ping handlers: one per client, in the pipeline while connected.
package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SubscribeHandler extends InboundAdapter {
    public static final String NAME = "session";

    public final ConnectionState config;
    /** The session's context while connected, else null. Everything below runs on the client's event loop. */
    public MethodRef ctx;
    private int lastPacketId;
    /** SUBSCRIBE waiting for SUBACK: packet id -> flow. */
    private final Map<Integer, GuardedSubscriber> subscribing = new LinkedHashMap<>();
    /** SUBSCRIBE asked for while not connected: {request, flow}. */
    private final ArrayDeque<Object[]> queuedSubscribes = new ArrayDeque<>();
    /** QoS 1 PUBLISH sent and not yet acknowledged: packet id -> message; resent after a reconnect. */
    private final Map<Integer, PublishMessage> unacknowledged = new LinkedHashMap<>();
    /** PUBLISH asked for while not connected. */
    private final ArrayDeque<PublishMessage> queuedPublishes = new ArrayDeque<>();
    private ScheduledTask pingTask;
    private boolean pingPending;
    private int keepAliveSeconds;
    /** The broker's CONNACK limits: a PUBLISH above its Maximum QoS or with RETAIN it doesn't support closes the connection. */
    private QualityOfService maximumQos = QualityOfService.EXACTLY_ONCE;
    private boolean retainAvailable = true;

    public SubscribeHandler(ConnectionState config) {
        this.config = config;
    }

    @Override
    public boolean isShareable() {
        // The one session handler is added to the pipeline of each new connection.
        return true;
    }

    /** Called by the connect handler after a successful CONNACK. */
    public void start(NetChannel channel, ConnAckMessage connAck, int keepAliveSeconds) {
        channel.pipeline().addLast(NAME, this);
        maximumQos = connAck.maximumQos;
        retainAvailable = connAck.retainAvailable;
        if (!connAck.sessionPresent) {
            // Without a session the broker knows no packet ids: unacknowledged messages go out as new.
            java.util.List<PublishMessage> resend = new java.util.ArrayList<>(unacknowledged.values());
            for (int i = resend.size() - 1; i >= 0; i--) {
                queuedPublishes.addFirst(resend.get(i)); // in the order they were sent
            }
            unacknowledged.clear();
        }
        for (Map.Entry<Integer, PublishMessage> entry : unacknowledged.entrySet()) {
            send(new StatefulPublish(entry.getValue(), entry.getKey(), true, 0, IntArray.EMPTY));
        }
        while (!queuedPublishes.isEmpty()) {
            publish(queuedPublishes.removeFirst());
        }
        while (!queuedSubscribes.isEmpty()) {
            Object[] queued = queuedSubscribes.removeFirst();
            subscribe((SubscribeRequest) queued[0], (GuardedSubscriber) queued[1]);
        }
        this.keepAliveSeconds = keepAliveSeconds;
        pingPending = false;
        scheduleKeepAlive();
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        this.ctx = ctx;
    }

    /** Called by the disconnect handler when the connection is gone. */
    public void end(Throwable cause) {
        ctx = null;
        if (pingTask != null) {
            pingTask.cancel(false);
            pingTask = null;
        }
        for (GuardedSubscriber flow : subscribing.values()) {
            flow.onError(cause);
        }
        subscribing.clear();
    }

    private void scheduleKeepAlive() {
        if (keepAliveSeconds > 0 && ctx != null) {
            pingTask = ctx.channel().eventLoop().schedule(this::keepAlive, keepAliveSeconds, TimeUnit.SECONDS);
        }
    }

    /** Every keep-alive interval a PINGREQ; no PINGRESP by the next interval closes the connection. */
    private void keepAlive() {
        MethodRef context = ctx;
        if (context == null) {
            return;
        }
        if (pingPending) {
            ConnectionCloser.close(context.channel(), DisconnectReasonCode.KEEP_ALIVE_TIMEOUT,
                    new ConnectionClosedException("Timeout while waiting for PINGRESP", null));
            return;
        }
        pingPending = true;
        send(PingMessage.REQUEST);
        scheduleKeepAlive();
    }

    private void send(Object message) {
        ctx.writeAndFlush(message);
    }

    private int nextPacketId(Map<Integer, ?> inUse) {
        for (int i = 0; i < 65535; i++) {
            lastPacketId = lastPacketId % 65535 + 1;
            if (!inUse.containsKey(lastPacketId) && !subscribing.containsKey(lastPacketId)
                    && !unacknowledged.containsKey(lastPacketId)) {
                return lastPacketId;
            }
        }
        throw new IllegalStateException("no packet identifier available");
    }

    public void subscribe(SubscribeRequest request, GuardedSubscriber flow) {
        if (ctx == null) {
            queuedSubscribes.addLast(new Object[]{request, flow});
            return;
        }
        int packetId = nextPacketId(subscribing);
        subscribing.put(packetId, flow);
        send(new StatefulSubscribe(request, packetId, StatefulSubscribe.NO_SUBSCRIPTION_IDENTIFIER));
    }

    public void publish(PublishMessage message) {
        if (ctx == null) {
            queuedPublishes.addLast(message);
            return;
        }
        boolean qosTooHigh = message.qos.ordinal() > maximumQos.ordinal();
        if (qosTooHigh || message.retain && !retainAvailable) {
            message = new PublishMessage(message.topic, message.payload, qosTooHigh ? maximumQos : message.qos,
                    message.retain && retainAvailable, message.messageExpiry, message.payloadFormat, message.contentType,
                    message.responseTopic, message.correlationData, message.userProperties);
        }
        if (message.qos == QualityOfService.AT_MOST_ONCE) {
            send(new StatefulPublish(message, StatefulPublish.NO_PACKET_IDENTIFIER, false, 0, IntArray.EMPTY));
            return;
        }
        int packetId = nextPacketId(unacknowledged);
        unacknowledged.put(packetId, message);
        send(new StatefulPublish(message, packetId, false, 0, IntArray.EMPTY));
    }

    @Override
    public void channelRead(MethodRef ctx, Object msg) {
        if (msg instanceof StatefulPublish) {
            StatefulPublish publish = (StatefulPublish) msg;
            if (publish.publish().qos != QualityOfService.AT_MOST_ONCE) {
                // QoS 1 is acknowledged at once; subscriptions are QoS 1, so the broker sends no QoS 2.
                ctx.writeAndFlush(PubAckMessage.ack(publish.packetIdentifier));
            }
            for (Object subscriber : config.globalPublishSubscribers) {
                ((ObserverCallback) subscriber).onNext(publish.publish());
            }
        } else if (msg instanceof DecodedAck && ((DecodedAck) msg).type == MessageType.SUBACK) {
            GuardedSubscriber flow = subscribing.remove(((DecodedAck) msg).packetIdentifier);
            if (flow != null) {
                flow.onNext(msg);
            }
        } else if (msg instanceof PubAckMessage && ((PubAckMessage) msg).type == MessageType.PUBACK) {
            unacknowledged.remove(((PubAckMessage) msg).packetIdentifier);
        } else if (msg == PingMessage.RESPONSE) {
            pingPending = false;
        } else {
            ctx.fireRead(msg);
        }
    }
}
