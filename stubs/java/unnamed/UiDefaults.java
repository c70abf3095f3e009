// Stand-in for Material3: SnackbarTokens' container heights (dp) for one line and for two lines of text.
package unnamed;

public final class UiDefaults {
    public static final float SINGLE_LINE_MIN_HEIGHT = 48.0f;
    public static final float TWO_LINE_MIN_HEIGHT = 68.0f;

    private UiDefaults() {
    }
}
