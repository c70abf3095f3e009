package unnamed;

/**
 * The panel editor's kind picker (PanelContent), a segmented row's content: Sensor, Toggle and
 * Button, the chosen one selected; while locked (editing a panel) a tap changes nothing.
 */
public final class TypeDropdownContent implements ConfirmDialogHost {
    private static final ComposeContent[] LABELS = {new FormFieldRenderer((byte) 22), new PanelContentLambda((byte) 4), new PanelContentLambda((byte) 11)};

    public final MutableStateRef kind;
    public final boolean locked;

    public TypeDropdownContent(MutableStateRef kind, boolean locked) {
        this.kind = kind;
        this.locked = locked;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        int count = Modes.entries.size();
        for (int i = 0; i < count; i++) {
            String name = (String) Modes.entries.get(i);
            composer.startReplaceGroup(i);
            Selectors.segmentedButton(scope, name.equals(kind.getValue()), new ModeLabelAction(locked, kind, (byte) i), i == 0 ? 0 : i == count - 1 ? 2 : 1, LABELS[i], composer);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
