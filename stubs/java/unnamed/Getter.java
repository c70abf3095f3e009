// Stand-in for Compose UI: holder of composition locals that modifier nodes and composables read.
package unnamed;

public final class Getter {
    private Getter() {
    }

    /** LocalPointerIconService: the host view's IconService (a HostView), null when none is provided. */
    public static final LocalKey ICON_SERVICE = new LocalKey(() -> null, (byte) 1);

    /** LocalCursorBlinkEnabled: whether a text field's cursor blinks (true). */
    public static final LocalKey ENABLED_LOCAL = new LocalKey(() -> Boolean.TRUE, (byte) 1);

    /** LocalViewConfiguration: the touch slop and timeouts of the host (a RecordRef). */
    public static final LocalKey recordKey = new LocalKey(RecordRef::new, (byte) 1);

    /** LocalWindowInfo: the window's state (Capability), whose focus text-field cursors follow. */
    public static final LocalKey SUPPORT_LOCAL = new LocalKey(CapabilityImpl::new, (byte) 1);
}
