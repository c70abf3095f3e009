package unnamed;

/**
 * Active while the feature is enabled and its state flag, initially false, has not been set.
 */
public final class FeatureGate {

    public final boolean enabled;
    public final ParcelableMutableState enabledState;

    /**
     * The flag always starts false, so a gate built with enabled true is active until the flag is
     * set.
     */
    public FeatureGate(boolean enabled) {
        this.enabled = enabled;
        this.enabledState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    public final boolean isActive() {
        if (!this.enabled) {
            return false;
        }
        return !((Boolean) enabledState.getValue()).booleanValue();
    }
}
