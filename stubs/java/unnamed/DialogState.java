// Stand-in for Material3: SheetState of a modal bottom sheet; the sheet shows while visible is true.
package unnamed;

public final class DialogState {
    public final MutableStateRef visible = StateFactory.mutableStateOf(Boolean.TRUE);

    public void hide() {
        visible.setValue(Boolean.FALSE);
    }
}
