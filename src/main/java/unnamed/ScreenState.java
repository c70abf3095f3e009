package unnamed;

/**
 * The state of the screen whose list DeviceAppConfigList shows (DeviceAppConfigContent). That screen
 * is not in the build yet; no caller reads a member of it so far.
 */
public final class ScreenState {
}
