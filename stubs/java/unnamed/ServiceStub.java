// Stand-in for HiveMQ MQTT client: MqttDisconnectHandler, ends a live connection (the app's DISCONNECT, the broker's DISCONNECT, a lost socket, an error) and reports it once.
package unnamed;

public final class ServiceStub extends InboundAdapter {
    public static final String NAME = "disconnect";

    public final ConnectionState config;
    public final SubscribeHandler session;
    public MethodRef ctx;
    /** The channel's event loop, where the app's disconnect runs. */
    public TaskExecutor executor;
    private boolean handled;

    public ServiceStub(ConnectionState config, SubscribeHandler session) {
        this.config = config;
        this.session = session;
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        this.ctx = ctx;
        this.executor = ctx.channel().eventLoop();
    }

    /** The app's disconnect, run on the event loop. */
    public void disconnect(ConnectionParams disconnect, ObserverWrapper flow) {
        handle(new DisconnectEvent(DisconnectSource.USER,
                new ConnectionClosedException("Client sent DISCONNECT.", disconnect), disconnect, flow));
    }

    @Override
    public void channelRead(MethodRef ctx, Object msg) {
        if (msg instanceof ConnectionParams) {
            handle(new DisconnectEvent(DisconnectSource.SERVER,
                    new ConnectionClosedException("Server sent DISCONNECT.", (ConnectionParams) msg), null, null));
        } else {
            ctx.fireRead(msg);
        }
    }

    @Override
    public void userEventTriggered(MethodRef ctx, Object event) {
        if (event instanceof DisconnectEvent) {
            handle((DisconnectEvent) event);
        } else {
            ctx.fireUserEventTriggered(event);
        }
    }

    @Override
    public void channelInactive(MethodRef ctx) {
        handle(new DisconnectEvent(DisconnectSource.SERVER,
                new ConnectionClosedException("Server closed connection without DISCONNECT.", null), null, null));
        ctx.fireChannelInactive();
    }

    @Override
    public void exceptionCaught(MethodRef ctx, Throwable cause) {
        String message = cause.getMessage();
        handle(new DisconnectEvent(DisconnectSource.CLIENT, cause, new ConnectionParams(DisconnectReasonCode.UNSPECIFIED_ERROR,
                ConnectionParams.SESSION_EXPIRY_FROM_CONNECT, null, message == null ? null : new Utf8String(message),
                UserProperties.DEFAULT), null));
    }

    private void handle(DisconnectEvent event) {
        if (handled || ctx == null) {
            return;
        }
        handled = true;
        NetChannel channel = ctx.channel();
        if (event.disconnect != null && channel.isActive()) {
            ctx.writeAndFlush(event.disconnect);
        }
        channel.close();
        if (event.flow != null) {
            event.flow.onComplete();
        }
        session.end(event.cause);
        config.connectionConfig = null;
        ConnectOperation.disconnect(config, event.source, event.cause, config.connect, 0, null, config.eventLoop());
    }
}
