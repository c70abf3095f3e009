// Stand-in for Compose UI text: PlatformTextStyle; Material's default text style turns the font padding off.
package unnamed;

public final class StyleDefaults {
    /** DefaultPlatformTextStyle: includeFontPadding false. */
    public static final StyleDefaults DEFAULT = new StyleDefaults(false);

    public final boolean includeFontPadding;

    public StyleDefaults(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
