package unnamed;

/**
 * The app's own colours handed to a composable next to Material's (ComposableInvoker). The screens
 * that read them are not in the build yet; no caller reads a member of it so far.
 */
public final class Palette {
}
