// Stand-in for Compose UI text: PlatformTextStyle; Material's default text style turns the font padding off.
package unnamed;

public final class StyleDefaults {
    /** DefaultPlatformTextStyle: includeFontPadding false (ParagraphMeasure lays out every text without font padding). */
    public static final StyleDefaults DEFAULT = new StyleDefaults();

    private StyleDefaults() {
    }
}
