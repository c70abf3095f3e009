// Stand-in for Compose UI: WindowInfoImpl, whose window focus is a state (true until the host reports a change).
package unnamed;

public final class CapabilityImpl implements Capability {
    public final MutableStateRef windowFocused = StateFactory.mutableStateOf(Boolean.TRUE);

    @Override
    public boolean isAvailable() {
        return (Boolean) windowFocused.getValue();
    }
}
