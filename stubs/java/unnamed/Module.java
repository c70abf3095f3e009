// Stand-in for Dagger: InstanceFactory, a provider of one given instance (the CONNECT, the connect flow, the client config).
package unnamed;

public final class Module implements Provider2 {
    public final Object holder;

    public Module(Object holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder;
    }
}
