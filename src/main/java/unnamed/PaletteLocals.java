package unnamed;

/** The composition local of the app's own colours (Palette); Palette.DEFAULT unless a screen provides one. */
public final class PaletteLocals {
    private PaletteLocals() {
    }

    public static final LocalKey LOCAL = new LocalKey(() -> Palette.DEFAULT, (byte) 1);
}
