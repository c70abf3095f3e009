/*
 * Builds the add-group screen as one composable: a full-size column holding a header row (back
 * icon, title, Save) and below it the name text field. The typed name lives in a remembered state
 * that the field writes on each change, and the remembered Save action holds that same state, so a
 * click acts on the latest text. The two remembered values are fetched in a fixed order on every
 * composition.
 */
package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The add-group screen (route "group/new"): FormFieldRenderer's back icon (case 18), title (case 17) and
 * name label (case 19), a name field, and Save, which is NavigationAction's default mode: a non-blank name
 * becomes a new group and the screen pops; a blank one leaves it as it is.
 */
public final class GroupScreens {
    private GroupScreens() {
    }

    /**
     * Wrapped in a replace group with a fixed key, so its remembered slots stay apart from the
     * caller's.
     */
    static void addGroup(UiComposer c, NavController navController, Z2mDashApplication app) {
        c.startReplaceGroup(-417530301);
        // On first composition the slot holds the EMPTY marker and a new state starting at "" is
        // stored; later compositions get that same state back, so typed text survives
        // recomposition.
        Object remembered = c.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf("");
            c.updateRememberedValue(remembered);
        }
        MutableStateRef name = (MutableStateRef) remembered;
        // Created once around the name state rather than on each recomposition, so the button
        // always receives the same action object.
        Object save = c.rememberedValue();
        if (save == ComposerDefaults.EMPTY) {
            save = new NavigationAction(app, navController, name, (byte) 1);
            c.updateRememberedValue(save);
        }
        Labelled saveAction = (Labelled) save;
        String saveText = StringResources.get(R.string.common_save, c);
        NodeEmitter.layout(c, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, c, 0), LayoutModifiers.fillBoth, (c1, ch) -> {
            UiComposer col = (UiComposer) c1;
            NodeEmitter.layout(col, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, col, 0), LayoutModifiers.fillHorizontal,
                    (c2, ch2) -> {
                        UiComposer row = (UiComposer) c2;
                        Buttons.iconButton(() -> {
                            navController.popBack();
                            return Unit.INSTANCE;
                        }, null, true, null, null, new FormFieldRenderer((byte) 18), row, 0, 0);
                        // Weight 1 gives the title all width left between the back icon and Save,
                        // which pushes Save to the row's end.
                        NodeEmitter.layout(row, NodeEmitter.STACK, new WeightModifier(1.0F, true), new FormFieldRenderer((byte) 17));
                        Buttons.textButton(saveAction, null, true, null, null, null, (s, c3, ch3) -> {
                            TextComposable.text(saveText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c3, 0, 0, 262142);
                            return Unit.INSTANCE;
                        }, row, 0, 2);
                        return Unit.INSTANCE;
                    });
            Fields.textField((String) name.getValue(), text -> {
                name.setValue(text);
                return Unit.INSTANCE;
            }, Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 4.0F, 0), true, false, null, new FormFieldRenderer((byte) 19), null,
                    null, null, null, false, null, null, null, true, 1, 1, null, null, col, 0, 0, 0);
            return Unit.INSTANCE;
        });
        c.endGroup(false);
    }
}
