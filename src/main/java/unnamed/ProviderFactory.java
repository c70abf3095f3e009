/*
 * Dependency provider whose get builds a fresh value from two nested providers and a module on
 * every call. The two constructors take the same three values in different orders, and that order
 * alone sets the mode.
 */
package unnamed;

/**
 * Provides either a ClientConnection (mode 1) or an AuthHandler (mode 0). Which one is fixed
 * by the constructor used.
 */
public final class ProviderFactory implements Provider2 {
    public final byte mode;


    public final Module module;

    public final Provider2 otherProvider;
    public final Provider2 provider;

    public ProviderFactory(Provider2 provider, Provider2 otherProvider, Module module) {
        this.mode = (byte)1;
        this.provider = provider;
        this.otherProvider = otherProvider;
        this.module = module;
    }

    public ProviderFactory(Module module, Provider2 provider, Provider2 otherProvider) {
        this.mode = (byte)0;
        this.module = module;
        this.provider = provider;
        this.otherProvider = otherProvider;
    }


    @Override
    public final Object get() {
        switch (this.mode) {
            default:
                // Any mode other than 0 takes a MessageDecoders from provider and a
                // ConnectionState from otherProvider, then wraps them with the module's holder
                // cast to AuthHolder.
                MessageDecoders client = (MessageDecoders)this.provider.get();
                ConnectionState connectionState = (ConnectionState)this.otherProvider.get();
                Module module = this.module;
                return new ClientConnection(client, connectionState, (AuthHolder)module.holder);
            case 0:
                // provider is only checked for null, never asked for a value. The session comes
                // from otherProvider, and a null session becomes a NullPointerException.
                Checks.notNull(this.provider);
                AuthHandler session = (AuthHandler)Checks.notNull(this.otherProvider).get();
                if (session == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return session;

        }
    }
}
