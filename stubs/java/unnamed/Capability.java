// Stand-in for Compose UI: WindowInfo, the state of the window a composition shows in.
package unnamed;

public interface Capability {
    /** isWindowFocused. */
    boolean isAvailable();
}
