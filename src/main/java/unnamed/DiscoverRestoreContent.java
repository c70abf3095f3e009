/*
 * Renders one of two scrolling column screens through a UiComposer, chosen once by the final mode
 * byte. A mode-0 object lists discovered sensor groups so their fields can be picked and
 * configurations applied. A mode-1 object offers backup or restore against a topic. invoke is the
 * single entry point: it branches to renderDiscover or renderBackupRestore, and both return
 * Unit.INSTANCE. Neither method assigns a field, so selections, open menus, scan results and
 * confirm targets live in the state references handed to the constructors, and the handlers built
 * here are given those same references.
 */
package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Content of the Discover screen (mode 0) and of the MQTT backup/restore screen (mode 1). */
public final class DiscoverRestoreContent implements ConfirmDialogHost {
    /**
     * The meaning of each field depends on mode. A mode-0 object stores an ArrayList, a Map and
     * CoroutineScopeHolder values in discoveredGroups, descriptions and the three map fields. Mode 1 stores a
     * String topic and MutableStateRef values there. The casts in each render method only hold for objects
     * built by the matching constructor.
     */
    public final byte mode;
    /**
     * Mode 0 holds an ArrayList of SensorGroup still to configure. Mode 1 holds the topic String
     * that fills the explain texts and decides whether the backup and scan buttons are enabled.
     */
    public final Serializable discoveredGroups;
    public final Z2mDashApplication application;
    /**
     * Mode 0 only tests this list for emptiness, to choose the "none found" text. Mode 1 treats it
     * as the String entries found by a restore scan.
     */
    public final List items;
    /**
     * Both modes read its GroupsState brokers list. Mode 0 also searches its sections list to
     * label the selected group.
     */
    public final StateRef groupsState;
    /**
     * Mode 0 compares its value with ClientOptions.id to find the selected broker. Mode 1 compares
     * it with "Backup" to pick the branch, and TabsContent is given it.
     */
    public final MutableStateRef selectedTopic;
    /**
     * Mode 0 holds a section id or the "__new_group__" sentinel. Mode 1 holds a status String that
     * is shown near the bottom when non-null.
     */
    public final MutableStateRef selectedGroup;
    /**
     * Mode 0 holds the name typed for a new group. Mode 1 holds the broker id that is matched
     * against ClientOptions.id.
     */
    public final MutableStateRef groupNameInput;
    /**
     * Mode 0 reads an Integer that stays null until auto-apply has run. Mode 1 unboxes a Boolean
     * that decides whether scan results or the scan hint are shown.
     */
    public final MutableStateRef autoCount;
    /**
     * Mode 0 maps a config key to its stored description text. Mode 1 holds the name input bound
     * to the text field.
     */
    public final Object descriptions;
    /**
     * Mode 0 maps a group topic to its expanded flag. Mode 1 holds the state reference passed to
     * each backup item's click handler.
     */
    public final Object selectedMap;
    /**
     * Mode 0 maps "topic|field" keys to the field's checked flag. Mode 1 holds the item being
     * loaded; while it is non-null, backup items are not clickable.
     */
    public final Object enabledMap;
    /**
     * Mode 0 maps "topic|field" keys to the ideal-range flag. Mode 1 holds the item awaiting
     * restore confirmation; while it is non-null, the dialog is shown.
     */
    public final Object fieldMap;

    /**
     * Builds the backup/restore object. It is selected over the mode-0 constructor because its
     * first parameter is a String, and it takes the name input, item-result, busy and confirm
     * references in the last four slots.
     */
    public DiscoverRestoreContent(String discoveredGroups, Z2mDashApplication application, List items, MutableStateRef groupsState,
                                  MutableStateRef selectedTopic, MutableStateRef selectedGroup, MutableStateRef groupNameInput, MutableStateRef autoCount,
                                  MutableStateRef descriptions, MutableStateRef selectedMap, MutableStateRef enabledMap, MutableStateRef fieldMap) {
        // Mode 1 makes invoke route to renderBackupRestore and fixes the casts that method makes
        // on the shared fields.
        this.mode = 1;
        this.discoveredGroups = discoveredGroups;
        this.application = application;
        this.items = items;
        this.groupsState = groupsState;
        this.selectedTopic = selectedTopic;
        this.selectedGroup = selectedGroup;
        this.groupNameInput = groupNameInput;
        this.autoCount = autoCount;
        this.descriptions = descriptions;
        this.selectedMap = selectedMap;
        this.enabledMap = enabledMap;
        this.fieldMap = fieldMap;
    }

    /**
     * Branches on mode: 0 renders Discover and any other value renders backup/restore. Because
     * mode is final, one object always renders the same screen, and the three arguments are passed
     * through uncast.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                return renderDiscover(scope, composer, changed);
            default:
                return renderBackupRestore(scope, composer, changed);
        }
    }

    /**
     * Casts the shared fields to their mode-0 types, emits a padded scrolling column, then shows
     * either the broker-missing text or the broker menu, the group menu, the optional new-group
     * name field and the list of groups. Every branch opens and closes composer groups in matching
     * pairs, so an edit that adds a branch must keep those calls balanced.
     */
    @SuppressWarnings("unchecked")
    private Object renderDiscover(Object scopeArg, Object composerArg, Object changedArg) {
        // The four setters are taken once into locals because every nested row and column below
        // repeats the same four-step node setup.
        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = LayoutKeys.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutKeys.SET_LOCALS;
        NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
        // These casts only hold for mode-0 objects. A mode-1 object would fail here with a
        // ClassCastException, but invoke never sends one.
        ArrayList groups = (ArrayList) this.discoveredGroups;
        Map descriptions = (Map) this.descriptions;
        CoroutineScopeHolder expanded = (CoroutineScopeHolder) this.selectedMap;
        CoroutineScopeHolder checkedFields = (CoroutineScopeHolder) this.enabledMap;
        CoroutineScopeHolder rangeFields = (CoroutineScopeHolder) this.fieldMap;
        PaddingValues scope = (PaddingValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Rows put children at the start and centre them vertically, and columns stack from the
        // top aligned at the start. These locals are reused by every nested layout below.
        HorizontalArrangement rowAlignment = Arrangements.START;
        VerticalAlign rowArrangement = JobKey.CENTER_VERTICALLY;
        HorizontalAlign columnAlignment = JobKey.START;
        VerticalArrangement columnArrangement = Arrangements.TOP;
        // If neither bit 1 nor bit 2 of changed is set, the scope is checked and bit 2 (4) or bit
        // 1 (2) is added. For example, changed 0 with an unchanged scope gives dirty 2, and 2 &
        // 0x13 is 2, not 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // With dirty 18, masking with 0x13 gives exactly 18, so the second argument is false;
        // otherwise it is true. When shouldExecute returns false, the else branch at the end skips
        // the whole body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifierCompanion = ModifierBase.INSTANCE;
            // The scroll modifier sits between the outer scope padding and a 16-unit inner
            // padding, so the scrolled content keeps its own margin.
            UiModifier columnModifier = Paddings.padding(ModifierExtensions.verticalScroll(Paddings.padding(modifierCompanion, scope), ModifierExtensions.rememberScroll(composer)), 16.0F);
            // Builds the column's measure policy before any node work, because it is applied to
            // the node just created or reused below.
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            // The compound key hash is read before the node calls that follow; Long.hashCode folds
            // the 64-bit value into an int.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope localMap = composer.l();
            UiModifier materialized = RangeUtils.materialize(composer, columnModifier);
            composer.d0();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNode.FACTORY;
            // The same node factory is passed whenever composer.inserting is true; otherwise the
            // other path is taken. The identical pattern recurs for each nested row and column.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            // The measure policy, locals, key hash and modifier are applied in this order. Every
            // nested layout below repeats this order with its own values.
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap);
            Updater.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            composer.a0(1965014954);
            StateRef groupsState = this.groupsState;
            // With no broker configured, the else branch shows only the no-broker text; the menus
            // and group list need a broker.
            if (!((GroupsState) groupsState.getValue()).brokers.isEmpty()) {
                composer.a0(1964820397);
                composer.p(false);
                // When the composer yields EMPTY, a new false boolean state is created and handed
                // to it. Otherwise the returned object is cast and used as the broker menu's open
                // flag.
                Object remembered = composer.O();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (remembered == empty) {
                    remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.j0(remembered);
                }
                MutableStateRef brokerMenuOpen = (MutableStateRef) remembered;
                MutableStateRef selectedTopic = this.selectedTopic;
                ClientOptions selectedClient = null;
                // Takes the first broker whose id equals selectedTopic. If several share the id,
                // the earlier entry in brokers wins.
                for (Object option : ((GroupsState) groupsState.getValue()).brokers) {
                    if (Objects2.areEqual(((ClientOptions) option).id, (String) selectedTopic.getValue())) {
                        selectedClient = (ClientOptions) option;
                        break;
                    }
                }
                String clientLabel;
                // If there is no matching broker, or its name is null, the box label falls back to
                // an empty string instead of failing.
                if (selectedClient == null || (clientLabel = selectedClient.name) == null) {
                    clientLabel = "";
                }
                boolean brokerExpanded = (Boolean) brokerMenuOpen.getValue();
                // The expand handler is created only when the composer yields EMPTY, so it is
                // built once around the same open-flag state.
                Object onBrokerExpand = composer.O();
                if (onBrokerExpand == empty) {
                    onBrokerExpand = new StateLambda(brokerMenuOpen, (byte) 11);
                    composer.j0(onBrokerExpand);
                }
                // The dropdown content lambda gets the label, the open flag, the groups state and
                // the selected-topic reference, so choosing an entry can update selectedTopic.
                DropdownBoxScope.box(brokerExpanded, (Invokable) onBrokerExpand, null,
                        ComposableLambdas.rememberLambda(-1816568833, new BrokerMenuContent(clientLabel, brokerMenuOpen, groupsState, selectedTopic), composer),
                        composer, 3120);
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                // The group menu has its own open flag, separate from the broker menu, so the two
                // dropdowns open independently.
                Object groupMenuState = composer.O();
                if (groupMenuState == empty) {
                    groupMenuState = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.j0(groupMenuState);
                }
                MutableStateRef groupMenuOpen = (MutableStateRef) groupMenuState;
                // The "new group" string is both the default label and an argument to
                // DropdownContent, so the menu can show the same wording.
                String newGroupLabel = StringResources.get(R.string.discover_new_group, composer);
                MutableStateRef selectedGroup = this.selectedGroup;
                String groupLabel = newGroupLabel;
                // Label rules: with the sentinel "__new_group__" the label stays the "new group"
                // text. Otherwise it is the name of the first section whose id matches, falling
                // back to the same text when no section matches or its name is null.
                if (!Objects2.areEqual((String) selectedGroup.getValue(), "__new_group__")) {
                    DeviceSection match = null;
                    for (Object section : ((GroupsState) groupsState.getValue()).sections) {
                        if (Objects2.areEqual(((DeviceSection) section).id, (String) selectedGroup.getValue())) {
                            match = (DeviceSection) section;
                            break;
                        }
                    }
                    if (match != null && match.name != null) {
                        groupLabel = match.name;
                    }
                }
                boolean groupExpanded = (Boolean) groupMenuOpen.getValue();
                Object onGroupExpand = composer.O();
                if (onGroupExpand == empty) {
                    onGroupExpand = new StateLambda(groupMenuOpen, (byte) 12);
                    composer.j0(onGroupExpand);
                }
                // DropdownContent receives the fallback label as well, next to the group
                // references it can update.
                DropdownBoxScope.box(groupExpanded, (Invokable) onGroupExpand, null,
                        ComposableLambdas.rememberLambda(1838432872, new DropdownContent(groupLabel, groupMenuOpen, groupsState, selectedGroup, newGroupLabel, (byte) 0), composer),
                        composer, 3120);
                // The name field appears only while the sentinel is selected, so picking an
                // existing section hides it without clearing groupNameInput.
                boolean creatingGroup = Objects2.areEqual((String) selectedGroup.getValue(), "__new_group__");
                MutableStateRef groupNameInput = this.groupNameInput;
                if (creatingGroup) {
                    composer.a0(1967675156);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 8.0F));
                    String name = (String) groupNameInput.getValue();
                    // Keyboard options are resolved on each pass; the field modifier fills the
                    // width with default semantics.
                    KeyboardConfig keyboardOptions = Modifiers.resolveDefaults(null, composer, 1);
                    UiModifier fieldModifier = Modifiers.withDefaultSemantics(LayoutModifiers.fillHorizontal);
                    // The name-change handler is built once around groupNameInput and reused on
                    // later passes.
                    Object onNameChange = composer.O();
                    if (onNameChange == empty) {
                        onNameChange = new StateLambda(groupNameInput, (byte) 13);
                        composer.j0(onNameChange);
                    }
                    Fields.textField(name, (Invokable) onNameChange, fieldModifier, false, false, null, DiscoverSingletons.groupNameLabel, null,
                            null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, composer,
                            1572912, 0, 8355768);
                    composer.p(false);
                } else {
                    composer.a0(1968098957);
                    composer.p(false);
                }
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 24.0F));
                // Three cases in order: an empty items list shows "none found" even when groups is
                // not empty; an empty groups list shows "all applied"; otherwise instructions,
                // auto-apply and the group list follow.
                if (items.isEmpty()) {
                    composer.a0(1968183835);
                    // This text and the next use a default style, while the instructions and
                    // result texts take a style from TypeScaleLocals.LOCAL.
                    TextComposable.text(StringResources.get(R.string.discover_none_found, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(false);
                } else if (groups.isEmpty()) {
                    composer.a0(1968300922);
                    TextComposable.text(StringResources.get(R.string.discover_all_applied, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(false);
                } else {
                    composer.a0(1968603916);
                    TextComposable.text(StringResources.get(R.string.discover_instructions, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((TypeScale) composer.j(TypeScaleLocals.LOCAL)).captionStyle, composer, 0, 0, 131070);
                    // The application is read once into a local because both the auto-apply
                    // handler and each group's apply handler take it.
                    Z2mDashApplication application = this.application;
                    // The auto-apply button is only offered when some group has a known configuration
                    boolean anyConfigured = false;
                    // The scan stops at the first SensorGroup with a non-null configKey, so the
                    // auto-apply section only needs one configured group.
                    if (!groups.isEmpty()) {
                        int count = groups.size();
                        for (int index = 0; index < count; index++) {
                            if (((SensorGroup) groups.get(index)).configKey != null) {
                                anyConfigured = true;
                                break;
                            }
                        }
                    }
                    if (anyConfigured) {
                        composer.a0(1968656492);
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 12.0F));
                        // The auto-apply handler is rebuilt only when groups, descriptions or
                        // application change. The MutableStateRef values it also captures are not part of this
                        // test.
                        boolean invalid = composer.h(groups) | composer.h(descriptions) | composer.h(application);
                        // The auto-apply handler is read from the composer here; it is replaced
                        // only in the branch below.
                        Object onAutoApply = composer.O();
                        MutableStateRef autoCount = this.autoCount;
                        if (invalid || onAutoApply == empty) {
                            // The handler gets the group list, descriptions, application and four
                            // state references, including autoCount, so it can record how many
                            // groups it applied.
                            onAutoApply = new ClickHandler(groups, descriptions, application, selectedGroup, groupNameInput,
                                    selectedTopic, autoCount);
                            composer.j0(onAutoApply);
                        }
                        // The button fills the width and takes its content from
                        // DiscoverSingletons.autoApplyContent.
                        Buttons.button((Labelled) onAutoApply, LayoutModifiers.fillHorizontal, false, null, null, null, null, null,
                                DiscoverSingletons.autoApplyContent, composer, 805306416, 508);
                        // Null means auto-apply has not run, so no result line is drawn. Zero
                        // shows "none applied". Any other count picks a plural; for example, 3
                        // gives quantity 3 with argument 3.
                        Integer autoApplied = (Integer) autoCount.getValue();
                        if (autoApplied == null) {
                            composer.a0(1969098954);
                            composer.p(false);
                        } else {
                            composer.a0(1969098955);
                            int appliedCount = autoApplied.intValue();
                            String resultText;
                            if (appliedCount == 0) {
                                composer.a0(-1651012445);
                                resultText = StringResources.get(R.string.discover_auto_none, composer);
                                composer.p(false);
                            } else {
                                composer.a0(-1650899698);
                                resultText = StringResources.plural(R.plurals.discover_auto_done, appliedCount, new Object[]{appliedCount}, composer);
                                composer.p(false);
                            }
                            TextComposable.text(resultText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) composer.j(TypeScaleLocals.LOCAL)).captionStyle, composer, 0, 0, 131070);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1969549261);
                        composer.p(false);
                    }
                    // The size is read once before the loop, and groupIndex is incremented before
                    // the body uses group, so later code in the loop cannot change which entry
                    // comes next.
                    int groupCount = groups.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        SensorGroup group = (SensorGroup) groups.get(groupIndex);
                        groupIndex++;
                        Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                        // The group's topic is the key into the expanded map and the prefix of
                        // every field key.
                        String groupName = group.topic;
                        List fields = group.properties;
                        // A topic missing from the expanded map counts as collapsed, so a new
                        // group starts closed.
                        Boolean expandedValue = (Boolean) expanded.get(groupName);
                        boolean isExpanded;
                        if (expandedValue != null) {
                            isExpanded = expandedValue;
                        } else {
                            isExpanded = false;
                        }
                        int selectedCount;
                        // Counts the fields whose "topic|name" key maps to Boolean.TRUE; FALSE and
                        // missing keys are skipped. For example, topic "t" with "t|a"=TRUE and
                        // "t|b"=FALSE gives 1. The negative check traps int wraparound before it
                        // is reported as a count.
                        if (fields.isEmpty()) {
                            selectedCount = 0;
                        } else {
                            Iterator fieldIterator = fields.iterator();
                            selectedCount = 0;
                            while (fieldIterator.hasNext()) {
                                if (Objects2.areEqual(checkedFields.get(groupName + "|" + ((SensorProperty) fieldIterator.next()).name), Boolean.TRUE)
                                        && ++selectedCount < 0) {
                                    CollectionsUtil.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        FillModifier fillWidth = LayoutModifiers.fillHorizontal;
                        // The toggle captures isExpanded, so it must be rebuilt whenever the group
                        // or that flag changes; otherwise a click would act on a stale value.
                        boolean invalid = composer.h(group) | composer.g(isExpanded);
                        Object onToggle = composer.O();
                        if (invalid || onToggle == empty) {
                            onToggle = new ExpandToggle(expanded, group, isExpanded);
                            composer.j0(onToggle);
                        }
                        // The whole full-width header row is the click target, and the toggle
                        // handler is its action.
                        UiModifier headerModifier = ClickableModifiers.clickable(fillWidth, false, null, (Labelled) onToggle, 15);
                        // The header row uses the shared start arrangement and vertical centring.
                        RowPolicy rowPolicy = RowPolicy.measurePolicy(rowAlignment, rowArrangement, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope rowLocalMap = composer.l();
                        UiModifier rowMaterialized = RangeUtils.materialize(composer, headerModifier);
                        composer.d0();
                        if (composer.inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        Updater.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        // The title column gets a WeightModifier of 1.0 with true, and the icon
                        // placed after it gets none.
                        WeightModifier headerWeight = new WeightModifier(1.0F, true);
                        ColumnPolicy titlePolicy = ColumnPolicy.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionScope titleLocalMap = composer.l();
                        UiModifier titleMaterialized = RangeUtils.materialize(composer, headerWeight);
                        composer.d0();
                        if (composer.inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        Updater.set(setMeasurePolicy, composer, titlePolicy);
                        Updater.set(setLocalMap, composer, titleLocalMap);
                        Updater.setKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, titleMaterialized);
                        // The title is the raw topic string, drawn in the sectionTitle style of
                        // the current TypeScale.
                        String title = group.topic;
                        LocalKey typography = TypeScaleLocals.LOCAL;
                        TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.j(typography)).sectionTitle, composer, 0, 0, 131070);
                        // A collapsed group shows how many of its fields are selected
                        if (!isExpanded && selectedCount > 0) {
                            composer.a0(-1113106518);
                            TextComposable.text(StringResources.plural(R.plurals.discover_selected, fields.size(), new Object[]{selectedCount, fields.size()}, composer),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) composer.j(typography)).captionStyle, composer, 0, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.a0(-1112793232);
                            composer.p(false);
                        }
                        composer.p(true);
                        // The same isExpanded flag picks both the icon and its description text,
                        // so the two always agree.
                        IconPainter.icon(isExpanded ? IconSet.getCollapseIcon() : IconSet.getExpandIcon(),
                                StringResources.get(isExpanded ? R.string.common_collapse : R.string.common_expand, composer), null, 0L,
                                composer, 0, 12);
                        composer.p(true);
                        // A description is looked up only when the group has a configKey, and it
                        // is parsed only when a description is found. config is therefore null
                        // whenever either earlier step is missing.
                        String configKey = group.configKey;
                        String description;
                        if (configKey != null) {
                            description = (String) descriptions.get(configKey);
                        } else {
                            description = null;
                        }
                        ParsedConfig config;
                        if (description != null) {
                            config = Modes.parse(description);
                        } else {
                            config = null;
                        }
                        // Collapsed groups skip everything below, so no checkboxes or config
                        // details are built for them.
                        if (isExpanded) {
                            composer.a0(-1485410136);
                            // Three outcomes: a parsed config gives an apply button with a detail
                            // line; a description that Modes.parse could not turn into a config
                            // gives an error line; no key or no description shows nothing.
                            if (configKey != null && description != null && config != null) {
                                List configFields = config.fields;
                                composer.a0(-1485381027);
                                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 4.0F));
                                // The apply handler is rebuilt when descriptions, application or
                                // the group changes. The state references it also takes are not
                                // checked.
                                boolean applyInvalid = composer.h(descriptions) | composer.h(application) | composer.h(group);
                                Object onApply = composer.O();
                                if (applyInvalid || onApply == empty) {
                                    onApply = new ApplyConfigAction(group, descriptions, application, selectedGroup,
                                            groupNameInput, selectedTopic, (byte) 0);
                                    composer.j0(onApply);
                                }
                                // The button's content lambda is given the parsed config, so its
                                // text can come from the config itself.
                                Buttons.outlinedButton((Labelled) onApply, fillWidth, false, null, null, null, null,
                                        ComposableLambdas.rememberLambda(496243936, new ConfigButtonContent(config, (byte) 3), composer), composer,
                                        805306416, 508);
                                // A non-null groupName picks the detail text that names the target
                                // group. For example, 4 fields, key k and group G use quantity 4
                                // with arguments 4, k and G.
                                String targetGroup = config.groupName;
                                String detail;
                                if (targetGroup == null) {
                                    composer.a0(-1484622706);
                                    composer.p(false);
                                    detail = null;
                                } else {
                                    composer.a0(-1484622705);
                                    detail = StringResources.plural(R.plurals.discover_apply_detail_group, configFields.size(),
                                            new Object[]{configFields.size(), configKey, targetGroup}, composer);
                                    composer.p(false);
                                }
                                // With no target group, detail is still null here, so the variant
                                // without a group is used, with arguments count and key.
                                if (detail == null) {
                                    composer.a0(-2126089915);
                                    detail = StringResources.plural(R.plurals.discover_apply_detail, configFields.size(),
                                            new Object[]{configFields.size(), configKey}, composer);
                                    composer.p(false);
                                } else {
                                    composer.a0(-2126101416);
                                    composer.p(false);
                                }
                                TextComposable.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TypeScale) composer.j(typography)).captionStyle, composer, 0, 0, 131070);
                                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 8.0F));
                                composer.p(false);
                            } else if (configKey != null && description != null) {
                                // A stored description exists but could not be parsed
                                composer.a0(-1483786263);
                                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 4.0F));
                                String badConfig = StringResources.format(R.string.discover_bad_config, new Object[]{configKey}, composer);
                                TextStyleSpec errorStyle = ((TypeScale) composer.j(typography)).captionStyle;
                                // The error colour comes from ColorResolver.defaultColors, while
                                // the caption style still comes from TypeScaleLocals.
                                TextComposable.text(badConfig, null, ((ColorPalette) composer.j(ColorResolver.defaultColors)).error(), 0L, null, null, 0L, null, 0L, 0, false,
                                        0, 0, errorStyle, composer, 0, 0, 131066);
                                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 8.0F));
                                composer.p(false);
                            } else {
                                composer.a0(-1483354774);
                                composer.p(false);
                            }
                            // Each field row holds a checkbox, a weighted text column and, if the
                            // group has a suffix, a range column.
                            for (SensorProperty field : (List<SensorProperty>) fields) {
                                String fieldName = field.name;
                                // The key joins topic and field name with "|". The checked and
                                // range maps both use it, so the two flags of one field stay
                                // paired.
                                String key = groupName + "|" + fieldName;
                                FillModifier fieldRowModifier = LayoutModifiers.fillHorizontal;
                                RowPolicy fieldRowPolicy = RowPolicy.measurePolicy(rowAlignment, rowArrangement, composer, 48);
                                int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionScope fieldLocalMap = composer.l();
                                UiModifier fieldMaterialized = RangeUtils.materialize(composer, fieldRowModifier);
                                composer.d0();
                                if (composer.inserting) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                Updater.set(setMeasurePolicy, composer, fieldRowPolicy);
                                Updater.set(setLocalMap, composer, fieldLocalMap);
                                Updater.setKeyHash(fieldKeyHash, composer, setCompositeKeyHash, composer);
                                Updater.set(setModifier, composer, fieldMaterialized);
                                // A key missing from the checked map means unchecked.
                                Boolean checkedValue = (Boolean) checkedFields.get(key);
                                boolean isChecked = checkedValue != null ? checkedValue.booleanValue() : false;
                                // The toggle is rebuilt only when the key string changes; the map
                                // reference it also takes is not checked.
                                boolean keyChanged = composer.f(key);
                                Object onCheck = composer.O();
                                if (keyChanged || onCheck == empty) {
                                    onCheck = new MapToggle(checkedFields, key, (byte) 1);
                                    composer.j0(onCheck);
                                }
                                Checkboxes.checkbox(isChecked, (Invokable) onCheck, null, false, null, composer, 0, 60);
                                WeightModifier fieldWeight = new WeightModifier(1.0F, true);
                                ColumnPolicy fieldColumnPolicy = ColumnPolicy.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                                int fieldColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionScope fieldColumnLocalMap = composer.l();
                                UiModifier fieldColumnMaterialized = RangeUtils.materialize(composer, fieldWeight);
                                composer.d0();
                                if (composer.inserting) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                Updater.set(setMeasurePolicy, composer, fieldColumnPolicy);
                                Updater.set(setLocalMap, composer, fieldColumnLocalMap);
                                Updater.setKeyHash(fieldColumnKeyHash, composer, setCompositeKeyHash, composer);
                                Updater.set(setModifier, composer, fieldColumnMaterialized);
                                // The first text shows SensorDiscovery's display name for the
                                // field next to the raw field name.
                                TextComposable.text(StringResources.format(R.string.discover_field, new Object[]{SensorDiscovery.displayName(fieldName), fieldName}, composer),
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                // String.valueOf turns whatever sample value the property holds
                                // into text for the format argument.
                                String sample = StringResources.format(R.string.discover_sample, new Object[]{String.valueOf(field.sample)}, composer);
                                LocalKey fieldTypography = TypeScaleLocals.LOCAL;
                                TextComposable.text(sample, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TypeScale) composer.j(fieldTypography)).captionStyle, composer, 0, 0, 131070);
                                composer.p(true);
                                // The range column is added only for groups with a non-null
                                // suffix; other groups get only the checkbox and the texts.
                                if (group.suffix != null) {
                                    composer.a0(-867119014);
                                    // This column centres its children horizontally, unlike the
                                    // other columns, so the label sits above its checkbox.
                                    ColumnPolicy rangePolicy = ColumnPolicy.measurePolicy(columnArrangement, JobKey.CENTER_HORIZONTALLY, composer, 48);
                                    int rangeKeyHash = Long.hashCode(composer.compoundKeyHash);
                                    CompositionScope rangeLocalMap = composer.l();
                                    UiModifier rangeMaterialized = RangeUtils.materialize(composer, modifierCompanion);
                                    composer.d0();
                                    if (composer.inserting) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.m0();
                                    }
                                    Updater.set(setMeasurePolicy, composer, rangePolicy);
                                    Updater.set(setLocalMap, composer, rangeLocalMap);
                                    Updater.setKeyHash(rangeKeyHash, composer, setCompositeKeyHash, composer);
                                    Updater.set(setModifier, composer, rangeMaterialized);
                                    TextComposable.text(StringResources.get(R.string.discover_ideal_range, composer), null, 0L, 0L, null, null, 0L,
                                            null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(fieldTypography)).small, composer, 0,
                                            0, 131070);
                                    // Moisture fields use the ideal range by default
                                    Boolean rangeValue = (Boolean) rangeFields.get(key);
                                    // An explicit map entry wins. Without one, the default is
                                    // whether the field name contains "moisture"; for example,
                                    // "soil_moisture" with no entry starts as true.
                                    boolean useRange = rangeValue != null ? rangeValue.booleanValue() : StringExt.contains(fieldName, "moisture", true);
                                    boolean rangeKeyChanged = composer.f(key);
                                    Object onRange = composer.O();
                                    // As with the main checkbox, the range toggle is rebuilt only
                                    // when the key string changes.
                                    if (rangeKeyChanged || onRange == empty) {
                                        onRange = new MapToggle(rangeFields, key, (byte) 0);
                                        composer.j0(onRange);
                                    }
                                    // The fourth argument follows the field's main checkbox being
                                    // TRUE, so the range box's state is tied to whether the field
                                    // is picked.
                                    Checkboxes.checkbox(useRange, (Invokable) onRange, null, Objects2.areEqual(checkedFields.get(key), Boolean.TRUE), null,
                                            composer, 0, 52);
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.a0(-866452080);
                                    composer.p(false);
                                }
                                composer.p(true);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-1481533462);
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                }
                // A 32-unit spacer ends the broker branch, below whichever list case was shown.
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 32.0F));
                composer.p(false);
            } else {
                // Without brokers only this text is drawn; the else branch closes two groups where
                // the other branch closes its early group sooner.
                composer.a0(1964713726);
                TextComposable.text(StringResources.get(R.string.discover_no_broker, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
                composer.p(false);
            }
            // Closes the column node opened at the top. It runs only on the path where the body
            // executed.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the shared fields to their mode-1 types and emits the same padded scrolling column. It
     * then shows tabs, a broker menu and a name field, followed by either the backup explanation
     * and button or the restore scan and item list. A confirmation dialog and a status line appear
     * when their states are non-null.
     */
    @SuppressWarnings("unchecked")
    private Object renderBackupRestore(Object scopeArg, Object composerArg, Object changedArg) {
        // The String and MutableStateRef casts only hold for objects built by the mode-1
        // constructor.
        String topic = (String) this.discoveredGroups;
        MutableStateRef nameInput = (MutableStateRef) this.descriptions;
        MutableStateRef itemResult = (MutableStateRef) this.selectedMap;
        MutableStateRef busyItem = (MutableStateRef) this.enabledMap;
        MutableStateRef confirmItem = (MutableStateRef) this.fieldMap;
        PaddingValues scope = (PaddingValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Same dirty calculation as Discover, written as an in-place update of changed. Bit 2 (4)
        // or bit 1 (2) is added only when neither is set yet.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // With 0x13 masking to exactly 18 the second argument is false, and when shouldExecute
        // refuses, only the else branch runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            UiModifier modifierCompanion = ModifierBase.INSTANCE;
            UiModifier columnModifier = Paddings.padding(ModifierExtensions.verticalScroll(Paddings.padding(modifierCompanion, scope), ModifierExtensions.rememberScroll(composer)), 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope localMap = composer.l();
            UiModifier materialized = RangeUtils.materialize(composer, columnModifier);
            composer.d0();
            if (composer.inserting) {
                composer.k(UiNode.FACTORY);
            } else {
                composer.m0();
            }
            Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(LayoutKeys.SET_LOCALS, composer, localMap);
            // The key hash goes through Updater.set with a boxed Integer followed by
            // Updater.initialize, instead of the setKeyHash call the Discover column uses.
            Integer keyHashValue = keyHash;
            Updater.set(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            Updater.initialize(composer);
            Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            composer.a0(-1020573233);
            StateRef groupsState = this.groupsState;
            // Without brokers the else branch shows only the backup no-broker text.
            if (!((GroupsState) groupsState.getValue()).brokers.isEmpty()) {
                composer.a0(-1020713912);
                composer.p(false);
                MutableStateRef selectedTopic = this.selectedTopic;
                MutableStateRef selectedGroup = this.selectedGroup;
                // The tab row's content gets selectedTopic and selectedGroup, so switching tabs
                // can change which branch below is drawn.
                Selectors.segmentedRow(LayoutModifiers.fillHorizontal, 0.0F, ComposableLambdas.rememberLambda(1189075471, new TabsContent(selectedTopic, selectedGroup, (byte) 2), composer),
                        composer, 390);
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                // When the composer yields EMPTY, a new false boolean state is created for the
                // broker menu here too.
                Object remembered = composer.O();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (remembered == empty) {
                    remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.j0(remembered);
                }
                MutableStateRef brokerMenuOpen = (MutableStateRef) remembered;
                MutableStateRef groupNameInput = this.groupNameInput;
                ClientOptions selectedClient = null;
                for (Object option : ((GroupsState) groupsState.getValue()).brokers) {
                    // In this mode the chosen broker id is read from groupNameInput, not from
                    // selectedTopic, which holds the tab name.
                    if (Objects2.areEqual(((ClientOptions) option).id, (String) groupNameInput.getValue())) {
                        selectedClient = (ClientOptions) option;
                        break;
                    }
                }
                String clientLabel;
                // No match, or a null broker name, leaves an empty label.
                if (selectedClient == null || (clientLabel = selectedClient.name) == null) {
                    clientLabel = "";
                }
                boolean brokerExpanded = (Boolean) brokerMenuOpen.getValue();
                Object onBrokerExpand = composer.O();
                if (onBrokerExpand == empty) {
                    onBrokerExpand = new StateLambda(brokerMenuOpen, (byte) 24);
                    composer.j0(onBrokerExpand);
                }
                MutableStateRef autoCount = this.autoCount;
                // Here DropdownContent also gets autoCount, next to the broker-id reference it can
                // update.
                DropdownBoxScope.box(brokerExpanded, (Invokable) onBrokerExpand, null,
                        ComposableLambdas.rememberLambda(-1233479984, new DropdownContent(clientLabel, brokerMenuOpen, groupsState, groupNameInput, autoCount, (byte) 2), composer),
                        composer, 3120);
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                // The text field shows the current value of the name input reference.
                String name = (String) nameInput.getValue();
                KeyboardConfig keyboardOptions = Modifiers.resolveDefaults(null, composer, 1);
                FillModifier fillWidth = LayoutModifiers.fillHorizontal;
                UiModifier fieldModifier = Modifiers.withDefaultSemantics(fillWidth);
                Object onNameChange = composer.O();
                if (onNameChange == empty) {
                    // ConnectionConfigMapper captures both the name input and autoCount, so editing the name
                    // can also affect the scanned flag.
                    onNameChange = new ConnectionConfigMapper(nameInput, autoCount, (byte) 4);
                    composer.j0(onNameChange);
                }
                // The field has both a label and a hint from DiscoverSingletons, unlike the
                // Discover name field, which has only a label.
                Fields.textField(name, (Invokable) onNameChange, fieldModifier, false, false, null, DiscoverSingletons.nameLabel, DiscoverSingletons.nameHint, null, null, null, false,
                        null, keyboardOptions, null, false, 0, 0, null, null, composer, 14155824, 0, 8355640);
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 24.0F));
                // Only the exact string "Backup" picks the backup branch; any other tab value,
                // null included, shows restore.
                boolean backupMode = Objects2.areEqual((String) selectedTopic.getValue(), "Backup");
                Z2mDashApplication application = this.application;
                if (backupMode) {
                    composer.a0(-1018181243);
                    TextComposable.text(StringResources.format(R.string.mqtt_backup_explain, new Object[]{topic}, composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(TypeScaleLocals.LOCAL)).captionStyle, composer, 0, 0, 131070);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                    // The backup button's enabled state follows StringExt.isBlank(topic). The restore scan
                    // button below uses the same test.
                    boolean enabled = !StringExt.isBlank(topic);
                    // AppActionTask captures the topic and application, so a change to either
                    // rebuilds it.
                    boolean invalid = composer.f(topic) | composer.h(application);
                    Object onBackup = composer.O();
                    if (invalid || onBackup == empty) {
                        // The handler gets the topic, application, broker-id reference and status
                        // reference, and is kept in a local before being returned, so the same
                        // object is both handed to the composer and used for the button.
                        AppActionTask backupClick = new AppActionTask(topic, application, groupNameInput, selectedGroup, (byte) 11);
                        composer.j0(backupClick);
                        onBackup = backupClick;
                    }
                    // The button is full width and disabled for a blank topic.
                    Buttons.button((Labelled) onBackup, fillWidth, enabled, null, null, null, null, null, DiscoverSingletons.backupContent, composer, 805306416, 504);
                    composer.p(false);
                } else {
                    // The argument array is filled before the restore group opens; it supplies the
                    // topic to the restore explanation.
                    Object[] restoreArgs = new Object[1];
                    restoreArgs[0] = topic;
                    composer.a0(-1017126995);
                    String restoreText = StringResources.format(R.string.mqtt_restore_explain, restoreArgs, composer);
                    LocalKey typography = TypeScaleLocals.LOCAL;
                    TextComposable.text(restoreText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.j(typography)).captionStyle, composer, 0, 0, 131070);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                    // A blank topic disables the scan button, matching the backup button's rule.
                    boolean enabled = !StringExt.isBlank(topic);
                    boolean invalid = composer.h(application) | composer.f(topic);
                    Object onScan = composer.O();
                    if (invalid || onScan == empty) {
                        // ActionTask2 captures the application and topic, and it is rebuilt when
                        // either changes.
                        ActionTask2 scanClick = new ActionTask2(application, topic, groupNameInput, autoCount, selectedGroup);
                        composer.j0(scanClick);
                        onScan = scanClick;
                    }
                    // The scan button takes the same full-width modifier and enabled flag as the
                    // backup button, but uses an outlined style.
                    Buttons.outlinedButton((Labelled) onScan, fillWidth, enabled, null, null, null, null, DiscoverSingletons.scanContent, composer, 805306416, 504);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                    // The Boolean is unboxed directly. False shows the scan hint, and true shows
                    // either the none-found text or the item list.
                    if (!(Boolean) autoCount.getValue()) {
                        composer.a0(-1016503399);
                        TextComposable.text(StringResources.get(R.string.mqtt_restore_scan_hint, composer), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((TypeScale) composer.j(typography)).captionStyle, composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        List items = this.items;
                        // An empty scan result names the topic, so the user can see which topic
                        // was searched.
                        if (items.isEmpty()) {
                            composer.a0(-1016259274);
                            TextComposable.text(StringResources.format(R.string.mqtt_restore_none, new Object[]{topic}, composer), null, 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(typography)).captionStyle, composer,
                                    0, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.a0(-1015966541);
                            // Each String entry becomes one clickable rounded row.
                            // BackupLabels.format supplies a readable label, and the raw entry is
                            // shown when it returns null.
                            for (String item : (List<String>) items) {
                                String label = BackupLabels.format(item);
                                if (label == null) {
                                    label = item;
                                }
                                ShapeSpec shape = ShapeSpec.rounded(8.0F);
                                // Only 4 units of vertical padding are added, keeping the rows
                                // full width.
                                UiModifier itemModifier = Paddings.padding(LayoutModifiers.fillHorizontal, 0.0F, 4.0F, 1);
                                // Items are only clickable while nothing is being loaded
                                boolean clickable;
                                // Any non-null busy item disables clicks on every row, not just
                                // the one being loaded.
                                if ((String) busyItem.getValue() == null) {
                                    clickable = true;
                                } else {
                                    clickable = false;
                                }
                                // The handler is rebuilt when the item, the itemResult reference,
                                // the application or the label changes.
                                boolean itemInvalid = composer.f(item) | composer.f(itemResult) | composer.h(application) | composer.f(label);
                                Object onItemClick = composer.O();
                                if (itemInvalid || onItemClick == empty) {
                                    onItemClick = new ClickHandler(item, application, label, busyItem, itemResult,
                                            groupNameInput, selectedGroup);
                                    composer.j0(onItemClick);
                                }
                                // The row content lambda gets busyItem and confirmItem, so a row
                                // can reflect the loading state and set the item to confirm.
                                SurfaceBox.content(ClickableModifiers.clickable(itemModifier, clickable, null, (Labelled) onItemClick, 14), shape, 0L, 0L, 1.0F,
                                        0.0F, ComposableLambdas.rememberLambda(-1431756722, new BackupRow(label, item, busyItem, confirmItem, (byte) 1), composer),
                                        composer, 12607488, 108);
                            }
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                }
                // A non-null confirmItem opens the restore dialog. Clearing it, as the ClearState
                // dismiss handler is given it to do, closes the dialog on the next pass.
                String pendingItem = (String) confirmItem.getValue();
                if (pendingItem == null) {
                    composer.a0(-1013244401);
                    composer.p(false);
                } else {
                    composer.a0(-1013244400);
                    // The dialog uses the same label fallback as the rows, so the title text
                    // matches the list.
                    String pendingLabel = BackupLabels.format(pendingItem);
                    if (pendingLabel == null) {
                        pendingLabel = pendingItem;
                    }
                    // The dismiss handler is built only once, because confirmItem is the only
                    // thing it captures.
                    Object onDismiss = composer.O();
                    if (onDismiss == empty) {
                        onDismiss = new ClearState(confirmItem, (byte) 27);
                        composer.j0(onDismiss);
                    }
                    Labelled dismiss = (Labelled) onDismiss;
                    // RestoreConfirm is created on every pass with the pending item and its label,
                    // then passed on wrapped in a remembered lambda.
                    RestoreConfirm confirm = new RestoreConfirm(application, pendingItem, pendingLabel, groupNameInput,
                            selectedGroup, confirmItem);
                    // The confirm, cancel and body lambdas are each wrapped with their own fixed
                    // key, and the title comes from DiscoverSingletons.restoreTitle.
                    AlertDialogs.alertDialog(dismiss, ComposableLambdas.rememberLambda(381953284, confirm, composer), null,
                            ComposableLambdas.rememberLambda(-1461682426, new RestoreDismiss(confirmItem, (byte) 5), composer), DiscoverSingletons.restoreTitle,
                            ComposableLambdas.rememberLambda(-2079652343, new LabelText(pendingLabel, (byte) 8), composer), null, 0L, 0L, 0L, 0L,
                            null, composer, 1772598, 16276);
                    composer.p(false);
                }
                // In this mode selectedGroup holds a status message. When it is non-null it
                // appears below everything else in the detail style.
                String statusText = (String) selectedGroup.getValue();
                if (statusText == null) {
                    composer.a0(-1011958273);
                    composer.p(false);
                } else {
                    composer.a0(-1011958272);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 16.0F));
                    TextComposable.text(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.j(TypeScaleLocals.LOCAL)).detail, composer, 0, 0, 131070);
                    composer.p(false);
                }
                // A 32-unit bottom spacer follows the status line, or the dialog area when there
                // is no status.
                Spacers.spacer(composer, LayoutModifiers.paddingVertical(modifierCompanion, 32.0F));
                composer.p(false);
            } else {
                // Without brokers the tabs, name field and both action branches are skipped
                // entirely.
                composer.a0(-1020823466);
                TextComposable.text(StringResources.get(R.string.mqtt_backup_no_broker, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
                composer.p(false);
            }
            // Closes the outer column node; the skip path instead goes through the else branch.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the Discover content (mode 0). Here discoveredGroups lists the groups still to
     * configure, and descriptions maps a config key to its stored text. The three CoroutineScopeHolder maps are
     * keyed as described below, and autoCount holds an Integer that is null until auto-apply has
     * run.
     */
    public DiscoverRestoreContent(List items, ArrayList discoveredGroups, Map descriptions, Z2mDashApplication application,
                                  MutableStateRef groupsState, MutableStateRef selectedTopic, MutableStateRef selectedGroup, MutableStateRef groupNameInput,
                                  MutableStateRef autoCount, CoroutineScopeHolder selectedMap, CoroutineScopeHolder enabledMap, CoroutineScopeHolder fieldMap) {
        // The mode-0 constructor takes items first and an ArrayList second, and descriptions comes
        // before application, an order that differs from the mode-1 constructor. Call sites must
        // therefore match each constructor's own parameter order, not the field order.
        this.mode = 0;
        this.items = items;
        this.discoveredGroups = discoveredGroups;
        this.descriptions = descriptions;
        this.application = application;
        this.groupsState = groupsState;
        this.selectedTopic = selectedTopic;
        this.selectedGroup = selectedGroup;
        this.groupNameInput = groupNameInput;
        this.autoCount = autoCount;
        // The three CoroutineScopeHolder maps are stored in the Object-typed fields that mode 1
        // uses for state references, so renderDiscover casts them back.
        this.selectedMap = selectedMap;
        this.enabledMap = enabledMap;
        this.fieldMap = fieldMap;
    }
}
