/*
 * Holds a Settings reference as a MarkerInterface implementation, nothing more.
 */
package unnamed;

public
final class ConfigWrapper implements MarkerInterface {
    public final Settings config;
    public ConfigWrapper(final Settings config) { this.config = config; }
}
