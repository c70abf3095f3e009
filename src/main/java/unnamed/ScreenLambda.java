/*
 * Packs ten composable UI bodies into one callable: caseIndex, fixed at construction, selects the
 * body in invoke, which casts the four captured objects to that body's types. invoke receives a
 * scope, modifier or unused first argument, the UiComposer, and in most cases an Integer of change
 * flags. Most bodies derive change bits, skip via skipToGroupEnd when shouldExecute declines, and
 * cache callbacks through rememberedValue and updateRememberedValue, rebuilding them when their
 * inputs changed or the slot still holds the empty marker. Cases 0 to 8 return Unit; the default
 * case returns a modifier.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ScreenLambda implements ConfirmDialogHost {
    /**
     * Selects the body invoke runs: 0 to 8 pick a numbered case, and any other value falls through
     * to the default cursor-drawing case.
     */
    public final byte caseIndex;
    /**
     * Captured inputs whose meaning depends on caseIndex; invoke casts each one to the type its
     * case expects, so a constructor call that stores the wrong kind of object fails with
     * ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Fixed to case 6: the content supplies the chip label and the host and labelled callback are
     * passed on to the chip renderer; secondArg is stored but case 6 reads its chip scope from
     * param1 instead.
     */
    public ScreenLambda(ComposeContent composeContent, ChipScope contentScope, ConfirmDialogHost confirmDialogHost, Labelled labelled) {
        this.caseIndex = 6;
        this.firstArg = composeContent;
        this.secondArg = contentScope;
        this.thirdArg = confirmDialogHost;
        this.fourthArg = labelled;
    }

    /**
     * Argument order differs from the fields: the MutableStateRef is the fourth parameter but is
     * stored as secondArg, so callers pass the first, third and fourth captures followed by the
     * state for the second slot.
     */
    public ScreenLambda(Object first, Object third, Object fourth, MutableStateRef mutableStateRef, byte b) {
        this.caseIndex = b;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.secondArg = mutableStateRef;
    }

    /**
     * Fixed to case 3; the suggestion list becomes firstArg, the text state secondArg, the
     * menu-open state thirdArg and the entry whose list value decides the trailing icon fourthArg,
     * matching the casts in case 3.
     */
    public ScreenLambda(MutableStateRef mutableStateRef, List list, StateRef entry, MutableStateRef mutableStateRef2) {
        this.caseIndex = 3;
        this.secondArg = mutableStateRef;
        this.firstArg = list;
        this.fourthArg = entry;
        this.thirdArg = mutableStateRef2;
    }

    /**
     * Fixed to case 1: the application goes to fourthArg, the selected-option state to secondArg
     * and the state handed to the restore action to thirdArg.
     */
    public ScreenLambda(ActionLauncher launcher, Z2mDashApplication z2mDashApplication, MutableStateRef mutableStateRef, MutableStateRef mutableStateRef2) {
        this.caseIndex = 1;
        this.firstArg = launcher;
        this.fourthArg = z2mDashApplication;
        this.secondArg = mutableStateRef;
        this.thirdArg = mutableStateRef2;
    }

    /**
     * General form that stores the four captures in order and takes caseIndex as given, so the
     * caller must match the argument types to the chosen case.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, byte b) {
        this.caseIndex = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Reads every capture once into locals and switches on caseIndex; each case returns
        // directly, so no case falls into the next.
        byte caseIndex = this.caseIndex;
        NodeFactory nodeFactory = UiNode.FACTORY;
        UiModifier modifier = ModifierBase.INSTANCE;
        ComposeLambda composableLambda = null;
        // Starts null; case 3 and case 4 may assign it, and case 4 relies on it still being null
        // when it looks up a scheduler.
        Object cached = null;
        // Flag value for a parameter that changed; cases OR in 4 on a change and 2 when the
        // parameter is unchanged.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        // When rememberedValue returns this marker nothing is cached in the slot yet, which is why
        // every remember block below treats it like a change.
        EmptyMarker spanHolderSource = ComposerDefaults.EMPTY;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    String str = (String) first;
                    MutableStateRef mutableStateRef = (MutableStateRef) second;
                    MutableStateRef mutableStateRef2 = (MutableStateRef) third;
                    MutableStateRef mutableStateRef3 = (MutableStateRef) fourth;
                    DropdownBoxScope boxScope = (DropdownBoxScope) param1;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    // If bits 1 and 2 (mask 6) say nothing about the scope yet, work it out: bit 8
                    // chooses instance comparison over changed, and the result adds 4 for changed
                    // or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= !((flags & 8) == 0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 2 : changedBit;
                    }
                    // The second argument to shouldExecute is false only when the masked flags
                    // equal 18: scope marked unchanged (2) and bit 16 set, with bit 0 clear.
                    // Example: flags 18 gives 18 & 0x13 = 18, so it may skip; flags 20 gives 16,
                    // so it must run.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier anchor = DropdownBoxScope.menuAnchor(boxScope, LayoutModifiers.fillHorizontal, "PrimaryNotEditable");
                        // The value handler captures nothing from this composition, so it is
                        // created once on first composition and reused afterwards.
                        Object valueHandler = composer.rememberedValue();
                        if (valueHandler == spanHolderSource) {
                            valueHandler = new ValueHandlers((byte) 6);
                            composer.updateRememberedValue(valueHandler);
                        }
                        Fields.textField(str, (Invokable) valueHandler, anchor, false, true, null, FieldPresets.READ_ONLY, null, null,
                                ComposableLambdas.rememberLambda(-1936700757, new IconContents(mutableStateRef, (byte) 7), composer), null, false, null, null, null, false, 0,
                                0, null, null, composer, 806903856, 0, 8388008);
                        // Visibility is read from the first state on every composition, while the
                        // dismiss handler built around that same state is remembered only once.
                        boolean isShown = (Boolean) mutableStateRef.getValue();
                        Object toggleHandler = composer.rememberedValue();
                        if (toggleHandler == spanHolderSource) {
                            toggleHandler = new StateToggles(mutableStateRef, (byte) 11);
                            composer.updateRememberedValue(toggleHandler);
                        }
                        // The last argument moves the scope's change bits up by 3 into mask 0x70
                        // and adds 6. Example: flags 4 gives 4 << 3 = 32, 32 & 0x70 = 32, so 38 is
                        // passed.
                        boxScope.dropdownMenu(isShown, (Labelled) toggleHandler, null, null, false, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(-1315086670, new MenuContents(mutableStateRef2, mutableStateRef3, mutableStateRef), composer), composer, 48, 6 | flags << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ActionLauncher launcher = (ActionLauncher) first;
                    Z2mDashApplication z2mDashApplication = (Z2mDashApplication) fourth;
                    MutableStateRef mutableStateRef4 = (MutableStateRef) second;
                    MutableStateRef mutableStateRef5 = (MutableStateRef) third;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    // No scope parameter is tracked here, so the skip test masks with 0x11 and
                    // compares against 16: only bit 0 and bit 16 matter. Example: flags 16 lets
                    // the body be skipped, flags 17 forces it to run.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Builds a column node by hand: after the node is created or reused, its
                        // measure policy, locals, key hash and modifier are written in that order,
                        // and endGroup(true) at the end of the case closes the node.
                        UiModifier padded = Paddings.padding(modifier, 16.0F);
                        ColumnPolicy policy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope localMap = composer.currentLocals();
                        UiModifier materialized = RangeUtils.materialize(composer, padded);
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; otherwise
                        // the node already at this position is reused and updated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
                        Updater.set(LayoutKeys.SET_LOCALS, composer, localMap);
                        // The long compound key hash is folded to an int with Long.hashCode, then
                        // boxed for the setter.
                        Integer hashKey = hashCode;
                        Updater.set(LayoutKeys.SET_KEY_HASH, composer, hashKey);
                        Updater.initialize(composer);
                        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        String title = StringResources.get(R.string.backup_restore, composer);
                        LocalKey typography = TypeScaleLocals.LOCAL;
                        TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).sectionTitle, composer, 0, 0,
                                131070);
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifier, 8.0F));
                        Selectors.segmentedRow(LayoutModifiers.fillHorizontal, 0.0F, ComposableLambdas.rememberLambda(-1124778545, new OptionRows(mutableStateRef4, (byte) 3), composer), composer, 390);
                        // The option state picks the description: exactly "BrokersOnly" shows the
                        // brokers detail, any other value the full detail; each branch opens its
                        // own replace group with a distinct key.
                        if (Objects2.areEqual((String) mutableStateRef4.getValue(), "BrokersOnly")) {
                            composer.startReplaceGroup(-42087906);
                            TextComposable.text(StringResources.get(R.string.backup_restore_brokers_detail, composer), null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).detail, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-41849919);
                            TextComposable.text(StringResources.get(R.string.backup_restore_full_detail, composer), null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).detail, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifier, 8.0F));
                        // Both captures are compared by instance; the non-short-circuit | makes
                        // both changedInstance calls run even when the first already reports a
                        // change.
                        boolean changed = composer.changedInstance(launcher) | composer.changedInstance(z2mDashApplication);
                        Object restoreAction = composer.rememberedValue();
                        // The restore action is rebuilt when either compared input changed or
                        // nothing is cached; the state passed as its third argument is not part of
                        // this check.
                        if (changed || restoreAction == spanHolderSource) {
                            restoreAction = new BackupActions(launcher, z2mDashApplication, mutableStateRef5, (byte) 0);
                            composer.updateRememberedValue(restoreAction);
                        }
                        UiModifier clickable = ClickableModifiers.clickable(modifier, false, null, (Labelled) restoreAction, 15);
                        ListItems.item(BackupTexts.RESTORE_HEADLINE, clickable, BackupTexts.RESTORE_SUPPORTING, BackupTexts.RESTORE_ICON, null, null, composer, 27654, 484);
                        // Closes the column node opened by startReusableNode above; the skip
                        // branch leaves the whole node untouched.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    StateRef entry = (StateRef) first;
                    StateRef entry2 = (StateRef) second;
                    NavController navigator = (NavController) third;
                    Z2mDashApplication z2mDashApplication2 = (Z2mDashApplication) fourth;
                    PaddingValues padding = (PaddingValues) param1;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    // Only the padding parameter is tracked, compared with changed rather than by
                    // instance: 4 if it changed, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The scaffold padding is applied before the fill, so the list fills only
                        // the area left inside that padding.
                        UiModifier listModifier = Paddings.padding(modifier, padding).then(LayoutModifiers.fillBoth);
                        PaddingValues listPadding = Paddings.paddingValues(0.0F, 96.0F, 7);
                        // The list content is rebuilt when any of its four captures changes; the
                        // two entries are compared with changed, the navigator and application by
                        // instance.
                        boolean changed = composer.changed(entry) | composer.changed(entry2) | composer.changedInstance(navigator) | composer.changedInstance(z2mDashApplication2);
                        Object content = composer.rememberedValue();
                        if (changed || content == spanHolderSource) {
                            content = new DispatchLambda(entry, navigator, entry2, z2mDashApplication2);
                            composer.updateRememberedValue(content);
                        }
                        ListLayouts.lazyColumn(384, 506, null, null, null, null, (Invokable) content, composer, null, listModifier, listPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    MutableStateRef mutableStateRef = (MutableStateRef) second;
                    Collection collection = (List) first;
                    StateRef entry3 = (StateRef) fourth;
                    MutableStateRef mutableStateRef2 = (MutableStateRef) third;
                    DropdownBoxScope boxScope = (DropdownBoxScope) param1;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    if ((flags & 6) == 0) {
                        // Same scope bits as case 0, with the condition written the other way
                        // round: a change gives 4, no change gives 2.
                        flags |= ((flags & 8) == 0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String value = (String) mutableStateRef.getValue();
                        KeyboardConfig keyboardSpec = Modifiers.resolveDefaults(null, composer, 1);
                        // The trailing icon lambda is built only when the entry's list is
                        // non-empty; otherwise composableLambda stays null and the field gets no
                        // trailing content. The empty branch still opens and closes a group with
                        // its own key.
                        if (!((List) entry3.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1084981691);
                            composableLambda = ComposableLambdas.rememberLambda(-1797206910, new TrailingIcons(mutableStateRef, mutableStateRef2, (byte) 1), composer);
                            cached = composableLambda;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1083561985);
                            composer.endGroup(false);
                        }
                        UiModifier anchor = DropdownBoxScope.menuAnchor(boxScope, Modifiers.withDefaultSemantics(LayoutModifiers.fillHorizontal), "PrimaryEditable");
                        // The change handler captures the text state and is recreated when that
                        // state object changes, or on first composition.
                        boolean changed = composer.changed(mutableStateRef);
                        Object valueHandler = composer.rememberedValue();
                        if (changed || valueHandler == spanHolderSource) {
                            valueHandler = new ConnectionConfigMapper(mutableStateRef, mutableStateRef2, (byte) 3);
                            composer.updateRememberedValue(valueHandler);
                        }
                        Fields.textField(value, (Invokable) valueHandler, anchor, false, false, null, FieldPresets.EDITABLE_LABEL, FieldPresets.EDITABLE_HINT, null, composableLambda, null, false, null, keyboardSpec, null,
                                false, 0, 0, null, null, composer, 14155776, 0, 8355128);
                        // The menu shows only when the open state is true and the suggestions are
                        // non-empty; an empty collection keeps it hidden even while open is set.
                        boolean isShown = (Boolean) mutableStateRef2.getValue() && !collection.isEmpty();
                        Object toggleHandler = composer.rememberedValue();
                        if (toggleHandler == spanHolderSource) {
                            toggleHandler = new StateActions(mutableStateRef2, (byte) 17);
                            composer.updateRememberedValue(toggleHandler);
                        }
                        // The menu contents capture the suggestions with both states; the last
                        // argument packs the scope bits the same way as in case 0.
                        boxScope.dropdownMenu(isShown, (Labelled) toggleHandler, null, null, false, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(1098819488, new MenuContents(collection, mutableStateRef, mutableStateRef2, (byte) 4), composer), composer, 48,
                                6 | flags << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Requester requester = (Requester) first;
                    UiModifier fieldModifier = (UiModifier) third;
                    InputHandler inputHandler = (InputHandler) fourth;
                    MutableStateRef mutableStateRef7 = (MutableStateRef) second;
                    // This case reads no change flags: param3 is ignored and the body always runs.
                    EditScope editScope = (EditScope) param1;
                    UiComposer composer = (UiComposer) param2;
                    // The KeyMapper and the holder wrapping it are remembered on first composition
                    // only; later compositions keep them even if editScope differs.
                    Object fieldObj = composer.rememberedValue();
                    if (fieldObj == spanHolderSource) {
                        fieldObj = new KeyMapper(editScope, new StateActions(mutableStateRef7, (byte) 25));
                        composer.updateRememberedValue(fieldObj);
                    }
                    KeyMapper fieldState = (KeyMapper) fieldObj;
                    Object holderObj = composer.rememberedValue();
                    if (holderObj == spanHolderSource) {
                        holderObj = new FieldHolder(new TextFieldController(fieldState));
                        composer.updateRememberedValue(holderObj);
                    }
                    FieldHolder holder = (FieldHolder) holderObj;
                    KeyMapper effectState;
                    // Without a requester no effect is registered; the else branch opens an empty
                    // group with its own key so both paths leave a group at this position.
                    if (requester != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // Under Robolectric a fallback scheduler is remembered once; on a device
                        // the scheduler comes from the current View and is looked up again
                        // whenever that view changes.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object schedulerObj = composer.rememberedValue();
                            if (schedulerObj == spanHolderSource) {
                                schedulerObj = new FallbackPrefetchScheduler();
                                composer.updateRememberedValue(schedulerObj);
                            }
                            scheduler = (FallbackPrefetchScheduler) schedulerObj;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerObj = composer.rememberedValue();
                            if (viewChanged || schedulerObj == spanHolderSource) {
                                // one scheduler per view, shared through the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag of any other type is ignored; cached is still null here
                                // because this case has not assigned it, so a new scheduler is
                                // created and stored on the view.
                                if (tag instanceof PrefetchScheduler) {
                                    cached = (PrefetchScheduler) tag;
                                }
                                if (cached == null) {
                                    cached = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, cached);
                                }
                                schedulerObj = cached;
                                composer.updateRememberedValue(schedulerObj);
                            }
                            scheduler = (PrefetchScheduler) schedulerObj;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // These four objects are both the captures of the effect lambda and the
                        // keys of the effect holder below.
                        Object[] keys = {requester, fieldState, holder, scheduler};
                        // The requester is compared with changed, the other three by instance; a
                        // change in any of them rebuilds the lambda with the current values.
                        boolean changed = composer.changed(requester) | composer.changedInstance(fieldState) | composer.changedInstance(holder) | composer.changedInstance(scheduler);
                        Object rememberedLambda = composer.rememberedValue();
                        Object lambda;
                        if (!changed && rememberedLambda != spanHolderSource) {
                            lambda = rememberedLambda;
                            effectState = fieldState;
                        } else {
                            // effectState is assigned in every branch, so it is always set when
                            // the content lambda reads it further down.
                            lambda = new DispatchLambda(requester, effectState = fieldState, holder, scheduler, (byte) 7);
                            composer.updateRememberedValue(lambda);
                        }
                        Invokable effect = (Invokable) lambda;
                        // The keys are checked by array length and then one by one; a new
                        // EffectHolder wrapping the current effect is stored when any differs.
                        // Example: if only the scheduler differs from the last composition,
                        // keysChanged turns true and the holder is replaced.
                        Object[] keysCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = composer.changedInt(keysCopy.length);
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object rememberedEffect = composer.rememberedValue();
                        if (keysChanged || rememberedEffect == spanHolderSource) {
                            composer.updateRememberedValue(new EffectHolder(effect));
                        }
                        composer.endGroup(false);
                    } else {
                        effectState = fieldState;
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int defaultValue = FieldConstants.DEFAULT;
                    // The requester element is added to the modifier chain only when a requester
                    // exists; otherwise fieldModifier stays as captured.
                    if (requester != null) {
                        UiModifier combined = fieldModifier.then(new RequesterElement(requester));
                        if (combined != null) {
                            fieldModifier = combined;
                        }
                    }
                    // The content lambda is rebuilt when the field state or the input handler
                    // changes, both compared with changed.
                    boolean contentChanged = composer.changed(effectState) | composer.changed(inputHandler);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == spanHolderSource) {
                        content = new FieldContents(effectState, inputHandler, (byte) 15);
                        composer.updateRememberedValue(content);
                    }
                    // The holder remembered earlier is passed on, so the layout receives the same
                    // controller on every recomposition.
                    FieldLayout.layout(holder, fieldModifier, (ComposeContent) content, composer, 8);
                    return unit;
                }
            case 5:
                {
                    NavController navigator = (NavController) first;
                    ActionLauncher launcher = (ActionLauncher) third;
                    Z2mDashApplication z2mDashApplication3 = (Z2mDashApplication) fourth;
                    MutableStateRef mutableStateRef8 = (MutableStateRef) second;
                    PaddingValues padding = (PaddingValues) param1;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Scaffold padding, then fill, then 24 on every side, in that order, so
                        // the extra 24 lies within the scaffold insets.
                        UiModifier padded = Paddings.padding(Paddings.padding(modifier, padding).then(LayoutModifiers.fillBoth), 24.0F);
                        HorizontalAlign center = JobKey.CENTER_HORIZONTALLY;
                        ColumnPolicy policy = ColumnPolicy.measurePolicy(Arrangements.CENTER, center, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope localMap = composer.currentLocals();
                        UiModifier materialized = RangeUtils.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
                        Updater.set(LayoutKeys.SET_LOCALS, composer, localMap);
                        Integer hashKey = hashCode;
                        Updater.set(LayoutKeys.SET_KEY_HASH, composer, hashKey);
                        Updater.initialize(composer);
                        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        String title = StringResources.get(R.string.welcome_title, composer);
                        LocalKey typography = TypeScaleLocals.LOCAL;
                        TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).headline, composer, 0, 0,
                                131070);
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifier, 8.0F));
                        TextComposable.text(StringResources.get(R.string.welcome_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).intro, composer, 0, 0, 131070);
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifier, 32.0F));
                        // The navigate action captures only the navigator, so only a new navigator
                        // instance rebuilds it.
                        boolean changed = composer.changedInstance(navigator);
                        Object navigateAction = composer.rememberedValue();
                        if (changed || navigateAction == spanHolderSource) {
                            navigateAction = new NavActions(navigator, (byte) 15);
                            composer.updateRememberedValue(navigateAction);
                        }
                        Labelled primaryAction = (Labelled) navigateAction;
                        FillModifier fillWidth = LayoutModifiers.fillHorizontal;
                        Buttons.button(primaryAction, fillWidth, false, null, null, null, null, null, ButtonLabels.PRIMARY, composer, 805306416, 508);
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifier, 12.0F));
                        // Uses the same restore action type as case 1 but with selector 1 instead
                        // of 0, built from this case's launcher, application and state.
                        boolean restoreChanged = composer.changedInstance(launcher) | composer.changedInstance(z2mDashApplication3);
                        Object restoreAction = composer.rememberedValue();
                        if (restoreChanged || restoreAction == spanHolderSource) {
                            restoreAction = new BackupActions(launcher, z2mDashApplication3, mutableStateRef8, (byte) 1);
                            composer.updateRememberedValue(restoreAction);
                        }
                        Buttons.outlinedButton((Labelled) restoreAction, fillWidth, false, null, null, null, null, ButtonLabels.SECONDARY, composer, 805306416, 508);
                        // Closes the column node opened by startReusableNode; the skip branch
                        // leaves the node untouched.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposeContent composeContent = (ComposeContent) first;
                    ConfirmDialogHost confirmDialogHost = (ConfirmDialogHost) third;
                    Labelled labelled = (Labelled) fourth;
                    ChipScope chipScope = (ChipScope) param1;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    // Chip scope bits: 4 when the scope changed, 2 otherwise, compared with
                    // changed.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(chipScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label comes from invoking the captured content with the composer and
                        // 0; a blank label goes to Errors.illegalArgument before the render call.
                        String label = (String) composeContent.invoke(composer, 0);
                        if (StringExt.isBlank(label)) {
                            Errors.illegalArgument("Label must not be blank");
                        }
                        // The scope's change bits are shifted left by 9 and kept within 0x1c00.
                        // Example: flags 4 gives 2048 and flags 2 gives 1024.
                        ChipScope.DEFAULT.render(label, Boolean.TRUE, chipScope, confirmDialogHost, labelled, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList arrayList = (ArrayList) first;
                    Z2mDashApplication z2mDashApplication4 = (Z2mDashApplication) third;
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) fourth;
                    MutableStateRef mutableStateRef9 = (MutableStateRef) second;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The select-all button appears only for a non-empty list; the
                        // all-selected loop below would otherwise report true with nothing to
                        // select.
                        if (!arrayList.isEmpty()) {
                            composer.startReplaceGroup(269986114);
                            // true only when every item is marked as selected
                            boolean allSelected = true;
                            // Each item's key is looked up; a missing entry counts as not selected
                            // and the loop stops at the first such item. Example: items a and b
                            // with a mapped to true and b absent give false after two lookups.
                            for (int index = 0, size = arrayList.size(); index < size; index++) {
                                Boolean selected = (Boolean) coroutineScopeHolder.get(((StateEntry) arrayList.get(index)).key);
                                if (selected == null || !selected) {
                                    allSelected = false;
                                    break;
                                }
                            }
                            // The action captures allSelected and the list, so a change in either
                            // rebuilds it; the selection holder is captured but not compared.
                            boolean changed = composer.changedBoolean(allSelected) | composer.changedInstance(arrayList);
                            Object selectAction = composer.rememberedValue();
                            if (changed || selectAction == spanHolderSource) {
                                selectAction = new ActionTask(allSelected, arrayList, coroutineScopeHolder);
                                composer.updateRememberedValue(selectAction);
                            }
                            Buttons.iconButton((Labelled) selectAction, null, false, null, null, ComposableLambdas.rememberLambda(-150170838, new SelectLabels((byte) 3, allSelected), composer), composer,
                                    1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(270646321);
                            composer.endGroup(false);
                        }
                        // The trailing button is shown whether or not the list is empty, and its
                        // action is rebuilt only when the application instance changes.
                        boolean appChanged = composer.changedInstance(z2mDashApplication4);
                        Object appAction = composer.rememberedValue();
                        if (appChanged || appAction == spanHolderSource) {
                            appAction = new AppActions(z2mDashApplication4, mutableStateRef9, (byte) 16);
                            composer.updateRememberedValue(appAction);
                        }
                        Buttons.iconButton((Labelled) appAction, null, false, null, null, StaticContents.TRAILING, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    StateRef entry = (StateRef) first;
                    MutableStateRef mutableStateRef = (MutableStateRef) second;
                    MutableStateRef mutableStateRef2 = (MutableStateRef) third;
                    MutableStateRef mutableStateRef3 = (MutableStateRef) fourth;
                    UiComposer composer = (UiComposer) param2;
                    int flags = (Integer) param3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // One menu item per entry of the current menu state, read on every
                        // composition; each item's action is rebuilt when its entry instance
                        // changes, and all items share the same three states.
                        for (MenuEntry menuEntry : (List<MenuEntry>) ((MenuState) entry.getValue()).entries) {
                            ComposeLambda label = ComposableLambdas.rememberLambda(-329109802, new ItemLabels(menuEntry, (byte) 4), composer);
                            boolean changed = composer.changedInstance(menuEntry);
                            Object action = composer.rememberedValue();
                            if (changed || action == spanHolderSource) {
                                action = new ItemActions(menuEntry, mutableStateRef, mutableStateRef2, mutableStateRef3);
                                composer.updateRememberedValue(action);
                            }
                            DropdownMenus.menuItem(label, (Labelled) action, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex outside 0 to 8 lands here. It returns drawWithContent over param1 when
            // every cursor condition holds, and otherwise the base modifier held in modifier, not
            // param1.
            default:
                {
                    Brush drawer = (Brush) first;
                    Density density = (Density) second;
                    TextFieldValue textFieldValue = (TextFieldValue) third;
                    long selection = textFieldValue.selection;
                    Layout layoutState = (Layout) fourth;
                    UiModifier source = (UiModifier) param1;
                    UiComposer composer = (UiComposer) param2;
                    // Everything in this case sits inside one replace group, which is closed just
                    // before returning.
                    composer.startReplaceGroup(-84507373);
                    // The cursor animation state is recreated when the enabled flag read from the
                    // composition changes.
                    boolean enabledLocal = (Boolean) composer.consume(Getter.ENABLED_LOCAL);
                    boolean changed = composer.changedBoolean(enabledLocal);
                    Object stateObj = composer.rememberedValue();
                    if (changed || stateObj == spanHolderSource) {
                        stateObj = new CursorAnimation(enabledLocal);
                        composer.updateRememberedValue(stateObj);
                    }
                    CursorAnimation toggleState = (CursorAnimation) stateObj;
                    // 16L marks an unspecified value
                    int specified = drawer.color == 16L ? 0 : 1;
                    // The cursor is drawn only when support is available, the state has focus,
                    // Dimens.collapsed(selection) holds and the brush colour is specified; if any
                    // fails, an empty group with its own key keeps the group layout stable.
                    if (((CapabilityImpl) (Capability) composer.consume(Getter.SUPPORT_LOCAL)).isAvailable() && density.hasFocus() && Dimens.collapsed(selection) && specified != 0) {
                        composer.startReplaceGroup(-707487962);
                        StringBufferText stringBufferText = textFieldValue.text;
                        Dimens dimens = new Dimens(selection);
                        boolean stateChanged = composer.changedInstance(toggleState);
                        Object effect = composer.rememberedValue();
                        if (stateChanged || effect == spanHolderSource) {
                            effect = new StateEffect(toggleState, null, (byte) 11);
                            composer.updateRememberedValue(effect);
                        }
                        // The text and the selection are passed as the effect's keys, while the
                        // effect body itself is remembered per animation state.
                        Effects.launchedEffect(stringBufferText, dimens, (ComposeContent) effect, composer);
                        // The draw callback captures five inputs and is rebuilt when any changes;
                        // textFieldValue and drawer are compared with changed, the other three by
                        // instance.
                        boolean drawChanged = composer.changedInstance(toggleState) | composer.changedInstance(layoutState) | composer.changed(textFieldValue) | composer.changedInstance(density) | composer.changed(drawer);
                        Object drawCallback = composer.rememberedValue();
                        if (drawChanged || drawCallback == spanHolderSource) {
                            drawCallback = new PositionCallbacks(toggleState, layoutState, textFieldValue, density, drawer, (byte) 8);
                            composer.updateRememberedValue(drawCallback);
                        }
                        // Only on this path does the returned modifier become the drawing wrapper
                        // around param1.
                        modifier = DrawModifiers.drawWithContent(source, (Invokable) drawCallback);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return modifier;
                }
        }
    }
}
