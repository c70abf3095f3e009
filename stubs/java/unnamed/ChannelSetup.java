// Stand-in for HiveMQ MQTT client: MqttChannelInitializer, fills a new channel's pipeline: TLS, WebSocket, then decoder, encoder, auth, connect and disconnect handlers.
package unnamed;

import java.net.InetSocketAddress;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public final class ChannelSetup extends InboundAdapter {
    public final ConnectionState config;
    public final AuthHolder connect;
    public final ConnectFlow flow;
    public final MqttEncoderHandler encoder;
    public final ConnectHandler connectHandler;
    public final ServiceStub disconnectHandler;
    public final PipelineHandler authHandler;
    /** Lazy WebSocketSetup. */
    public final Provider2 webSocketInitializer;

    public ChannelSetup(ConnectionState config, AuthHolder connect, ConnectFlow flow, MqttEncoderHandler encoder,
                        ConnectHandler connectHandler, ServiceStub disconnectHandler, PipelineHandler authHandler,
                        Provider2 webSocketInitializer) {
        this.config = config;
        this.connect = connect;
        this.flow = flow;
        this.encoder = encoder;
        this.connectHandler = connectHandler;
        this.disconnectHandler = disconnectHandler;
        this.authHandler = authHandler;
        this.webSocketInitializer = webSocketInitializer;
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        NetChannel channel = ctx.channel();
        ServiceCallbacks pipeline = channel.pipeline();
        pipeline.remove(this);
        // The connect timeout is a fixed value here and is set only on an NioSocketChannel; HiveMQ
        // sets keep-alive, no-delay and the configured socket connect timeout on the channel's
        // config.
        if (channel instanceof NioSocketChannel) {
            ((NioSocketChannel) channel).config.connectTimeoutMillis = Endpoint.CONNECT_TIMEOUT_MILLIS;
        }
        Endpoint endpoint = config.endpoint;
        try {
            // No proxy handler goes ahead of TLS here, unlike HiveMQ, which adds one when a proxy
            // is configured.
            if (endpoint.tls != null) {
                pipeline.addLast("ssl", new TlsHandler(newEngine(endpoint), endpoint.tls.timeoutMillis));
            }
        } catch (Exception e) {
            ConnectOperation.onConnectFailed(config, DisconnectSource.CLIENT, e, connect, flow, config.eventLoop());
            channel.close();
            return;
        }
        if (endpoint.webSocket != null) {
            // Until the upgrade succeeds no MQTT handler is there: a failed or closed handshake fails the attempt here.
            InboundAdapter handshake = new InboundAdapter() {
                @Override
                public void exceptionCaught(MethodRef ctx, Throwable cause) {
                    ctx.channel().close();
                    ConnectOperation.onConnectFailed(config, DisconnectSource.CLIENT, cause, connect, flow, config.eventLoop());
                }
            };
            ((WebSocketSetup) webSocketInitializer.get()).install(channel, endpoint, () -> {
                pipeline.remove(handshake);
                addMqttHandlers(pipeline);
            });
            pipeline.addLast("ws-handshake", handshake);
        } else {
            addMqttHandlers(pipeline);
        }
    }

    private void addMqttHandlers(ServiceCallbacks pipeline) {
        pipeline.addLast(ClientConnection.NAME, connectHandler.decoder);
        pipeline.addLast(MqttEncoderHandler.NAME, encoder);
        pipeline.addLast("auth", authHandler);
        pipeline.addLast(ConnectHandler.NAME, connectHandler);
        pipeline.addLast(ServiceStub.NAME, disconnectHandler);
    }

    /** A client SSLEngine that trusts the config's CA (or the platform's) and checks the host name. */
    private static SSLEngine newEngine(Endpoint endpoint) throws Exception {
        TrustConfig tls = endpoint.tls;
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tls.trustManagers == null ? null : tls.trustManagers.getTrustManagers(), null);
        InetSocketAddress address = endpoint.address;
        SSLEngine engine = context.createSSLEngine(address.getHostString(), address.getPort());
        engine.setUseClientMode(true);
        SSLParameters parameters = engine.getSSLParameters();
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        engine.setSSLParameters(parameters);
        return engine;
    }
}
