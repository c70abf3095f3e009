package unnamed;

/**
 * Label and placeholder texts of the dropdown fields (ScreenLambda cases 0 and 3): the read-only selector is the
 * panel's broker ("Broker"), the editable field with suggestions its cluster ("Cluster", hint "Panels with the same
 * cluster are shown together."), the same text lambdas as the panel editor's (PanelContentLambda 12, 14, 15).
 */
public final class FieldPresets {
    public static final ComposeContent READ_ONLY = new PanelContentLambda((byte) 12);
    public static final ComposeContent EDITABLE_LABEL = new PanelContentLambda((byte) 14);
    public static final ComposeContent EDITABLE_HINT = new PanelContentLambda((byte) 15);

    private FieldPresets() {
    }
}
