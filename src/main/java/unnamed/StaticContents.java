package unnamed;

/** Fixed composable slots of ScreenLambda case 7: TRAILING the icon of the action beside select-all (screens layer). */
public final class StaticContents {
    public static final ComposeContent TRAILING = (c, changed) -> {
        throw new UnsupportedOperationException("screens");
    };

    private StaticContents() {
    }
}
