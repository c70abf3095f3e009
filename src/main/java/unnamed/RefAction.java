package unnamed;

/** The panel editor's delete button (PanelContent, kind 8): opens the delete confirmation by setting its flag. */
public final class RefAction implements Action {
    public final MutableStateRef flag;
    public final byte kind;

    public RefAction(MutableStateRef flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.setValue(Boolean.TRUE);
    }
}
