package unnamed;

/**
 * The actions of the screen whose list DeviceAppConfigList shows (DeviceAppConfigContent, which
 * nothing constructs yet); no caller reads a member of it.
 */
public final class ScreenActions {
}
