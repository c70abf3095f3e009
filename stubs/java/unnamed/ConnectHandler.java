// Stand-in for HiveMQ MQTT client: MqttConnectHandler, sends CONNECT, waits for CONNACK, then starts the session or reports the failed attempt.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectHandler extends InboundAdapter {
    public static final String NAME = "connect";
    public static final int CONNACK_TIMEOUT_SECONDS = 60;

    public final AuthHolder connect;
    public final ConnectFlow flow;
    public final ConnectionState config;
    public final SubscribeHandler session;
    public final ClientConnection decoder;
    private MethodRef ctx;
    private boolean connectSent;
    private boolean done;
    private ScheduledTask timeout;

    public ConnectHandler(AuthHolder connect, ConnectFlow flow, ConnectionState config, SubscribeHandler session,
                          ClientConnection decoder) {
        this.connect = connect;
        this.flow = flow;
        this.config = config;
        this.session = session;
        this.decoder = decoder;
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        this.ctx = ctx;
        // Added after a WebSocket handshake the channel is already active.
        if (ctx.channel().isActive()) {
            sendConnect(ctx);
        }
    }

    @Override
    public void channelActive(MethodRef ctx) {
        sendConnect(ctx);
        ctx.fireChannelActive();
    }

    private void sendConnect(MethodRef ctx) {
        if (connectSent) {
            return;
        }
        connectSent = true;
        ctx.writeAndFlush(new StatefulConnect(connect, config.clientId));
        timeout = ctx.channel().eventLoop().schedule(() -> {
            if (!done) {
                ConnectionCloser.close(ctx.channel(), DisconnectReasonCode.PROTOCOL_ERROR,
                        new ConnectionClosedException("Timeout while waiting for CONNACK", null));
            }
        }, CONNACK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void channelRead(MethodRef ctx, Object msg) {
        if (msg instanceof ConnAckMessage) {
            readConnAck(ctx, (ConnAckMessage) msg);
        } else {
            ConnectionCloser.close(ctx.channel(), DisconnectReasonCode.PROTOCOL_ERROR,
                    new ConnectionClosedException("Must not receive " + ((Packet) msg).packetType() + " before CONNACK.", null));
        }
    }

    private void readConnAck(MethodRef ctx, ConnAckMessage connAck) {
        if (timeout != null) {
            timeout.cancel(false);
        }
        NetChannel channel = ctx.channel();
        if (connAck.key.isError()) {
            ConnectionCloser.closeSilently(channel, DisconnectSource.SERVER, new ConnAckException(connAck,
                    "CONNECT failed as CONNACK contained an Error Code: " + connAck.key + "."));
            return;
        }
        if (connAck.assignedClientIdentifier != null) {
            config.clientId = connAck.assignedClientIdentifier;
        } else if (config.clientId.bytes.length == 0) {
            ConnectionCloser.close(channel, DisconnectReasonCode.PROTOCOL_ERROR,
                    new ConnectionClosedException("Server did not assign a Client Identifier", null));
            return;
        }
        done = true;
        int keepAlive = connAck.serverKeepAlive != ConnAckMessage.KEEP_ALIVE_FROM_CONNECT ? connAck.serverKeepAlive : connect.keepAlive;
        long sessionExpiry = connAck.sessionExpiryInterval != ConnAckMessage.SESSION_EXPIRY_FROM_CONNECT
                ? connAck.sessionExpiryInterval : connect.sessionExpiryInterval;
        // The settings below pass wildcard, shared subscription and subscription identifier
        // support as true whatever the broker sent, since ConnAckDecoder drops those flags.
        // HiveMQ's handler takes them from the CONNACK's restrictions.
        Handlers limits = connect.restrictions;
        // MqttClientConnectionConfig: keep alive, problem/response information requested, session expiry,
        // simple auth present, receive maximum, maximum packet size, topic alias maximum (aliases unused),
        // retain and wildcard/shared/subscription-id support, and the channel.
        config.connectionConfig = new ChannelSettings(keepAlive, limits.requestProblemInformation,
                limits.requestResponseInformation, sessionExpiry, connect.transport != null, connAck.receiveMaximum,
                connAck.maximumQos.ordinal(), false, false, limits.topicAliasMaximum, connAck.maximumPacketSize,
                connAck.topicAliasMaximum, connAck.retainAvailable, true, true, true, (BaseChannel) channel);
        config.connect = connect;
        MqttEncoderHandler encoder = (MqttEncoderHandler) channel.pipeline().get(MqttEncoderHandler.NAME);
        encoder.context.maximumPacketSize = connAck.maximumPacketSize;
        config.state.set(ConnectionState2.CONNECTED);
        channel.pipeline().remove(this);
        session.start(channel, connAck, keepAlive);
        flow.onSuccess(connAck);
        for (int i = 0; i < config.connectListeners.size(); i++) {
            try {
                ((ConnectListener) config.connectListeners.get(i)).onConnected(config);
            } catch (Throwable t) {
                ConnectOperation.LOG.error("Unexpected exception thrown by connected listener.", t);
            }
        }
    }

    @Override
    public void userEventTriggered(MethodRef ctx, Object event) {
        if (event instanceof DisconnectEvent) {
            fail(ctx, (DisconnectEvent) event);
        } else {
            ctx.fireUserEventTriggered(event);
        }
    }

    @Override
    public void channelInactive(MethodRef ctx) {
        fail(ctx, new DisconnectEvent(DisconnectSource.SERVER,
                new ConnectionClosedException("Server closed connection without DISCONNECT.", null), null, null));
    }

    @Override
    public void exceptionCaught(MethodRef ctx, Throwable cause) {
        fail(ctx, new DisconnectEvent(DisconnectSource.CLIENT, cause, null, null));
    }

    /** The attempt failed: close the channel and let ConnectOperation decide about a reconnect. */
    private void fail(MethodRef ctx, DisconnectEvent event) {
        if (flow.done) {
            return;
        }
        done = true;
        if (timeout != null) {
            timeout.cancel(false);
        }
        NetChannel channel = ctx.channel();
        if (event.disconnect != null && channel.isActive()) {
            ctx.writeAndFlush(event.disconnect);
        }
        channel.close();
        ConnectOperation.onConnectFailed(config, event.source, event.cause, connect, flow, config.eventLoop());
    }
}
