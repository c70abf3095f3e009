/*
 * A single composable-lambda class whose variant byte selects which body invoke runs: one of the
 * numbered cases 0 to 16, or the default. Each body casts the captured objects first, second and
 * third to its own types. Most variants receive a UiComposer and changed flags. These either
 * forward to a shared composable (item row, device card, dialog, item layout, surface, scaffold,
 * screen layout) or build nodes, buttons, text fields, menus and animations, caching callbacks
 * through rememberedValue. Variants 12 and 13 take two Floats, and variant 16 takes a pointer
 * change and a Float; all three drive scrolling. The constructors differ only in parameter order
 * and types, so the variant must match what its case casts, or invoke can throw
 * ClassCastException.
 */
package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda2 implements ComposeContent {
    // Selects which captured body invoke() runs.
    public final byte variant;
    /**
     * The three slots hold differently typed objects depending on the variant. The case in invoke
     * that handles the variant gives them names and types.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Fixes the variant to 2, matching the casts in case 2: third is the connection, first the
     * title and second the subtitle.
     */
    public DispatchLambda2(ConnectionState third, String first, String second, int flags) {
        this.variant = 2;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order differs from the field order. The MutableStateRef lands in first, which
     * is where cases 4, 7, 8, 9 and 10 cast it.
     */
    public DispatchLambda2(Object second, MutableStateRef first, Object third, byte variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The same fields as the previous constructor, with third and first swapped in the parameter
     * list.
     */
    public DispatchLambda2(Object second, Object third, MutableStateRef first, byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * The general form, mapping each argument to the field of the same name.
     */
    public DispatchLambda2(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The same field mapping as the four-argument form, with the variant as the last argument.
     */
    public DispatchLambda2(Object first, Object second, Object third, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        // The fields and the shared constants are copied into locals once, before the switch, so
        // each case only has to cast them.
        byte variant = this.variant;
        NodeFactory nodeFactory = UiNode.FACTORY;
        // EMPTY marks a remembered slot that has never been written. Cases compare rememberedValue
        // with it to decide whether to build and store a callback for the first time.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // Cases 8, 9, 10 and 15 pass off as the false arm of their shouldExecute test, which gives
        // the same result as the plain comparison used by the other cases.
        boolean off = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Case 0 is the connect button. formState holds the text entry, and
                    // application and connection are passed to ConnectAction.
                    MutableStateRef formState = (MutableStateRef) first;
                    Z2mDashApplication application = (Z2mDashApplication) second;
                    ConnectionState connection = (ConnectionState) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button is enabled only while the entered text is not blank according
                        // to StringExt.isBlank.
                        boolean enabled = !StringExt.isBlank(((TextEntry) formState.getValue()).text);
                        UiModifier modifier = Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F);
                        // The non-short-circuit | runs all three change checks on every
                        // composition, whatever the earlier checks return.
                        boolean invalid = composer.changed(formState) | composer.changedInstance(application)
                                | composer.changedInstance(connection);
                        Object onClick = composer.rememberedValue();
                        // A new ConnectAction is built when any checked input changed or nothing
                        // is stored yet. It is written back so later compositions reuse the same
                        // instance.
                        if (invalid || onClick == empty) {
                            onClick = new ConnectAction(application, connection, formState, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.button((Labelled) onClick, modifier, enabled, null, null, null, null, null,
                                ModifierCallbacks.BUTTON_CONTENT, composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Cases 1, 2, 3, 5, 6, 11 and 14 only forward their captures. They pass a
                    // changed mask from Bits.updateChangedFlags instead of the caller's flags: 1
                    // for most, 385 for cases 3 and 6, and 7 for case 11.
                    ScreenModel model = (ScreenModel) first;
                    Invokable onChange = (Invokable) second;
                    Labelled onClick = (Labelled) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    ListContent.itemRow(model, onChange, onClick, composer, Bits.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    ConnectionState connection = (ConnectionState) third;
                    String title = (String) first;
                    String subtitle = (String) second;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    // Renders the device card for the captured connection with the title and
                    // subtitle strings.
                    ListContent.deviceCard(connection, title, subtitle, composer, Bits.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Labelled onDismiss = (Labelled) first;
                    DialogOptions options = (DialogOptions) second;
                    ComposeContent content = (ComposeContent) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    // Shows a dialog built from the dismiss callback, the options and the body
                    // content.
                    AlertDialogs.dialog(onDismiss, options, content, composer, Bits.updateChangedFlags(385));
                    return unit;
                }
            case 4:
                {
                    UiModifier modifier = (UiModifier) second;
                    // Case 4 wraps content in a box node whose modifier carries a remembered
                    // StateSetter over state.
                    MutableStateRef state = (MutableStateRef) first;
                    ComposeContent content = (ComposeContent) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object callback = composer.rememberedValue();
                        // The callback is created only when the slot is empty, with no change
                        // check. The first StateSetter stored is therefore reused on every later
                        // composition.
                        if (callback == empty) {
                            callback = new StateSetter(state, (byte) 7);
                            composer.updateRememberedValue(callback);
                        }
                        // The caller's modifier is combined with the callback before it is
                        // materialized as the box node's modifier.
                        UiModifier observed = ModifierExtensions.withCallback(modifier, (Invokable) callback);
                        // The box places its children at TOP_START.
                        BoxLayoutPolicy policy = BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope locals = composer.currentLocals();
                        UiModifier materialized = RangeUtils.materialize(composer, observed);
                        Debug.COMPANION.getClass();
                        // Emit the layout node and apply its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
                        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updater.set(LayoutKeys.SET_KEY_HASH, composer, hash);
                        Updater.initialize(composer);
                        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        // Children are emitted inside the box only after its modifier has been
                        // set, and before endGroup(true) closes the node.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ItemState itemState = (ItemState) first;
                    ItemConfig config = (ItemConfig) second;
                    ComposeContent content = (ComposeContent) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    ItemViews.itemLayout(itemState, config, content, composer, Bits.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    UiModifier modifier = (UiModifier) first;
                    SurfaceStyle style = (SurfaceStyle) second;
                    ComposeContent content = (ComposeContent) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    SurfaceBox.surface(modifier, style, content, composer, Bits.updateChangedFlags(385));
                    return unit;
                }
            case 7:
                {
                    // Case 7 is a settings form. The setting's key decides whether a warning
                    // appears, and the two MutableStateRefs back the two text fields.
                    String key = ((Setting) second).key;
                    MutableStateRef firstField = (MutableStateRef) first;
                    MutableStateRef secondField = (MutableStateRef) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A top-aligned, start-aligned column with the bare base modifier holds
                        // the warning and both fields.
                        ColumnPolicy policy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope locals = composer.currentLocals();
                        ModifierBase base = ModifierBase.INSTANCE;
                        UiModifier materialized = RangeUtils.materialize(composer, base);
                        Debug.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
                        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updater.set(LayoutKeys.SET_KEY_HASH, composer, hash);
                        Updater.initialize(composer);
                        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        List emptyList = EmptyList.INSTANCE;
                        // key.getClass() throws NullPointerException for a null key before any
                        // string check runs.
                        key.getClass();
                        // The warning is shown unless the key is non-blank and contains a '/'.
                        if (!StringExt.isBlank(key) && StringExt.containsChar(key, '/')) {
                            // When no warning is shown, an empty replace group is still opened and
                            // closed.
                            composer.startReplaceGroup(646355010);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(645845680);
                            composer.startReplaceGroup(-1641728111);
                            // A blank key is shown as the home_nothing string, and any other key
                            // is shown as it is. Example: the key "lights" has no '/', so the
                            // warning is shown and names "lights".
                            String shown = StringExt.isBlank(key) ? StringResources.get(R.string.home_nothing, composer) : key;
                            composer.endGroup(false);
                            String warning = StringResources.format(R.string.home_duplicate_broad_warning, new Object[]{shown}, composer);
                            TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodyStyle;
                            // The warning uses the body text style and the palette's warningColor,
                            // and a 12 high spacer follows it.
                            TextComposable.text(warning, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).warningColor, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                    0, 0, 131066);
                            Spacers.spacer(composer, Sizing.height(base, 12.0F));
                            composer.endGroup(false);
                        }
                        String value = (String) firstField.getValue();
                        // Each field's onChange setter is built once, when its slot is empty, and
                        // reused afterwards. The first field writes to firstField and the second
                        // to secondField.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new StateSetter(firstField, (byte) 15);
                            composer.updateRememberedValue(onChange);
                        }
                        Fields.textField(value, (Invokable) onChange, null, false, false, null, ModifierCallbacks.FIRST_LABEL, null,
                                null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        // The two fields are separated by a fixed 12 high spacer, which is not
                        // scaled.
                        Spacers.spacer(composer, Sizing.height(base, 12.0F));
                        String secondValue = (String) secondField.getValue();
                        Object onSecondChange = composer.rememberedValue();
                        if (onSecondChange == empty) {
                            onSecondChange = new StateSetter(secondField, (byte) 16);
                            composer.updateRememberedValue(onSecondChange);
                        }
                        Fields.textField(secondValue, (Invokable) onSecondChange, null, false, false, null,
                                ModifierCallbacks.SECOND_LABEL, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    MutableStateRef visible = (MutableStateRef) first;
                    ArrayList list = (ArrayList) second;
                    MutableStateRef selection = (MutableStateRef) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : off)) {
                        // Case 8 is a dropdown shown while visible holds true. Its dismiss
                        // callback is a StateToggle on the same state.
                        boolean shown = (Boolean) visible.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateToggle(visible, (byte) 13);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The menu items come from a ListContentLambda over list, selection and
                        // visible, remembered under a fixed key.
                        DropdownMenus.show(shown, (Labelled) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(1649250607, new ListContentLambda(list, selection, visible, (byte) 3),
                                        composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Z2mDashApplication application = (Z2mDashApplication) second;
                    String name = (String) third;
                    MutableStateRef state = (MutableStateRef) first;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : off)) {
                        // Case 9 rebuilds its DispatchTask only when the application instance or
                        // the name changes, or when nothing is stored yet. state is captured but
                        // plays no part in this check.
                        boolean invalid = composer.changedInstance(application) | composer.changed(name);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DispatchTask(application, name, state, (byte) 8);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Labelled) onClick, null, false, null, null, null, ModifierCallbacks.ACTION_CONTENT,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Z2mDashApplication application = (Z2mDashApplication) second;
                    GroupOrder entry = (GroupOrder) third;
                    MutableStateRef state = (MutableStateRef) first;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : off)) {
                        // Case 10 follows the same pattern as case 9, with the group entry in
                        // place of the name and ENTRY_CONTENT as the button content.
                        boolean invalid = composer.changedInstance(application) | composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DispatchTask(application, entry, state, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Labelled) onClick, null, false, null, null, null, ModifierCallbacks.ENTRY_CONTENT,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ListScrollState layoutState = (ListScrollState) first;
                    ScreenModel model = (ScreenModel) second;
                    PaddingValues padding = (PaddingValues) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    // Forwards the scroll state, model and padding to RangeUtils.composeLayout.
                    RangeUtils.composeLayout(layoutState, model, padding, composer, Bits.updateChangedFlags(7));
                    return unit;
                }
            case 12:
                {
                    TaskScope scope = (TaskScope) first;
                    ScrollTarget target = (ScrollTarget) second;
                    AnimSpec spec = (AnimSpec) third;
                    // In case 12, input is the scroll delta as a Float and flags is a second
                    // Float. The job is built from delta, target and spec and launched in scope.
                    float delta = (Float) input;
                    ((Float) flags).getClass();
                    Coroutines.launch(scope, null, new ScrollJob(delta, target, spec, null), 3);
                    return unit;
                }
            case 13:
                {
                    FloatAccumulator accumulator = (FloatAccumulator) first;
                    Measure logic = (Measure) second;
                    ScrollHolder holder = (ScrollHolder) third;
                    float target = (Float) input;
                    ((Float) flags).getClass();
                    // Only the part of target not yet consumed is dispatched. Example: a target of
                    // 30 with 12 already consumed sends 18, before any reversal and conversion to
                    // an offset by logic.
                    long offset = logic.toOffset(logic.reverseIfNeeded(target - accumulator.consumed));
                    Measure holderLogic = holder.logic;
                    // The amount the holder reports is mapped back through logic and added to
                    // consumed. A later call with the same target therefore dispatches only what
                    // remains.
                    float consumed = logic.reverseIfNeeded(logic.sizeOf(holderLogic.dispatch(holderLogic.owner, offset, 1)));
                    accumulator.consumed += consumed;
                    return unit;
                }
            case 14:
                {
                    ComposeContent topContent = (ComposeContent) first;
                    ComposeContent bodyContent = (ComposeContent) second;
                    PaddingValues padding = (PaddingValues) third;
                    UiComposer composer = (UiComposer) input;
                    ((Integer) flags).getClass();
                    // Lays out the top and body content with the given padding through
                    // Scaffolds.layout.
                    Scaffolds.layout(topContent, bodyContent, padding, composer, Bits.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    StateRef expanded = (MutableStateRef) first;
                    List list = (List) second;
                    ScrollController controller = (ScrollController) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : off)) {
                        // The captured list content fades in and out as expanded changes. The
                        // ListContentLambda over list, controller and expanded is remembered under
                        // a fixed key.
                        AnimatedVisibility.animatedVisibility((Boolean) expanded.getValue(), null, Transitions.fadeIn(null, 3),
                                Transitions.fadeOut(null, 3), null,
                                ComposableLambdas.rememberLambda(-721409353, new ListContentLambda(list, controller, expanded, (byte) 7),
                                        composer), composer, 200064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ScrollController controller = (ScrollController) second;
                    LayoutCoordinator coordinates = (LayoutCoordinator) third;
                    StateRef metrics = (MutableStateRef) first;
                    PointerChange change = (PointerChange) input;
                    float dragAmount = (Float) flags;
                    change.getClass();
                    // The pointer change is consumed before the scroll delta is dispatched.
                    change.consume();
                    // Scale the drag by the content size relative to the measured height (low 32 bits).
                    controller.dispatchDelta(dragAmount * ((ContentMetrics) metrics.getValue()).totalSize
                            / (int) (((LayoutCoordinator) coordinates).size & 0xffffffffL));
                    return unit;
                }
            default:
                {
                    TransitionHost host = (TransitionHost) first;
                    KeyedContent keyed = (KeyedContent) second;
                    ComposeContent content = (ComposeContent) third;
                    UiComposer composer = (UiComposer) input;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Any variant outside 0 to 16 lands here. Two TransitionEffect instances,
                        // tagged 0 and 1, are each rebuilt when host changes instance and passed
                        // to launchedEffect with host.animation. Then keyed.render draws content
                        // with that animation.
                        AnimValue animation = host.animation;
                        boolean hostChanged = composer.changedInstance(host);
                        Object effect = composer.rememberedValue();
                        if (hostChanged || effect == empty) {
                            effect = new TransitionEffect(host, null, (byte) 0);
                            composer.updateRememberedValue(effect);
                        }
                        Effects.launchedEffect((ComposeContent) effect, composer, animation);
                        boolean hostChangedAgain = composer.changedInstance(host);
                        Object secondEffect = composer.rememberedValue();
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new TransitionEffect(host, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        Effects.launchedEffect((ComposeContent) secondEffect, composer, animation);
                        keyed.render(animation, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
