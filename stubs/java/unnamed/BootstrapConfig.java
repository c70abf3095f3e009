// Stand-in for Netty: BootstrapConfig, the view of a bootstrap's settings.
package unnamed;

public final class BootstrapConfig {
    /** The bootstrap whose settings these are. */
    public final Object owner;

    public BootstrapConfig(Object owner) {
        this.owner = owner;
    }
}
