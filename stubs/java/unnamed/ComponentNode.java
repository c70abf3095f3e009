// Stand-in for HiveMQ MQTT client: the Dagger client component (root, instance = the client config, provider = its session) and MqttChannelInitializer_Factory (8 providers).
package unnamed;

public final class ComponentNode implements Provider2 {
    /** Client component: the singleton component. */
    public final Object root;
    /** Client component: the client component itself. */
    public final Object parent;
    /** Client component: a Module of the client config. */
    public final Object instance;
    /** Client component: the provider of the client's session (SubscribeHandler). */
    public final Object provider;
    /** Channel-initializer factory: config, connect, flow, encoder, connect handler, disconnect handler, auth handler, lazy WebSocket initializer. */
    public final Provider2[] providers;

    public ComponentNode(ServiceContainer root, ConnectionState config) {
        this.root = root;
        this.parent = this;
        this.instance = new Module(config);
        this.provider = new Module(new SubscribeHandler(config));
        this.providers = null;
    }

    public ComponentNode(Provider2 config, Provider2 connect, Provider2 flow, Provider2 encoder, Provider2 connectHandler,
                         Provider2 disconnectHandler, Provider2 authHandler, Provider2 webSocketInitializer) {
        this.root = null;
        this.parent = null;
        this.instance = null;
        this.provider = null;
        this.providers = new Provider2[]{config, connect, flow, encoder, connectHandler, disconnectHandler, authHandler,
                webSocketInitializer};
    }

    @Override
    public Object get() {
        Provider2[] p = providers;
        return new ChannelSetup((ConnectionState) p[0].get(), (AuthHolder) p[1].get(), (ConnectFlow) p[2].get(),
                (MqttEncoderHandler) p[3].get(), (ConnectHandler) p[4].get(), (ServiceStub) p[5].get(),
                (PipelineHandler) p[6].get(), (Provider2) p[7].get());
    }
}
