// Stand-in for Compose UI: holder of composition locals that modifier nodes and composables read.
package unnamed;

public final class Getter {
    private Getter() {
    }

    /** LocalPointerIconService: the host view's IconService (a HostView), null when none is provided. */
    public static final LocalKey ICON_SERVICE = new LocalKey(() -> null, (byte) 1);
}
