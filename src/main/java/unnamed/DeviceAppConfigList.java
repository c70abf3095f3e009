/*
 * Fills the lazy column when invoked with its list scope: one item, keyed "text", draws the stored
 * string across the full width with padding.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The items of DeviceAppConfigContent's lazy column (a LazyListScope block): the screen's text as its one
 * item. Its states, position, ScreenState and ScreenActions hold nothing any row reads yet.
 */
public final class DeviceAppConfigList implements Invokable {
    public final int position;
    public final MutableStateRef firstRef;
    public final MutableStateRef secondRef;
    public final MutableStateRef thirdRef;
    public final ScreenState screenState;
    public final ScreenActions actions;
    public final Z2mDashApplication application;
    /**
     * The string shown by the single row; the item lambda captures it, so each composition of that
     * row reads this field.
     */
    public final String text;

    public DeviceAppConfigList(int position, MutableStateRef firstRef, MutableStateRef secondRef, MutableStateRef thirdRef,
            ScreenState screenState, ScreenActions actions, Z2mDashApplication application, String text) {
        this.position = position;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.screenState = screenState;
        this.actions = actions;
        this.application = application;
        this.text = text;
    }

    @Override
    public Object invoke(Object listScope) {
        SwitchModeContext scope = (SwitchModeContext) listScope;
        // Key "text" names this single row; the lambda gets the item scope, composer and changed
        // flags, ignores the flags and always draws the text.
        scope.item("text", null, (item, c, changed) -> {
            TextComposable.text(text, Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 12.0F, 0), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131068);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
