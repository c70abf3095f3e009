/*
 * Renders a padded, full-size lazy column whose item content is a DeviceAppConfigList built from
 * the captured state, refs, actions, application, position and text. invoke receives the padding,
 * the composer and a change-flag integer, and it asks the composer whether to run or skip. The
 * list builder is cached in the composer's remembered slot, so it is rebuilt only when a compared
 * input changes.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

public final class DeviceAppConfigContent implements ConfirmDialogHost {
    public final ScreenState screenState;
    public final MutableStateRef firstRef;
    public final ScreenActions actions;
    public final Z2mDashApplication application;
    public final int position;
    public final String text;
    public final MutableStateRef secondRef;
    public final MutableStateRef thirdRef;

    public DeviceAppConfigContent(int position, MutableStateRef firstRef, MutableStateRef secondRef, MutableStateRef thirdRef, ScreenState screenState, ScreenActions actions, Z2mDashApplication application, String text) {
        this.screenState = screenState;
        this.firstRef = firstRef;
        this.actions = actions;
        this.application = application;
        this.position = position;
        this.text = text;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PaddingValues padding = (PaddingValues) first;
        UiComposer composer = (UiComposer) second;
        int flags = (Integer) third;
        // When neither bit under mask 6 is set, the padding is compared through the composer, and
        // 4 is added if it changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            UiModifier modifier = Paddings.padding(ModifierBase.INSTANCE, padding).then(LayoutModifiers.fillBoth);
            ScreenState screenState = this.screenState;
            boolean changed = composer.changedInstance(screenState);
            MutableStateRef firstRef = this.firstRef;
            // Plain | rather than || makes every comparison call run on each pass, not just those
            // before the first change.
            changed = changed | composer.changed(firstRef);
            ScreenActions actions = this.actions;
            changed = changed | composer.changedInstance(actions);
            Z2mDashApplication application = this.application;
            changed = changed | composer.changedInstance(application);
            int position = this.position;
            changed = changed | composer.changed(position);
            String text = this.text;
            changed = changed | composer.changed(text);
            Object remembered = composer.rememberedValue();
            // A slot holding ComposerDefaults.EMPTY also forces a build and store.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                DeviceAppConfigList list = new DeviceAppConfigList(position, firstRef, this.secondRef, this.thirdRef, screenState, actions, application, text);
                composer.updateRememberedValue(list);
                remembered = list;
            }
            ListLayouts.lazyColumn(0, 510, null, null, null, null, (Invokable) remembered, composer, null, modifier, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
