// Stand-in for HiveMQ MQTT client: MqttConnectHandler_Factory.
package unnamed;

public final class HandlerFactory implements Provider2 {
    public final Provider2 connect;
    public final Provider2 flow;
    public final Provider2 config;
    public final Provider2 session;
    public final Provider2 decoder;

    public HandlerFactory(Provider2 connect, Provider2 flow, Provider2 config, Provider2 session, Provider2 decoder) {
        this.connect = connect;
        this.flow = flow;
        this.config = config;
        this.session = session;
        this.decoder = decoder;
    }

    @Override
    public Object get() {
        return new ConnectHandler((AuthHolder) connect.get(), (ConnectFlow) flow.get(), (ConnectionState) config.get(),
                (SubscribeHandler) session.get(), (ClientConnection) decoder.get());
    }
}
