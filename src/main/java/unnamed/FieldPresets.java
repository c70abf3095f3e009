package unnamed;

/**
 * Label and placeholder texts of the dropdown fields (ScreenLambda cases 0 and 3). Their texts belong to the screens that
 * construct those cases, which come in with the screens layer.
 */
public final class FieldPresets {
    public static final ComposeContent READ_ONLY = (c, changed) -> {
        throw new UnsupportedOperationException("screens");
    };
    public static final ComposeContent EDITABLE_LABEL = (c, changed) -> {
        throw new UnsupportedOperationException("screens");
    };
    public static final ComposeContent EDITABLE_HINT = (c, changed) -> {
        throw new UnsupportedOperationException("screens");
    };

    private FieldPresets() {
    }
}
