package unnamed;

/**
 * The app's own colours handed to a composable next to Material's (ComposableInvoker), read through
 * PaletteLocals.LOCAL: warningColor is the copy dialog's broad-key warning (DispatchLambda2 kind 7).
 */
public final class Palette {
    /** Material's default error red (#B3261E), packed as a Compose colour. */
    public static final Palette DEFAULT = new Palette(Colors.pack(0xFFB3261E));

    public final long warningColor;

    public Palette(long warningColor) {
        this.warningColor = warningColor;
    }
}
