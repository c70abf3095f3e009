// Stand-in for HiveMQ MQTT client: MqttDisconnectHandler_Factory.
package unnamed;

public final class SchedulerFactory implements Provider2 {
    public final Provider2 config;
    public final Provider2 session;
    public final byte kind;

    public SchedulerFactory(Provider2 config, Provider2 session, byte kind) {
        this.config = config;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ServiceStub((ConnectionState) config.get(), (SubscribeHandler) session.get());
    }
}
